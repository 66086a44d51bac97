/*
 * Supplies request-body data from a content uri. The length and write overrides both pull bytes
 * from openStream. For image types, openStream decodes the picture at reduced size, applies a
 * rotation, recompresses it as JPEG and may return the compressed stream; for other types it opens
 * the uri as is. Each call to a() or c() runs openStream again, so the uri is reopened, and for
 * images decoded again, every time. When c() writes, the byte count it gets back is logged with
 * the content type.
 */
package app.upload.image

import T2.n_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.logging.util.LogLevel
import app.logging.util.debug
import app.logging.util.log
import app.review2.UploadLogger
import com.bumptech.glide.c_2
import gS.E
import gS.O_2
import gS.e_2
import image.rotate.rotateBitmap
import media.MimeType
import java.io.IOException
import java.io.InputStream
import vS.b_2
import vS.h_2
import vS.i_2
import vS.j_2

internal class UriRequestBody(
    private val uri: Uri,
    private val contentType: MimeType?
) : O_2() {

    /**
     * Returns null when no contentType was given; otherwise the type's text is passed to e_2.e.
     */
    override fun b(): E? = contentType?.toString()?.let { e_2.e(it) }

    /**
     * The length is found by reading the whole prepared stream, so an image is decoded and
     * recompressed once just to measure it. A null stream or an IOException gives -1.
     */
    override fun a(): Long = try {
        openStream()?.use { it.readBytes() }?.size?.toLong() ?: -1L
    } catch (e: IOException) {
        UploadLogger.DEFAULT.debug("Error getting content length", e)
        -1L
    }

    override fun c(sink: j_2) {
        // A null stream writes nothing and raises no error. Any failure while copying is logged
        // and then rethrown as an IOException.
        runCatching {
            openStream()?.let { inputStream ->
                b_2.j(inputStream).use { source ->
                    val size = sink.W(source)
                    UploadLogger.DEFAULT.logUploadSize(size, contentType)
                }
            }
        }.onFailure {
            UploadLogger.DEFAULT.debug("Error while uploading uri file", it)
            throw IOException(it)
        }
    }

    @Throws(IOException::class)
    internal fun openStream(): InputStream? = if (contentType?.isImage == true) {
        val buffer = i_2()
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true
        }

        c_2.H().openInputStream(uri)?.use { stream ->
            BitmapFactory.decodeStream(stream, null, options)
        }
        options.run {
            // Calculate inSampleSize
            inSampleSize = 1
            // Doubles the sample size until both sides, divided by it, fall below 2500. For a
            // 6000x4000 image the size goes 1, 2, 4, which decodes to about 1500x1000.
            while (outWidth / inSampleSize >= 2500 || outHeight / inSampleSize >= 2500) {
                inSampleSize *= 2
            }

            // Decode bitmap with inSampleSize set
            val rotation = c_2.H().openInputStream(uri)?.use {
                b3.h_2(it).m()
            } ?: 0

            c_2.H().openInputStream(uri)?.use {
                // This flag must be cleared before the second decode, or BitmapFactory would again
                // return only bounds and no bitmap.
                inJustDecodeBounds = false
                BitmapFactory.decodeStream(it, null, options)?.let { baseBitmap ->
                    when {
                        // The rotation is read from a separate stream. A value of 0, which is also
                        // used when that stream cannot be opened, leaves the bitmap as decoded.
                        rotation > 0 -> baseBitmap.rotateBitmap(rotation)
                        else -> baseBitmap
                    }
                }
            }
        }?.also {
            // Only a non-null decoded bitmap is written, as JPEG at quality 80. If decoding
            // failed, the buffer stays empty, its size of 0 is below the threshold, and the uri is
            // opened again.
            n_2(buffer).use { stream ->
                it.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            }
        }

        // measure the compressed image size
        val compressed = h_2(buffer, 0)
        val size = compressed.use { inStream -> inStream.available() }
        LogLevel.DEFAULT.log("Compressed image to $size bytes")

        // use the compressed image only when it is at least 100 KB, otherwise the original
        compressed.takeIf { size >= 100_000 } ?: c_2.H().openInputStream(uri)
    } else {
        // Non-image or missing content types are sent exactly as read from the uri, with no
        // resizing or recompression.
        c_2.H().openInputStream(uri)
    }
}
