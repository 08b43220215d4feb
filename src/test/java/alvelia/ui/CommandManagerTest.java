/*
 * Tests the CommandManager singleton's command list, mask lookup and accelerator lookup. The
 * instance is shared through getInstance, so clear() empties the command collection after each
 * test.
 */
package alvelia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import jp.kitec.lib.gui.event.AccelKey;

import org.junit.After;
import org.junit.Test;

import alvelia.ui.command.Command;

/**
 * CommandManager の登録と検索のテストです。
 */
public class CommandManagerTest
{
	/** 初期化と更新を数えるコマンドです。 */
	static class Counting extends Command
	{
		int mInit;

		int mUpdate;

		public void initInterface()
		{
			mInit++;
		}

		public void updateInterface()
		{
			mUpdate++;
		}
	}

	@After
	public void clear()
	{
		// Only the command collection is emptied here. Mask and accelerator registrations are not
		// cleared.
		CommandManager.getInstance().getCommandCollection().clear();
	}

	@Test
	public void getCommandFindsExactClassAndInterfaceReachesEveryCommand()
	{
		CommandManager cm = CommandManager.getInstance();
		List<Command> commands = cm.getCommandCollection();
		Counting counting = new Counting();
		Command plain = new Command();
		commands.add(counting);
		commands.add(plain);

		assertSame(counting, cm.getCommand(Counting.class));
		// Counting is added first and is itself a Command, yet Command.class finds plain. This
		// shows getCommand is expected to match the exact class.
		assertSame(plain, cm.getCommand(Command.class));

		cm.initUserInterface();
		cm.updateUserInterface();
		cm.updateUserInterface();
		assertEquals(1, counting.mInit);
		// Each command in the list is reached once per call: one init gives mInit 1, and two
		// updates give mUpdate 2.
		assertEquals(2, counting.mUpdate);
	}

	@Test
	public void maskCommandLooksOnlyAtShiftCtrlAndAlt()
	{
		CommandManager cm = CommandManager.getInstance();
		Command c = new Command();
		cm.registerMaskEvent(c, ActionEvent.CTRL_MASK | ActionEvent.ALT_MASK);

		// Only the Shift, Ctrl and Alt bits are compared. The Meta bit in the query is ignored, so
		// Ctrl|Alt|Meta finds the Ctrl|Alt command.
		assertSame(c, cm.getMaskCommand(ActionEvent.CTRL_MASK | ActionEvent.ALT_MASK | ActionEvent.META_MASK));
		// Ctrl alone lacks the Alt bit, so nothing matches.
		assertNull(cm.getMaskCommand(ActionEvent.CTRL_MASK));
	}

	@Test
	public void getAccelFindsKeyCodeWithModifiers()
	{
		CommandManager cm = CommandManager.getInstance();
		Command c = new Command();
		cm.registerAccel(new AccelKey(ActionEvent.CTRL_MASK, KeyEvent.VK_F7, c));

		assertSame(c, cm.getAccel(KeyEvent.VK_F7, ActionEvent.CTRL_MASK).getObject());
		// Modifiers must match too: F7 with none finds nothing, even though a Ctrl+F7 entry
		// exists.
		assertNull(cm.getAccel(KeyEvent.VK_F7, 0));
	}
}
