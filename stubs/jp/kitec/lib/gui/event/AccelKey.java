/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.gui.event;

/**
 * キーコードとモディファイアに対象（コマンド）を結び付けたアクセラレータです。
 */
public class AccelKey
{
	private int mModifiers;

	private int mKeycode;

	private Object mObject;

	public AccelKey(int modifiers, int keycode, Object obj)
	{
		mModifiers = modifiers;
		mKeycode = keycode;
		mObject = obj;
	}

	/** 対象を返します。 */
	public Object getObject()
	{
		return mObject;
	}

	/** モディファイアとキーコードが一致するかどうかを返します。 */
	public boolean equal(int modifiers, int keycode)
	{
		return mModifiers == modifiers && mKeycode == keycode;
	}
}
