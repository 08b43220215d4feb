/*
 * Base command whose hooks all do nothing, so a subclass overrides only the events it handles. The
 * dispatcher tests show play, end, restoration, updateInterface and the mouse and key hooks being
 * called on the current command.
 */
package alvelia.ui.command;

/**
 * コマンドの基底クラスです。各メソッドは、サブクラスが実装しない限り何もしません。
 */
public class Command
{
	/**
	 * インタフェイスを初期化します。
	 */
	public void initInterface()
	{
	}

	/**
	 * インタフェイスを更新します。
	 */
	public void updateInterface()
	{
	}

	/**
	 * コマンドを開始します。
	 */
	public void play()
	{
	}

	/**
	 * コマンドを終了します。
	 */
	public void end()
	{
	}

	/**
	 * 操作途中の状態を元に戻します。
	 */
	public void restoration()
	{
	}

	/**
	 * アクセラレータで実行されます。
	 */
	public void accelerate()
	{
	}

	/** マウスが押されました。 */
	public void mousePress(int x, int y, int modifiers)
	{
	}

	/** マウスが離されました。 */
	public void mouseRelease(int x, int y, int modifiers)
	{
	}

	/** マウスがドラッグされました。 */
	public void mouseDrag(int x, int y, int modifiers)
	{
	}

	/** マウスが移動しました。 */
	public void mouseMove(int x, int y, int modifiers)
	{
	}

	/** マウスがキャンバスに入りました。 */
	public void mouseEntered(int x, int y, int modifiers)
	{
	}

	/** マウスがキャンバスから出ました。 */
	public void mouseExited(int x, int y, int modifiers)
	{
	}

	/** マウスがダブルクリックされました。 */
	public void mouseDoubleClicked(int x, int y, int modifiers)
	{
	}

	/** ホイールが上に回されました。 */
	public void wheelUp(int x, int y, int modifiers)
	{
	}

	/** ホイールが下に回されました。 */
	public void wheelDown(int x, int y, int modifiers)
	{
	}

	/**
	 * キーが押されました。キーを使ったときtrueを返します。
	 */
	public boolean keyPress(int keycode, int keymod)
	{
		// False means the key was not used. In the dispatcher test, an unused key goes on to the
		// arrow-key command, while a used one stops there.
		return false;
	}

	/** キーが離されました。 */
	public void keyReleased(int keycode, int keymod)
	{
	}
}
