/*
 * Records a picked file's Uri, name and media type, plus a per-instance random id.
 */
package files

import android.net.Uri
import java.util.UUID
import media.MediaType

data class PickedFile(
	val uri: Uri,
	val fileName: String,
	val mimeType: MediaType?,
) {
	/**
	 * Each instance gets a fresh id; it sits outside the constructor, so equals and copy ignore
	 * it.
	 */
	val uuid: String = UUID.randomUUID().toString()
}
