/*
 * Shared selection whose only MIME type is StandardMimeType.ANY. getMimeTypes returns the same
 * list object, built once at class load, on every call.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AllFilesMimeSelection extends MimeSelectionBase {
    public static final AllFilesMimeSelection instance = new AllFilesMimeSelection();
    public static final List<StandardMimeType> mimeTypes = CollectionsKt.listOf(StandardMimeType.ANY);

    @Override // app.media.MimeTypeProvider
    public final List<StandardMimeType> getMimeTypes() {
        return mimeTypes;
    }
}
