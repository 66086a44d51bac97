/*
 * Contract for types that expose a list of BaseMimeType values.
 */
package app.media;

import java.util.List;

public interface MimeTypeProvider {
    List<? extends BaseMimeType> getMimeTypes();
}
