/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.kwt;

import java.awt.event.KeyEvent;

/**
 * キーイベントの補助です。
 */
public class KKeyEvent
{
	/**
	 * キーコードが名前（KeyEvent.VK_ の後ろ）のキーかどうかを返します。
	 */
	public static boolean isMatchKey(int keycode, String name)
	{
		try
		{
			return KeyEvent.class.getField("VK_" + name).getInt(null) == keycode;
		}
		catch (ReflectiveOperationException e)
		{
			return false;
		}
	}
}
