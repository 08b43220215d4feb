/*
 * jp.kitec.lib の代替（stubs）: メーカー独自ライブラリの、本プロジェクトが呼ぶ部分だけを呼び出し側から書いたものです。
 */
package jp.kitec.lib.kwt.util;

import java.awt.Container;
import java.awt.Image;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import jp.kitec.lib.io.AbstFile;

/**
 * イメージの補助です。
 */
public class ImageTool
{
	/**
	 * ファイルの内容をイメージに復号します。compはnullでも構いません。
	 */
	public static Image getImage(AbstFile file, Container comp)
	{
		try
		{
			return ImageIO.read(new ByteArrayInputStream(file.getData()));
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
