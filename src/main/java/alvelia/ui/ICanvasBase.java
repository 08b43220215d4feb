package alvelia.ui;

import alvelia.ui.command.Command;

/**
 * ICanvassの、基本的なイベントから下の階層へのインターフェイスです。
 */
public interface ICanvasBase
{
	/**
	 * カレントコマンドを返します。
	 */
	Command getMouseCommand();

	/**
	 * NullMouseCommandについてセットします。
	 */
	void setNullCommand(Command c);

	/**
	 * ArrowKeyCommandをセットします。
	 */
	void setArrowKeyCommand(Command m);

	/**
	 * ViewControlCommandをセットします。
	 */
	void setViewControlCommand(Command c);

	/**
	 * ViewControlCommandを返します。
	 */
	Command getViewControlCommand();

	/**
	 * ViewControlCommandをアップデートします。
	 */
	public void updateViewControl();

	/**
	 * マウスコマンドをセットします。
	 */
	void setMouseCommand(Command c);

	/**
	 * 指定した長さを「dot」単位の長さで返します。
	 */
	double getXdotlength(int size);

	/**
	 * イメージを標準的アップデートを行います。
	 */
	void updateImage();

	/**
	 * イメージを再描画します。
	 */
	void repaint();
}
