/*
 * Loads an image by name. The bytes are looked up in the file system held by the AlveliaRuntime
 * singleton, wrapped in an AbstFile and decoded by ImageTool against the given container.
 */
package alvelia;

import java.awt.Container;
import java.awt.Image;

import jp.kitec.lib.io.AbstFile;
import jp.kitec.lib.io.FileSystem;
import jp.kitec.lib.kwt.util.ImageTool;

import alvelia.ui.AlveliaRuntime;

/**
 * Nethomeコア・リソースです。
 */
public class AlveliaResource extends AlveliaCoreResource
{

    /**
     * イメージを返します。
     */
    public static Image getImage(FileSystem fs, String file, Container comp)
    {
        FileSystem rfs = AlveliaRuntime.getInstance().getFileSystem();
        byte[] data =  rfs.searchNode(null, file);
        AbstFile fnode =  null;
        if(data!=null){
    	   fnode = new AbstFile();
    	   fnode.setData(data);
        }
 
        // A missing file is an error rather than a null image.
        if (fnode == null)
        {
            throw new RuntimeException("image is not found. " + file);
        }

        return ImageTool.getImage(fnode, comp);
    }
}
