/*
 * Declares access to a base directory and to a File selected by a boolean flag.
 */
package app.storage2;

import java.io.File;

public interface FileLocator {

    File getBaseDirectory();

    File getFile(boolean flag);
}
