/*
 * Command that holds the canvas a dispatcher gives it when it becomes the mouse command.
 */
package alvelia.ui.command;

import alvelia.ui.ICanvas2D;

/**
 * 複数のビューに対応したコマンドです。
 */
public class MultiCanvasCommand extends Command
{
	/** 現在のキャンバス。 */
	protected ICanvas2D mCurrentCanvas;

	/**
	 * 現在のキャンバスを設定します。
	 */
	public void setCurrentCanvas(ICanvas2D can)
	{
		mCurrentCanvas = can;
	}
}
