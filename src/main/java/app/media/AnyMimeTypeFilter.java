/*
 * Shared filter instance that reports StandardMimeType.ANY as its one MIME type, through a list
 * built once when the class loads.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AnyMimeTypeFilter extends MimeTypeFilterBase {
    public static final AnyMimeTypeFilter instance = new AnyMimeTypeFilter();
    public static final List<StandardMimeType> mimeTypes = CollectionsKt.listOf(StandardMimeType.ANY);

    @Override // app.media.MimeTypeProvider
    public final List<StandardMimeType> getMimeTypes() {
        return mimeTypes;
    }
}
