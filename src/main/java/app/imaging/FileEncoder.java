/*
 * Writes one data object to a file under the given Options and reports the outcome as a boolean.
 */
package app.imaging;

import java.io.File;

public interface FileEncoder {
   boolean encode(Object data, File file, Options options);
}
