package mediautil

import app.media.MimeSelectionBase
import app.media.MimeTypeFilterBase

/**
 * The MIME type strings a capture filter accepts, in its order.
 */
fun MimeTypeFilterBase.toCaptureMimeTypes(): List<String> = getMimeTypes().map { it.value }

/**
 * The MIME type strings a pick selection accepts, in its order.
 */
fun MimeSelectionBase.toPickMimeTypes(): List<String> = getMimeTypes().map { it.value }
