package app.storage2;

import java.io.File;

/**
 * Declares a yes or no retention decision taking a File, an Object and a boolean flag.
 */
public interface RetentionPolicy2 {
   boolean shouldRetain(File file, Object data, boolean flag);
}
