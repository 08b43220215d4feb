/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.io;

/**
 * ファイルの内容を保持します。
 */
public class AbstFile
{
	private byte[] mData;

	public AbstFile()
	{
	}

	public void setData(byte[] data)
	{
		mData = data;
	}

	public byte[] getData()
	{
		return mData;
	}
}
