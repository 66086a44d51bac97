/*
 * Supplies an IndexState through a composer, by either a primary or a fallback load.
 */
package app.data.source;

import androidx.compose.runtime.Composer;
import runtime.IndexState;

public interface ContentSource {
    IndexState loadFallback(Composer composer);

    IndexState loadPrimary(Composer composer);
}
