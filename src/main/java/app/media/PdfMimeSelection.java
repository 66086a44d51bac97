/*
 * Shared selection whose one MIME type is StandardMimeType.PDF, held in a list built once when the
 * class loads.
 */
package app.media;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PdfMimeSelection extends MimeSelectionBase {
    public static final PdfMimeSelection instance = new PdfMimeSelection();
    public static final List<StandardMimeType> mimeTypes = CollectionsKt.listOf(StandardMimeType.PDF);

    @Override // app.media.MimeTypeProvider
    public final List<StandardMimeType> getMimeTypes() {
        return mimeTypes;
    }
}
