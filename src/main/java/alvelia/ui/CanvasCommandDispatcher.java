/*
 * Routes a canvas's mouse, wheel and key input to commands. A key-modifier mask command, when set,
 * takes mouse events ahead of the active command, and wheel events go to the view-control command.
 * setMouseCommand swaps the active command, ending the old one and falling back to the registered
 * null command when given null. Key presses pass through a fixed chain: the active command, the
 * arrow-key command, CommandManager accelerators, Escape, then modifier masks, stopping at the
 * first stage that handles the key.
 */
package alvelia.ui;

import jp.kitec.lib.gui.event.AccelKey;
import jp.kitec.lib.kwt.KKeyEvent;

import alvelia.ui.command.Command;
import alvelia.ui.command.MultiCanvasCommand;

public class CanvasCommandDispatcher
{
	/** アクティブなマウスイベント。 */
	protected Command mActiveCommand = null;

	/** マスクのかかったイベント。 */
	protected Command mActiveMaskCommand = null;

	/**
	 * Receives arrow, page and Home keys that the active command did not consume.
	 */
	protected Command mArrowCommand = null;

	/** 視点変更イベント */
	protected Command mViewControlCommand;

	/**
	 * Fallback command that setMouseCommand installs and restarts whenever it is passed null.
	 */
	protected Command mNullCommand = null;

	protected ICanvas2D mCanvas;

	public CanvasCommandDispatcher(ICanvas2D can)
	{
		mCanvas = can;
	}

	/** マスクイベントを返す */
	public Command getActiveMaskCommand()
	{
		return mActiveMaskCommand;
	}

	/** マスクイベントをクリアする */
	public void clearMaskCommand()
	{
		mActiveMaskCommand = null;
	}

	public Command getMouseCommand()
	{
		return mActiveCommand;
	}

	public void setNullCommand(Command c)
	{
		mNullCommand = c;
		// Installing it also makes it active at once, ending whatever command was running.
		setMouseCommand(c);
	}

	public void setArrowKeyCommand(Command m)
	{
		mArrowCommand = m;
	}

	public void setViewControlCommand(Command c)
	{
		mViewControlCommand = c;
	}

	public Command getViewControlCommand()
	{
		return mViewControlCommand;
	}

	public void updateViewControl()
	{
		if (mViewControlCommand != null)
		{
			mViewControlCommand.updateInterface();
		}
	}

	/**
	 * @see ICanvasBase#setMouseCommand(Command)
	 */
	public void setMouseCommand(Command c)
	{
		// The outgoing command is ended before the replacement is chosen, even when the
		// replacement is the same object.
		if (mActiveCommand != null)
			mActiveCommand.end();

		// nullメッセージが指定されたとき、元のNullメッセージが指定する。
		if (c == null)
		{
			// With no null command registered, the canvas is left with no active command, and
			// unmasked mouse events are ignored.
			mActiveCommand = mNullCommand;
			if (mNullCommand != null)
			{
				mNullCommand.updateInterface();
				mNullCommand.play();
			}
		}
		else
			mActiveCommand = c;

		// マルチビューに対応したリビルドを行う。
		if (mActiveCommand != null && mActiveCommand instanceof MultiCanvasCommand)
			((MultiCanvasCommand) mActiveCommand).setCurrentCanvas(mCanvas);

		mCanvas.repaint();
	}

	public void mouseWheelUp(int x, int y, int modifiers)
	{
		if (mViewControlCommand != null)
		{
			mViewControlCommand.wheelUp(x, y, modifiers);
		}
	}

	public void mouseWheelDown(int x, int y, int modifiers)
	{
		if (mViewControlCommand != null)
		{
			mViewControlCommand.wheelDown(x, y, modifiers);
		}
	}

	/**
	 * Time of the last click in milliseconds, or 0 after a double click so that a third quick
	 * click starts a new pair.
	 */
	private long clicktime = 0;

	public void mouseClicked(int x, int y, int modifiers)
	{
		if (mActiveMaskCommand != null)
			return;

		mCanvas.updateCurrentMousePos(x, y, modifiers);

		// Checked again because updateCurrentMousePos runs in between; a mask that is set by then
		// also swallows the click.
		if (mActiveMaskCommand != null)
			return;

		// ダブルクリックかのチェック。
		long curtime = System.currentTimeMillis();
		// Clicks at 1000 and 1200 ms differ by 200, which is under 300, so the second is a double
		// click. clicktime then becomes 0, so a third click at 1400 counts as a single click.
		if (curtime - clicktime < 300 && mActiveCommand != null)
		{
			mActiveCommand.mouseDoubleClicked(x, y, modifiers);
			// 次のクリックをダブルクリックとしない。
			curtime = 0;
		}
		clicktime = curtime;
	}

	public void mousePressed(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		// The mask command, when present, takes the press instead of the active command; the same
		// priority holds for the other mouse handlers below.
		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mousePress(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mousePress(x, y, modifiers);
	}

	public void mouseReleased(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mouseRelease(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mouseRelease(x, y, modifiers);
	}

	public void mouseDragged(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mouseDrag(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mouseDrag(x, y, modifiers);
	}

	public void mouseMoved(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mouseMove(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mouseMove(x, y, modifiers);
	}

	public void mouseEntered(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mouseEntered(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mouseEntered(x, y, modifiers);
	}

	public void mouseExited(int x, int y, int modifiers)
	{
		mCanvas.updateCurrentMousePos(x, y, modifiers);

		if (mActiveMaskCommand != null)
			mActiveMaskCommand.mouseExited(x, y, modifiers);
		else if (mActiveCommand != null)
			mActiveCommand.mouseExited(x, y, modifiers);
	}

	public void keyPress(int keycode, int keymod)
	{
		CommandManager mc = CommandManager.getInstance();

		// まず「アクティブイベント」にキー得る

		if (mActiveCommand != null)
		{
			// A true return means the active command consumed the key and no later stage sees it.
			if (mActiveCommand.keyPress(keycode, keymod))
			{
				return;
			}
		}

		// ArrowKeyイベントに得る

		if (mArrowCommand != null && (KKeyEvent.isMatchKey(keycode, "UP") || KKeyEvent.isMatchKey(keycode, "DOWN")
				|| KKeyEvent.isMatchKey(keycode, "LEFT") || KKeyEvent.isMatchKey(keycode, "RIGHT")
				|| KKeyEvent.isMatchKey(keycode, "PAGE_UP") || KKeyEvent.isMatchKey(keycode, "PAGE_DOWN")
				|| KKeyEvent.isMatchKey(keycode, "HOME")))
		{

			// Only the listed navigation keys reach the arrow command; if it returns false, they
			// continue to the accelerator stage.
			if (mArrowCommand.keyPress(keycode, keymod))
				return;
		}

		// 次はアクセレータを試験

		AccelKey kc = mc.getAccel(keycode, keymod);
		// A matching accelerator runs its command, then the active command is restored and any
		// mask command is ended and cleared.
		if (kc != null)
		{
			((Command) kc.getObject()).accelerate();

			if (mActiveCommand != null)
				mActiveCommand.restoration();

			if (mActiveMaskCommand != null)
			{
				mActiveMaskCommand.end();
				mActiveMaskCommand = null;
			}

			return;
		}

		// ESC打った？
		if (KKeyEvent.isMatchKey(keycode, "ESCAPE"))
		{
			if (mActiveCommand != null)
			{
				mActiveCommand.restoration();
			}

			// After restoring, passing null makes setMouseCommand fall back to the null command.
			setMouseCommand(null);
			mCanvas.repaint();
			return;
		}

		// 次は、マスクイベント試験。

		Command c = mc.getMaskCommand(keymod);
		// The mask changes only when the modifier combination maps to a different command, so the
		// same modifiers leave the running mask alone. A new mask restores the active command
		// before it plays.
		if (c != mActiveMaskCommand)
		{
			if (mActiveMaskCommand != null)
				mActiveMaskCommand.end();

			mActiveMaskCommand = c;
			if (mActiveMaskCommand != null)
			{
				if (mActiveCommand != null)
					mActiveCommand.restoration();

				mActiveMaskCommand.play();
			}
		}
	}

	public void keyRelease(int keycode, int keymod)
	{
		CommandManager mc = CommandManager.getInstance();

		// マスクイベントを試験。

		if (mActiveMaskCommand != null)
		{
			// Any mask is ended on release, then chosen again from keymod, so the mask follows
			// whichever modifiers the release event still reports.
			mActiveMaskCommand.end();
			mActiveMaskCommand = null;
		}

		// キーのモディファイアでマスクを試験実行。

		mActiveMaskCommand = mc.getMaskCommand(keymod);
		if (mActiveMaskCommand != null)
		{
			mActiveMaskCommand.play();
		}
		else if (mActiveCommand != null)
		{
			// The active command hears the release only when no mask matches.
			mActiveCommand.keyReleased(keycode, keymod);
		}

		mCanvas.repaint();
	}

}
