/*
 * Process-wide registry of commands, modifier mask commands and accelerator keys, reached through
 * getInstance. The dispatcher asks it for the mask command matching held modifiers and the
 * accelerator matching a key. initUserInterface and updateUserInterface fan out to every
 * registered command in list order.
 */
package alvelia.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import jp.kitec.lib.gui.event.AccelKey;

import alvelia.ui.command.Command;

public class CommandManager
{
	/** コマンド集合。 */
	private ArrayList<Command> mCommandCollection;

	/** マスクイベント集合。 */
	private ArrayList<MaskCommand> mMaskCommands = new ArrayList<MaskCommand>();

	/** キーアクセラ集合。 */
	private ArrayList<AccelKey> mKeyCommand;

	/**
	 * The holder class is initialized on the first getInstance call, so the JVM creates the shared
	 * instance lazily and once.
	 */
	static class CommandManagerHolder
	{
		private static CommandManager mInstance = new CommandManager();

	}

	public static CommandManager getInstance()
	{
		return CommandManagerHolder.mInstance;
	}

	public CommandManager()
	{
		mCommandCollection = new ArrayList<Command>();
		mKeyCommand = new ArrayList<AccelKey>();
	}

	public void registerMaskEvent(Command m, int mod)
	{
		mMaskCommands.add(new MaskCommand(m, mod));
	}

	public Command getMaskCommand(int mod)
	{
		int size = mMaskCommands.size();
		for (int i = 0; i < size; i++)
		{
			MaskCommand mc = mMaskCommands.get(i);
			// Only the Shift, Alt and Ctrl bits are compared, and the first registered exact match
			// wins. For mod SHIFT|CTRL|META, a mask registered as SHIFT|CTRL matches, but one
			// registered as SHIFT alone does not.
			if (mc.isMatchMask((mod & ActionEvent.SHIFT_MASK) | (mod & ActionEvent.ALT_MASK)
					| (mod & ActionEvent.CTRL_MASK)))
			{
				return mc.getCommand();
			}
		}
		return null;
	}

	public List<Command> getCommandCollection()
	{
		return mCommandCollection;
	}

	public <T extends Command> T getCommand(Class<T> c)
	{
		for (int i = 0; i < mCommandCollection.size(); i++)
		{
			Command com = mCommandCollection.get(i);
			// Matches the exact runtime class, so a subclass instance is not returned for its
			// superclass; null when absent.
			if(com.getClass().equals(c))
			{
			    //クラス型で管理しているのでクラスキャストを行う。
			    return c.cast(com);
			}
		}
		return null;
	}

	/**
	 * ユーザーインタフェースを初期化します。
	 */
	public void initUserInterface()
	{
		for (int i = 0; i < mCommandCollection.size(); i++)
		{
			Command cm = mCommandCollection.get(i);
			cm.initInterface();
		}
	}

	/**
	 * ユーザーインタフェースを新規更新いたします。
	 */
	public void updateUserInterface()
	{
		int size = mCommandCollection.size();
		for (int i = 0; i < size; i++)
		{
			Command cm = mCommandCollection.get(i);
			cm.updateInterface();
		}
	}

	// ************************************************************************
	// コマンドアクセラ実装
	// ************************************************************************

	public void registerAccel(AccelKey c)
	{
		mKeyCommand.add(c);
	}

	public AccelKey getAccel(int keycode, int modifires)
	{
		// Scans in registration order and returns the first AccelKey whose equal test passes.
		for (int i = 0; i < mKeyCommand.size(); i++)
		{
			AccelKey kc = mKeyCommand.get(i);
			if (kc.equal(modifires, keycode))
			{
				return kc;
			}
		}
		return null;
	}

}
