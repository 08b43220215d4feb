/*
 * Pairs a command with one modifier value; CommandManager returns the command whose value equals
 * the masked modifiers exactly.
 */
package alvelia.ui;

import alvelia.ui.command.Command;

/**
 * キーボードモデファイアを登録する
 */
public class MaskCommand
{
	private Command mCom;

	private int mMod;

	public MaskCommand(Command c, int mod)
	{
		mCom = c;
		mMod = mod;
	}

	/** マスクが一致するのを判断する。 */
	public boolean isMatchMask(int mod)
	{
		if (mMod == mod)
		{
			return true;
		}
		return false;
	}

	public Command getCommand()
	{
		return mCom;
	}
}
