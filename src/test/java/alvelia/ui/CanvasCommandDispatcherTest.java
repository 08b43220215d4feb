/*
 * Drives CanvasCommandDispatcher with recording commands and a proxy canvas, all writing to one
 * shared LOG list. Each test compares the log with the exact expected order of calls. A Shift mask
 * command and a Shift+F5 accelerator are registered once in the CommandManager singleton. Each
 * test gets a fresh canvas and dispatcher, a null command and an active mouse command.
 */
package alvelia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.kitec.lib.gui.event.AccelKey;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import alvelia.ui.command.Command;
import alvelia.ui.command.MultiCanvasCommand;

/**
 * CanvasCommandDispatcher のマウス、コマンド切替、キーのテストです。
 */
public class CanvasCommandDispatcherTest
{
	/** Shift のモディファイア。 */
	private static final int SHIFT = ActionEvent.SHIFT_MASK;

	/** 呼び出しの記録。 */
	private static final List<String> LOG = new ArrayList<String>();

	/** Shift に登録したマスクコマンド。 */
	private static final Rec MASK = new Rec("mask", -1);

	/** Shift+F5 に登録したアクセラレータのコマンド。 */
	private static final Rec ACCEL = new Rec("accel", -1);

	private ICanvas2D mCanvas;

	private CanvasCommandDispatcher mDispatcher;

	private Rec mNull;

	private Rec mActive;

	/** 呼び出しを記録するコマンドです。 */
	static class Rec extends Command
	{
		private String mName;

		/**
		 * Key code for which keyPress answers true. The tests pass -1 for commands that should use
		 * no key.
		 */
		private int mConsumedKey;

		Rec(String name, int consumedKey)
		{
			mName = name;
			mConsumedKey = consumedKey;
		}

		private void log(String s)
		{
			LOG.add(mName + "." + s);
		}

		public void updateInterface()
		{
			log("updateInterface");
		}

		public void play()
		{
			log("play");
		}

		public void end()
		{
			log("end");
		}

		public void restoration()
		{
			log("restoration");
		}

		public void accelerate()
		{
			log("accelerate");
		}

		public void mousePress(int x, int y, int m)
		{
			log("mousePress");
		}

		public void mouseRelease(int x, int y, int m)
		{
			log("mouseRelease");
		}

		public void mouseDrag(int x, int y, int m)
		{
			log("mouseDrag");
		}

		public void mouseMove(int x, int y, int m)
		{
			log("mouseMove");
		}

		public void mouseEntered(int x, int y, int m)
		{
			log("mouseEntered");
		}

		public void mouseExited(int x, int y, int m)
		{
			log("mouseExited");
		}

		public void mouseDoubleClicked(int x, int y, int m)
		{
			log("mouseDoubleClicked");
		}

		public void wheelUp(int x, int y, int m)
		{
			log("wheelUp");
		}

		public void wheelDown(int x, int y, int m)
		{
			log("wheelDown");
		}

		public void keyReleased(int k, int m)
		{
			log("keyReleased");
		}

		public boolean keyPress(int k, int m)
		{
			log("keyPress");
			// True tells the dispatcher the key was used, so it is not passed on.
			return k == mConsumedKey;
		}
	}

	@BeforeClass
	public static void register()
	{
		// These registrations live in the CommandManager singleton, so they are made once for the
		// whole class rather than before every test.
		CommandManager.getInstance().registerMaskEvent(MASK, SHIFT);
		CommandManager.getInstance().registerAccel(new AccelKey(SHIFT, KeyEvent.VK_F5, ACCEL));
	}

	@Before
	public void setUp()
	{
		// Logs every canvas call by method name and returns null, so canvas calls appear in the
		// same log as command calls.
		mCanvas = (ICanvas2D) Proxy.newProxyInstance(ICanvas2D.class.getClassLoader(), new Class<?>[] { ICanvas2D.class },
				(proxy, method, args) ->
				{
					LOG.add("canvas." + method.getName());
					return null;
				});
		mDispatcher = new CanvasCommandDispatcher(mCanvas);
		mNull = new Rec("null", -1);
		// mActive uses only the up arrow, which keyGoesToActiveCommandThenArrowCommand relies on.
		mActive = new Rec("active", KeyEvent.VK_UP);
		mDispatcher.setNullCommand(mNull);
		mDispatcher.setMouseCommand(mActive);
		// Setting the commands may already log calls. Clearing here keeps them out of each test's
		// first assertion.
		LOG.clear();
	}

	private void assertLog(String... expected)
	{
		assertEquals(Arrays.asList(expected), LOG);
		// Clearing after each check makes the next assertLog see only the calls that follow it.
		LOG.clear();
	}

	@Test
	public void mouseEventsUpdatePositionThenReachActiveCommand()
	{
		mDispatcher.mousePressed(1, 2, 0);
		mDispatcher.mouseReleased(1, 2, 0);
		mDispatcher.mouseDragged(1, 2, 0);
		mDispatcher.mouseMoved(1, 2, 0);
		mDispatcher.mouseEntered(1, 2, 0);
		mDispatcher.mouseExited(1, 2, 0);
		String pos = "canvas.updateCurrentMousePos";
		// Each mouse event must first update the canvas mouse position and then reach the active
		// command's matching method.
		assertLog(pos, "active.mousePress", pos, "active.mouseRelease", pos, "active.mouseDrag",
				pos, "active.mouseMove", pos, "active.mouseEntered", pos, "active.mouseExited");
	}

	@Test
	public void secondClickIsDoubleClickAndWheelGoesToViewControl()
	{
		mDispatcher.mouseClicked(1, 2, 0);
		assertLog("canvas.updateCurrentMousePos");
		mDispatcher.mouseClicked(1, 2, 0);
		// The first click only updates the position. A second click at the same point is expected
		// to reach mouseDoubleClicked.
		assertLog("canvas.updateCurrentMousePos", "active.mouseDoubleClicked");

		mDispatcher.setViewControlCommand(new Rec("view", -1));
		mDispatcher.mouseWheelUp(1, 2, 0);
		mDispatcher.mouseWheelDown(1, 2, 0);
		mDispatcher.updateViewControl();
		// Wheel events go to the view-control command, not the active one, and log no position
		// update. updateViewControl calls that command's updateInterface.
		assertLog("view.wheelUp", "view.wheelDown", "view.updateInterface");
	}

	@Test
	public void maskCommandTakesMouseUntilKeyRelease()
	{
		mDispatcher.keyPress(KeyEvent.VK_SHIFT, SHIFT);
		// The active command is offered the Shift press and does not use it. It is then restored
		// and the mask command is played.
		assertLog("active.keyPress", "active.restoration", "mask.play");
		mDispatcher.mousePressed(1, 2, SHIFT);
		assertLog("canvas.updateCurrentMousePos", "mask.mousePress");

		mDispatcher.keyRelease(KeyEvent.VK_SHIFT, 0);
		// Release ends the mask command, still passes the key release to the active command, then
		// repaints.
		assertLog("mask.end", "active.keyReleased", "canvas.repaint");
		mDispatcher.mousePressed(1, 2, 0);
		assertLog("canvas.updateCurrentMousePos", "active.mousePress");
	}

	@Test
	public void setMouseCommandEndsOldAndFallsBackToNullCommand()
	{
		Rec other = new Rec("other", -1);
		mDispatcher.setMouseCommand(other);
		// Replacing the command ends the old one and repaints. The new command is not played here,
		// unlike the null command at 620.
		assertLog("active.end", "canvas.repaint");
		assertSame(other, mDispatcher.getMouseCommand());

		mDispatcher.setMouseCommand(null);
		// A null argument falls back to the null command, which is updated and played.
		assertLog("other.end", "null.updateInterface", "null.play", "canvas.repaint");
		assertSame(mNull, mDispatcher.getMouseCommand());
	}

	@Test
	public void multiCanvasCommandIsHandedTheCanvas()
	{
		var multi = new MultiCanvasCommand()
		{
			ICanvas2D canvas()
			{
				return mCurrentCanvas;
			}
		};
		mDispatcher.setMouseCommand(multi);
		// Becoming the mouse command hands a MultiCanvasCommand the dispatcher's canvas.
		assertSame(mCanvas, multi.canvas());
	}

	@Test
	public void keyGoesToActiveCommandThenArrowCommand()
	{
		mDispatcher.setArrowKeyCommand(new Rec("arrow", -1));
		mDispatcher.keyPress(KeyEvent.VK_UP, 0);
		// VK_UP is used by the active command, so the arrow command never sees it.
		assertLog("active.keyPress");
		mDispatcher.keyPress(KeyEvent.VK_PAGE_DOWN, 0);
		// PAGE_DOWN is not used by the active command, so it goes on to the arrow command.
		assertLog("active.keyPress", "arrow.keyPress");
	}

	@Test
	public void acceleratorFiresAndEndsMaskCommand()
	{
		mDispatcher.keyPress(KeyEvent.VK_SHIFT, SHIFT);
		// Clears the mask activation calls so only the accelerator path is asserted.
		LOG.clear();
		mDispatcher.keyPress(KeyEvent.VK_F5, SHIFT);
		// The active command is offered Shift+F5 and declines it. The accelerator's command then
		// runs, the active command is restored and the mask command ends, leaving no active mask
		// command.
		assertLog("active.keyPress", "accel.accelerate", "active.restoration", "mask.end");
		assertNull(mDispatcher.getActiveMaskCommand());
	}

	@Test
	public void escapeRestoresAndFallsBackToNullCommand()
	{
		mDispatcher.keyPress(KeyEvent.VK_ESCAPE, 0);
		// Escape is offered to the active command first. The command is then restored and ended,
		// the null command is updated and played, and the canvas is repainted twice.
		assertLog("active.keyPress", "active.restoration", "active.end", "null.updateInterface", "null.play",
				"canvas.repaint", "canvas.repaint");
		assertSame(mNull, mDispatcher.getMouseCommand());
	}
}
