/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * フォルダの上のリソース・ファイルシステムです。
 */
public class FileSystem
{
	private File mRoot;

	public FileSystem(File root)
	{
		mRoot = root;
	}

	/**
	 * ファイルの内容を返します。dirがnullのときはフォルダ自身を探します。ないときはnullを返します。
	 */
	public byte[] searchNode(String dir, String name)
	{
		File f = new File(dir == null ? mRoot : new File(mRoot, dir), name);
		if (!f.isFile())
			return null;

		try
		{
			return Files.readAllBytes(f.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
