package app.datastore;

import androidx.datastore.core.CorruptionException;

/**
 * Handles a {@link CorruptionException} raised while reading the stored data.
 */
public interface CorruptionHandler {
    /**
     * Returns the value to use in place of the unreadable data.
     */
    public Object handle(CorruptionException ex);
}
