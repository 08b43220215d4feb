/*
 * Holds one shared runtime, created on first getInstance through the nested holder. Its resource
 * file system stays null until setFileSystem is called.
 */
package alvelia.ui;

import jp.kitec.lib.io.FileSystem;

/**
 * 実行時の共有情報を保持します。
 */
public class AlveliaRuntime
{
	/** リソースのファイルシステム。 */
	private FileSystem mFileSystem;

	static class AlveliaRuntimeHolder
	{
		private static AlveliaRuntime mInstance = new AlveliaRuntime();

	}

	public static AlveliaRuntime getInstance()
	{
		return AlveliaRuntimeHolder.mInstance;
	}

	/**
	 * リソースのファイルシステムを返します。
	 */
	public FileSystem getFileSystem()
	{
		return mFileSystem;
	}

	/**
	 * リソースのファイルシステムを設定します。
	 */
	public void setFileSystem(FileSystem fs)
	{
		mFileSystem = fs;
	}
}
