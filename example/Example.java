/*
 * Runs a small console demo of the dispatcher. The canvas is a proxy that prints the name of each
 * method called on it. PrintCommand prints the mouse presses and accelerator calls that reach it.
 * A Shift mask command and an F2 accelerator are registered in the CommandManager singleton. The
 * events that follow show which command receives each mouse press.
 */
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Proxy;

import jp.kitec.lib.gui.event.AccelKey;

import alvelia.ui.CanvasCommandDispatcher;
import alvelia.ui.CommandManager;
import alvelia.ui.ICanvas2D;
import alvelia.ui.command.Command;

/**
 * alvelia UI コアの使い方の例です。アプリケーションの役をキャンバスとコマンドで演じます。
 */
public class Example
{
	/** 受け取ったマウスとアクセラレータを表示するコマンドです。 */
	static class PrintCommand extends Command
	{
		/**
		 * Label printed with each event, so the output shows which command handled it.
		 */
		private String mName;

		PrintCommand(String name)
		{
			mName = name;
		}

		public void mousePress(int x, int y, int modifiers)
		{
			System.out.println("press (" + x + ", " + y + ") modifiers " + modifiers + " -> " + mName);
		}

		public void accelerate()
		{
			System.out.println(mName + " ran by its accelerator");
		}
	}

	public static void main(String[] args)
	{
		// キャンバスはアプリケーションのものです。ここでは呼び出しを表示するだけです。
		ICanvas2D canvas = (ICanvas2D) Proxy.newProxyInstance(ICanvas2D.class.getClassLoader(),
				new Class<?>[] { ICanvas2D.class }, (proxy, method, a) ->
				{
					System.out.println("  canvas." + method.getName());
					return null;
				});
		CanvasCommandDispatcher dispatcher = new CanvasCommandDispatcher(canvas);
		dispatcher.setMouseCommand(new PrintCommand("draw command"));

		CommandManager manager = CommandManager.getInstance();
		int shift = ActionEvent.SHIFT_MASK;
		// While Shift is held, mouse presses go to this command instead of the draw command.
		manager.registerMaskEvent(new PrintCommand("shift mask command"), shift);
		manager.registerAccel(new AccelKey(0, KeyEvent.VK_F2, new PrintCommand("F2 command")));

		dispatcher.mousePressed(10, 20, 0);
		// Starts the mask command. As in the dispatcher test, the draw command is offered the key
		// first and is restored before the mask command plays.
		dispatcher.keyPress(KeyEvent.VK_SHIFT, shift);
		dispatcher.mousePressed(30, 40, shift);
		// Releasing the key ends the mask command, so the next press goes back to the draw
		// command.
		dispatcher.keyRelease(KeyEvent.VK_SHIFT, 0);
		dispatcher.mousePressed(50, 60, 0);
		dispatcher.keyPress(KeyEvent.VK_F2, 0);
	}
}
