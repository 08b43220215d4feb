/*
 * Tests AlveliaResource.getImage against a real temporary folder. setUp writes a 3 by 2 PNG there
 * and points the shared runtime's file system at that folder, so getImage must read the bytes
 * through the file system and decode them.
 */
package alvelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import jp.kitec.lib.io.FileSystem;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import alvelia.ui.AlveliaRuntime;

/**
 * AlveliaResource のイメージ読み込みのテストです。
 */
public class AlveliaResourceTest
{
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	@Before
	public void setUp() throws Exception
	{
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", new File(mFolder.getRoot(), "icon.png"));
		// The runtime is a singleton, so each test sets its file system again before use.
		AlveliaRuntime.getInstance().setFileSystem(new FileSystem(mFolder.getRoot()));
	}

	@Test
	public void getImageDecodesFileFromRuntimeFileSystem()
	{
		Image image = AlveliaResource.getImage(null, "icon.png", null);
		assertEquals(3, image.getWidth(null));
		assertEquals(2, image.getHeight(null));
	}

	@Test
	public void getImageThrowsForMissingName()
	{
		// A name missing from the folder must throw, with the name at the end of the message.
		RuntimeException e = assertThrows(RuntimeException.class, () -> AlveliaResource.getImage(null, "missing.png", null));
		assertEquals("image is not found. missing.png", e.getMessage());
	}
}
