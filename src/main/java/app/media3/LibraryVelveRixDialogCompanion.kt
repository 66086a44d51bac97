/*
 * Converts camera postview frames into rotated Bitmaps, sends one HTTP request over
 * HttpURLConnection into a response of status, headers and optional body, and deletes text around
 * the cursor. The HTTP path runs performHttpRequest, then applyRequestMethod, which calls
 * writeRequestBody for methods that carry a body, then toHeaderList to flatten the response
 * headers. Request headers must be set before the method, since opening the output stream
 * connects. deleteSpansInRange stands apart and deletes only when an EmojiMarkerSpan lies in the
 * range it computes. The roles class returns fixed values or delegates to CamcorderProfile.
 */
package app.media3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.camera2.CaptureResult
import android.media.CamcorderProfile
import android.media.ImageReader
import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProcessingUtil
import androidx.camera.core.impl.B0_2
import androidx.camera.core.impl.t_2
import androidx.camera.core.impl.u_2
import app.capture.CapturedImage
import app.capture.ProcessedImage
import app.capture.StorageManager
import app.continuation2.MarketRepository
import app.coroutine3.StateMarker
import app.core.base2.LambdaEvaluator
import app.core.base2.LambdaRef
import app.deals.ListItemViewHolder
import app.diff2.ItemComparator
import app.inflation.InflaterUtils
import app.input.EditorConnection
import app.network.ApiRequest
import app.network.HttpHeader
import app.postview.PostviewData
import app.recycler.ViewHolderFactory
import app.res.ids.LayoutIds
import app.resources10.StringResourceIds
import app.search.category2.CategoryProductListItem
import app.states.ComposeModifier
import app.support4.MultiTypeAdapter
import app.text.EmojiMarkerSpan
import app.ui.callbacks.ScreenActionCallback
import app.ui.holders.PrivacyToggleHolder
import camera.preview.CamcorderProfileProvider
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.listitem.ListRowView
import dialog2.ButtonDialogUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import resources.assets.DrawableResources
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.q_2
import androidx.camera.core.impl.s_2

/**
 * Members of the R8-merged catch-all VelveRixDialogCompanion that no file calls, moved here unchanged:
 * library code R8 had merged in (CameraX postview image conversion, Volley HurlStack request/response
 * handling, emoji2 span-aware deletion). Kept out of the build.
 */
class LibraryVelveRixDialogCompanion
{
	/**
	 * Converts a postview image (YUV or JPEG) into a Bitmap rotated by the capture rotation.
	 */
	fun convertPostviewImage(input: Any?): Any?
	{
		// The casts require a PostviewData whose image is a CapturedImage.
		val postviewData = input as PostviewData
		var bitmap0: Any? = postviewData
		var mk1: StorageManager? = null
		try
		{
			val format = postviewData.format
			val image = postviewData.image
			val captureOrientation = postviewData.rotationDegrees
			// Format 35 is the path the catch names YUV; it is converted to RGBA through a
			// one-image reader.
			if (format == 35)
			{
				val image0 = image as CapturedImage
				// At 90 or 270 degrees width and height swap: a 4000x3000 image at 90 degrees gets
				// a 3000x4000 reader, matching the rotated output.
				val swappedDimensions = captureOrientation % 180 != 0
				val imageReader = ImageReader.newInstance(
					if (swappedDimensions)
					{
						image0.height()
					}
					else
					{
						image0.width()
					},
					if (swappedDimensions)
					{
						image0.width()
					}
					else
					{
						image0.height()
					},
					1,
					2
				)
				val readerAdapter = MultiTypeAdapter(imageReader)
				mk1 = StorageManager(readerAdapter)
				// The direct buffer holds 4 bytes per pixel, 4000*3000*4 = 48,000,000 bytes in
				// that example, and the conversion takes the rotation itself, so this path needs
				// no Matrix.
				val rgbImageProxy: ProcessedImage? = ImageProcessingUtil.c(
					image0,
					mk1,
					ByteBuffer.allocateDirect(image0.width() * image0.height() * 4) /*RGBA*/,
					captureOrientation
				)
				// The source image is closed before the null check, so it is released whether or
				// not the conversion returned an image.
				image0.close()
				if (rgbImageProxy == null)
				{
					throw ImageCaptureException("Can't covert YUV to RGB", null as Throwable?)
				}
				bitmap0 = androidx.camera.core.internal.utils.a_2.a(rgbImageProxy)
				rgbImageProxy.close()
			}
			else
			{
				// Any format other than 35 or 256 is rejected; this IllegalArgumentException is
				// not caught below and leaves unwrapped.
				if (format != 256)
				{
					throw IllegalArgumentException("Invalid postview image format : " + postviewData.format)
				}
				val capturedImage = image as CapturedImage
				val bitmap: Bitmap = androidx.camera.core.internal.utils.a_2.a(capturedImage)
				capturedImage.close()
				// JPEG is decoded without rotation, so here the rotation is applied by copying
				// through a Matrix with filtering.
				val matrix = Matrix()
				matrix.postRotate(captureOrientation.toFloat())
				bitmap0 = Bitmap.createBitmap(
					bitmap,
					0 /*offsetX*/,
					0 /*offsetY*/,
					bitmap.getWidth() /*width*/,
					bitmap.getHeight() /*height*/,
					/*matrix=*/matrix,
					true /*filter*/
				)
			}
		}
		catch (e: UnsupportedOperationException)
		{
			// Only UnsupportedOperationException is wrapped, named by the input format.
			val errorFormat = if (postviewData.format == 35) "YUV" else "JPEG"
			throw ImageCaptureException("Can't convert $errorFormat to bitmap", e)
		}
		finally
		{
			// The reader wrapper is closed on every exit, including the throws above; on the JPEG
			// path it is never created and stays null.
			if (mk1 != null)
			{
				mk1.close()
			}
		}
		return bitmap0
	}

	@Throws(IOException::class)
	fun performHttpRequest(request: ApiRequest, map: Map<String, String>): com.android.volley.toolbox.a_2
	{
		val url = request.url
		val allHeaders = HashMap<String, String>()
		// Headers from map go in first, so request headers with the same name replace them.
		allHeaders.putAll(map)
		allHeaders.putAll(request.headers)
		val parsedUrl = URL(url)
		val connection = parsedUrl.openConnection() as HttpURLConnection
		// Redirects follow the process-wide HttpURLConnection default, and one timeout value
		// covers both connecting and reading.
		connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
		val timeoutMs: Int = request.timeoutMs
		connection.connectTimeout = timeoutMs
		connection.readTimeout = timeoutMs
		// Set once the connection is handed over to the response body stream
		var keepConnectionOpen = false
		connection.useCaches = false
		connection.doInput = true

		if ("https" == parsedUrl.protocol)
		{
		}
		val response: com.android.volley.toolbox.a_2
		try
		{
			// Request properties are set before applyRequestMethod, which may open the output
			// stream and so connect; HttpURLConnection refuses new properties once connected.
			for (headerName in allHeaders.keys)
			{
				connection.setRequestProperty(headerName, allHeaders[headerName])
			}
			applyRequestMethod(connection, request)
			// Reading responseCode sends the request; -1 means no status code could be read from
			// the response.
			val responseCode: Int = connection.responseCode
			if (responseCode == -1)
			{
				throw IOException("Could not retrieve response code from HttpUrlConnection.")
			}
			// A body is expected unless the method is HEAD (4), the code is 1xx, or it is 204 or
			// 304; a 200 to a GET takes this branch, a 204 does not.
			if (request.getMethod() != 4 && (100 > responseCode || responseCode >= 200) && responseCode != 204 && responseCode != 304)
			{
				// The connection stays open because the returned body stream reads from it; the
				// flag stops the catch from disconnecting it.
				keepConnectionOpen = true
				return com.android.volley.toolbox.a_2(
					responseCode,
					toHeaderList(connection.headerFields),
					connection.contentLength,
					com.android.volley.toolbox.e_2(connection)
				)
			}
			// With no body the response gets length -1 and no stream, and the connection is closed
			// right after.
			response = com.android.volley.toolbox.a_2(
				responseCode,
				toHeaderList(connection.headerFields),
				-1,
				null
			)
		}
		catch (e: Throwable)
		{
			if (!keepConnectionOpen)
			{
				connection.disconnect()
			}
			throw e
		}
		connection.disconnect()
		return response
	}

	companion object
	{
		/**
		 * Deletes the text around the cursor, widened to cover any marker span it touches.
		 */
		@JvmStatic
		fun deleteSpansInRange(iEdit: EditorConnection, editable: Editable?, beforeLength: Int, afterLength: Int, verifyEmoji: Boolean): Boolean
		{
			var modified = false
			// A null editable or a negative length returns false and leaves the text alone.
			if (editable == null || beforeLength < 0 || afterLength < 0)
			{
				return false
			}

			val selectionStart: Int = Selection.getSelectionStart(editable)
			val selectionEnd: Int = Selection.getSelectionEnd(editable)
			// Only a collapsed cursor is handled; with a selected range the method returns false.
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd)
			{
				var start: Int
				var end: Int

				if (verifyEmoji)
				{
					// Count in code points so that no surrogate pair is split; -1 marks a broken pair
					start = -1
					var charactersToDelete = Math.max(beforeLength, 0)
					if (selectionStart >= 0 && editable.length >= selectionStart && charactersToDelete >= 0)
					{
						// Walking back from the cursor, a plain character counts one, and a low
						// surrogate waits for its high partner before the pair counts as one. With
						// a, an emoji pair, then b, cursor 3 and beforeLength 1, the walk passes
						// the low surrogate at 2 and the high one at 1, giving start 1.
						var offset = selectionStart
						var expectHighSurrogate = false
						while (true)
						{
							if (charactersToDelete == 0)
							{
								start = offset
								break
							}
							offset--
							if (offset < 0)
							{
								// Running past the text start mid-pair leaves start at -1;
								// otherwise fewer characters than asked is accepted and start
								// becomes 0.
								if (!expectHighSurrogate)
								{
									start = 0
								}
								break
							}
							val ch = editable[offset]
							if (expectHighSurrogate)
							{
								// A low surrogate with no high surrogate before it leaves start at
								// -1.
								if (!Character.isHighSurrogate(ch))
								{
									break
								}
								charactersToDelete--
								expectHighSurrogate = false
								continue
							}
							if (!Character.isSurrogate(ch))
							{
								charactersToDelete--
								continue
							}
							// A high surrogate met first when walking back has no partner after
							// it, so start stays -1.
							if (Character.isHighSurrogate(ch))
							{
								break
							}
							expectHighSurrogate = true
						}
					}

					end = -1
					charactersToDelete = Math.max(afterLength, 0)
					val textLength = editable.length
					if (selectionEnd >= 0 && textLength >= selectionEnd && charactersToDelete >= 0)
					{
						// The forward walk mirrors the backward one: a high surrogate must be
						// followed by a low one, the pair counts once, and end is the offset after
						// the last counted character.
						var offset = selectionEnd
						var expectLowSurrogate = false
						while (true)
						{
							if (charactersToDelete == 0)
							{
								end = offset
								break
							}
							if (offset >= textLength)
							{
								// Reaching the text end clamps end to the length, unless a pair
								// was cut off, which leaves end at -1.
								if (!expectLowSurrogate)
								{
									end = textLength
								}
								break
							}
							val ch = editable[offset]
							if (expectLowSurrogate)
							{
								if (!Character.isLowSurrogate(ch))
								{
									break
								}
								charactersToDelete--
								offset++
								expectLowSurrogate = false
								continue
							}
							if (!Character.isSurrogate(ch))
							{
								charactersToDelete--
								offset++
								continue
							}
							if (Character.isLowSurrogate(ch))
							{
								// A low surrogate right after the cursor has no high partner, so
								// end stays -1.
								break
							}
							offset++
							expectLowSurrogate = true
						}
					}
					// A broken pair on either side returns false and deletes nothing.
					if (start == -1 || end == -1)
					{
						return modified
					}
				}
				else
				{
					// Lengths are in code units here
					start = Math.max(selectionStart - beforeLength, 0)
					end = Math.min(selectionEnd + afterLength, editable.length)
				}
				// Nothing is deleted unless an EmojiMarkerSpan touches the range; the range then
				// widens to cover every such span, so range 5..6 with a span at 3..7 deletes 3..7.
				val list = editable.getSpans(start, end, EmojiMarkerSpan::class.java)
				if (list != null && list.isNotEmpty())
				{
					// Expand the deletion range to cover every span found
					for (span in list)
					{
						val spanStart = editable.getSpanStart(span)
						val spanEnd = editable.getSpanEnd(span)
						start = Math.min(spanStart, start)
						end = Math.max(spanEnd, end)
					}
					// Clamping keeps the widened range inside the text.
					val deleteStart = Math.max(start, 0)
					val deleteEnd = Math.min(end, editable.length)
					// The delete is wrapped in a batch edit on the editor connection, so the
					// connection receives it as one edit.
					iEdit.beginBatchEdit()
					editable.delete(deleteStart, deleteEnd)
					iEdit.endBatchEdit()
					modified = true
				}
			}
			return modified
		}

		/**
		 * Sets the request method on the connection and writes the body where the method has one.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun applyRequestMethod(connection: HttpURLConnection, request: ApiRequest)
		{
			// Methods without a body only set the name; POST, PUT and PATCH write a body only when
			// getBody is not null.
			when (request.getMethod())
			{
				0 -> connection.requestMethod = "GET"
				1 -> {
					connection.requestMethod = "POST"
					val postBody: ByteArray? = request.getBody()
					if (postBody != null)
					{
						writeRequestBody(connection, request, postBody)
					}
				}
				2 -> {
					connection.requestMethod = "PUT"
					val body: ByteArray? = request.getBody()
					if (body != null)
					{
						writeRequestBody(connection, request, body)
					}
				}
				3 -> connection.requestMethod = "DELETE"
				4 -> connection.requestMethod = "HEAD"
				5 -> connection.requestMethod = "OPTIONS"
				6 -> connection.requestMethod = "TRACE"
				7 -> {
					connection.requestMethod = "PATCH"
					val body: ByteArray? = request.getBody()
					if (body != null)
					{
						writeRequestBody(connection, request, body)
					}
				}
				-1 -> {
					// -1 sets POST only when getPostBody returns a body; otherwise the method is
					// left unset, which HttpURLConnection treats as GET.
					val postBody: ByteArray? = request.getPostBody()
					if (postBody != null)
					{
						connection.requestMethod = "POST"
						writeRequestBody(connection, request, postBody)
					}
				}
				else -> throw IllegalStateException("Unknown method type.")
			}
		}

		/**
		 * Writes the body to the connection, setting a Content-Type header when none is set yet.
		 */
		@JvmStatic
		@Throws(IOException::class)
		fun writeRequestBody(connection: HttpURLConnection, request: ApiRequest, body: ByteArray)
		{
			// doOutput is set before the output stream is requested, and the Content-Type check
			// lets a header set earlier from the request headers win over getBodyContentType.
			connection.doOutput = true
			if (!connection.requestProperties.containsKey("Content-Type"))
			{
				connection.setRequestProperty("Content-Type", request.getBodyContentType())
			}
			// Closing the stream after the single write ends the body.
			val out: OutputStream = DataOutputStream(connection.outputStream)
			out.write(body)
			out.close()
		}

		/**
		 * Converts the response header map to a list of headers.
		 */
		@JvmStatic
		fun toHeaderList(headers: Map<String?, List<String>>): java.util.ArrayList<HttpHeader>
		{
			// Capacity is the number of header names; a name with several values adds one entry
			// per value, so the list can grow past it.
			val result = java.util.ArrayList<HttpHeader>(headers.size)

			for (header in headers.entries)
			{
				// A null key stands for the status line and is skipped
				val name = header.key
				if (name != null)
				{
					for (element in header.value)
					{
						result.add(HttpHeader(name, element))
					}
				}
			}
			return result
		}
	}
}

/**
 * The library roles of the R8-merged VelveRixDialogCompanion, moved here unchanged with the interfaces
 * they implement (CameraX camcorder profiles and empty capture result, value converters, byte-range copy,
 * reset): every interface is a lost library type and no file uses an instance in these roles. Kept out
 * of the build.
 */
class LibraryVelveRixDialogCompanionRoles : CamcorderProfileProvider, kotlin.coroutines.g_2, u_2, com.google.crypto.tink.shaded.protobuf.g_2
{
	override fun a(): B0_2
	{
		return B0_2.b
	}

	override fun d(): Long
	{
		return -1L
	}

	// Copies size bytes from offset: offset 2 and size 3 return bytes 2, 3 and 4; a range running
	// past the end is padded with zero bytes, as copyOfRange does.
	override fun e(bytes: ByteArray, offset: Int, size: Int): ByteArray
	{
		return Arrays.copyOfRange(bytes, offset, size + offset)
	}

	// Profile lookup and the profile check both go straight to CamcorderProfile with the given
	// camera id and quality.
	override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile?
	{
		return CamcorderProfile.get(cameraId, quality)
	}

	// Identity conversion: the value comes back unchanged.
	override fun convert(value: Long): Long
	{
		return value
	}

	// i, k, m and p each report their type's UNKNOWN value.
	override fun i(): s_2
	{
		return s_2.UNKNOWN
	}

	override fun k(): t_2
	{
		return t_2.UNKNOWN
	}

	override fun hasProfile(cameraId: Int, quality: Int): Boolean
	{
		return CamcorderProfile.hasProfile(cameraId, quality)
	}

	override fun m(): o_2
	{
		return o_2.UNKNOWN
	}

	// Has no state, so there is nothing to reset.
	override fun reset()
	{
	}

	// Returns no capture result.
	override fun o(): CaptureResult?
	{
		return null
	}

	override fun p(): q_2
	{
		return q_2.UNKNOWN
	}
}
