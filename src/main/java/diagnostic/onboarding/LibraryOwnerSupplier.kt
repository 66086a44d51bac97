/*
 * Runs one of several unrelated library tasks on a single target, picked by the integer kind fixed
 * at construction. invoke casts the target to the type that kind expects and returns the task's
 * result, or Unit for tasks run only for their effect. The instance keeps no state besides kind
 * and target, so each call repeats the work in full. A target of the wrong type throws
 * ClassCastException at its cast. The longest branches are 21, which lists the class loader's
 * directory and jar roots and reads each jar's central directory, and 11, which decodes an image
 * in two passes with sampling, scaling and EXIF orientation.
 */
package diagnostic.onboarding

import M0.W0_2
import YK.Q_2
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.activity.ComponentActivity
import com.jalnerio.ecommerce.checkout.deliverymethod.ui.DeliveryMethodActivity
import com.jalnerio.features.account.information.AccountInformationActivity
import com.jalnerio.features.appIcon.ui.AppIconCustomizationService
import com.jalnerio.features.buyback.home.ui.BuybackHomeFragment
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderNotFoundDialogFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional.FunctionalTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate.GradeBodyStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.screenstate.GradeScreenStateTestFragment
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.health.management.diagnosis.core.dialog.DiagnosisInformativeDialog
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import e7.e_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import app.settings.notifications.WelcomeViewModel
import r5.n_2
import s5.B_2
import s5.l_2
import s5.m_2
import s5.o_2
import s5.q_2
import delivery.options.DeliveryMethodViewModel
import personalinfo.AccountInformationViewModel
import io.bytes.N_2
import io.bytes.h_2
import wS.f_2
import app.fling.f0_2
import app.fling.p0_2
import x4.S_2
import x4.U_2
import x4.a0_2
/**
 * The library kinds of the R8 lambda group OwnerSupplier (moved out of it, bodies unchanged): paging
 * and Compose runtime internals, the activity's reportFullyDrawn, okio's resource file system, Coil's
 * bitmap decoding, datatransport's log-event message and Braze internals, which R8 had merged with the
 * app's view-model owner suppliers. Nothing in the app creates these kinds (the served libraries hold
 * their own), so this file is kept out of the build; it calls obfuscated library members.
 */
class LibraryOwnerSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes the kind at 7, so invoke hands this source to the scope lookup in the kind 7 branch.
     */
    constructor(source: Ed.a_2) : this(7, source)

    /**
     * Nothing is cached between calls. Any kind without a branch here, such as 0 or 19, throws
     * IllegalArgumentException naming the kind.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Calls j with Unit on the target's l and discards whatever it returns.
            28 -> {
                (target as x4.e_2).l.j(Unit)
                Unit
            }
            // Returns the first element of b() only when it is an a0_2 whose a is REFRESH. An
            // empty list or any other first element gives null.
            27 -> {
                val loadState = (((target as U_2).b.a_4 as DN.n_2).c as x4.z_2).b().firstOrNull()
                if (loadState is a0_2 && loadState.a == S_2.REFRESH) {
                    loadState
                } else {
                    null
                }
            }
            // Walks the values of the target's i and stops at the first one whose e() returns
            // true. The result is Unit either way, so only the effects of e() matter.
            26 -> {
                val scopes = (target as p0_2).i
                val values = scopes.c
                val metadata = scopes.a
                // With fewer than two metadata words, lastIndex is negative (size 1 gives -1), and
                // the walk is skipped entirely.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    // walks the occupied slots of the map, eight metadata bytes per group
                    outer@ while (true) {
                        var slot = metadata[i]
                        // A group is examined only when this masked test differs from the mask;
                        // otherwise its whole word is passed over.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every word before lastIndex. At i == lastIndex,
                            // (0).inv() is -1, and ushr 31 gives 1, so the last word yields only 7
                            // slots.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A byte below 128 marks an occupied slot. Its value sits at i * 8
                                // + j, so group 2, byte 3 is value 19.
                                if ((slot and 0xffL) < 128L) {
                                    val index = (i shl 3) + j
                                    if ((values[index] as f0_2).e()) {
                                        break@outer
                                    }
                                }
                                // Brings the next slot's byte into the low eight bits for the
                                // following j.
                                slot = slot shr 8
                            }
                            // Only the last word has a count below 8, so a short group also ends
                            // the walk.
                            if (count != 8) {
                                break
                            }
                        }
                        // Ends after the last word, so i never goes past lastIndex.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            // Calls d() on the target, which is the same type whose e() the kind 26 walk tests.
            25 -> {
                (target as f0_2).d()
                Unit
            }
            // Tells the platform that the activity has finished drawing its content, via
            // reportFullyDrawn.
            24 -> {
                (target as ComponentActivity).reportFullyDrawn()
                Unit
            }
            // Returns directory roots paired with fileSystem.c, followed by each jar's zip file
            // system paired with f_2.e. Each jar's index is read from disk on every call.
            21 -> {
                val fileSystem = target as f_2
                val classLoader = fileSystem.b
                // getResources("") gives the class loader's root URLs. Only file: URLs become
                // paths, and every other protocol is dropped.
                val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol != "file") {
                        null
                    } else {
                        Pair(fileSystem.c, dw.b_2.A(File(url.toURI())))
                    }
                }
                // Finds every jar holding a manifest. A URL that does not start with jar:file: or
                // has no "!" separator is skipped, not rejected.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart == -1) {
                        return@mapNotNull null
                    }
                    // substring(4, suffixStart) drops "jar:" and the entry part, so
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar".
                    val zipPath = dw.b_2.A(File(URI.create(urlString.substring(4, suffixStart))))
                    val systemFileSystem = fileSystem.c
                    val predicate = wS.e_2.a
                    // This handle is closed on both paths: with a suppressed close error on
                    // failure, and with the close error ignored on success.
                    val fileHandle = systemFileSystem.g(zipPath)
                    val zipFileSystem = try {
                        // the end of central directory record is searched backwards from the last 22 bytes
                        var scanOffset = fileHandle.a() - 22
                        // A file shorter than 22 bytes cannot hold the end record, so it is
                        // rejected before any scan.
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.a())
                        }
                        // The scan goes back at most 65536 bytes from the first candidate, enough
                        // to cover any 16-bit comment length, and never below offset 0.
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        lateinit var record: I3.q_2
                        var commentByteCount = 0
                        // Each pass opens a fresh source at scanOffset and closes it whether the
                        // signature matched, missed or the read threw.
                        while (true) {
                            val source = vS.b_2.c(fileHandle.c(scanOffset))
                            val found = try {
                                // The read matches the end-record signature named in the error
                                // below. Only on a match are the remaining fields read.
                                if (source.readIntLe() == 101010256) {
                                    val diskNumber = source.readShortLe().toInt() and 0xffff
                                    val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                    val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                    // Both disk numbers must be 0 and the two entry counts must
                                    // agree. Otherwise the archive spans disks and is refused.
                                    if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong() || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    // The mask reads the 32-bit offset as unsigned, so offsets at
                                    // or above 2^31 do not turn negative.
                                    val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                    commentByteCount = source.readShortLe().toInt() and 0xffff
                                    record = I3.q_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    // The comment text is read and dropped. Only its length is
                                    // kept, for the zip64 record built later.
                                    source.readUtf8(commentByteCount.toLong())
                                    true
                                } else {
                                    false
                                }
                            } catch (e: Throwable) {
                                source.close()
                                throw e
                            }
                            source.close()
                            if (found) {
                                break
                            }
                            // Steps back one byte and tries again. Once the offset falls below
                            // stopOffset, the file is declared not a zip.
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }
                        // a zip64 locator, when present, sits right before the end of central directory record
                        val zip64LocatorOffset = scanOffset - 20
                        // The locator can only sit at least 20 bytes before the end record, so a
                        // record starting at offset 20 or earlier skips this check.
                        if (zip64LocatorOffset > 0L) {
                            vS.b_2.c(fileHandle.c(zip64LocatorOffset)).use { zip64LocatorSource ->
                                if (zip64LocatorSource.readIntLe() == 117853008) {
                                    val diskWithCentralDir = zip64LocatorSource.readIntLe()
                                    val zip64EocdOffset = zip64LocatorSource.d()
                                    // The locator must report one disk in total and the central
                                    // directory on disk 0.
                                    if (zip64LocatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Reads the zip64 end record at the offset the locator gives.
                                    // A wrong signature throws with both values formatted by
                                    // Q_2.L.
                                    vS.b_2.c(fileHandle.c(zip64EocdOffset)).use { zip64EocdSource ->
                                        val signature = zip64EocdSource.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + Q_2.L(101075792) + " but was " + Q_2.L(signature))
                                        }
                                        // Skips the record-size and version fields to reach the
                                        // disk numbers, as laid out by the zip64 format.
                                        zip64EocdSource.skip(12L)
                                        val diskNumber = zip64EocdSource.readIntLe()
                                        val diskWithCentralDirStart = zip64EocdSource.readIntLe()
                                        val entryCount = zip64EocdSource.d()
                                        // As in the 32-bit record, both counts must match and both
                                        // disk numbers must be 0.
                                        if (entryCount != zip64EocdSource.d() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory's size, which is not needed
                                        // to read its entries.
                                        zip64EocdSource.skip(8L)
                                        val centralDirectoryOffset = zip64EocdSource.d()
                                        // Replaces the 32-bit record with the 64-bit count and
                                        // offset, keeping the comment length found earlier.
                                        record = I3.q_2(entryCount, centralDirectoryOffset, commentByteCount)
                                    }
                                }
                            }
                        }
                        // Reads record.b entries starting at the central directory offset. Only
                        // entries the predicate accepts are kept.
                        val entries = ArrayList<wS.g_2>()
                        vS.b_2.c(fileHandle.c(record.c)).use { centralDirectorySource ->
                            for (index in 0L until record.b) {
                                val entry = Q_2.i0(centralDirectorySource)
                                // A local header at or past the central directory cannot be valid,
                                // so the whole jar fails with an IOException.
                                if (entry.h >= record.c) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                if (predicate.invoke(entry)) {
                                    entries.add(entry)
                                }
                            }
                        }
                        // The resulting zip file system keeps the jar path, the system file system
                        // and the entries through Q_2.D, so later reads go to the jar itself.
                        N_2(zipPath, systemFileSystem, Q_2.D(entries))
                    } catch (e: Throwable) {
                        // A failure while closing is attached as suppressed, so the original error
                        // still propagates.
                        try {
                            fileHandle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        fileHandle.close()
                    } catch (e: Throwable) {
                        // a failure to close is ignored once the index has been read
                    }
                    // Every jar root is paired with the same f_2.e.
                    Pair(zipFileSystem, f_2.e)
                }
                // Directory roots come first, then jar roots, each in the class loader's order.
                fileRoots + jarRoots
            }
            // Kind 18 ignores the target and returns v4.E().
            18 -> v4.E()
            // Kind 16 returns a zeroed byte array whose length is the target's a.
            16 -> ByteArray((target as W0_2).a) { 0 }
            // Kind 15 formats the message with Locale.US and the target's string form.
            15 -> String.format(
                Locale.US,
                "LogEventMapper: the returned mapped object was null. This event will be dropped: %s",
                target as xK.l_2
            )
            // Kind 11 decodes the image in two passes over one buffered source. Options are filled
            // from the bounds pass and the request, and the result is a drawable with a flag for
            // sampling or scaling.
            11 -> {
                val options = BitmapFactory.Options()
                val decoder = target as s5.e_2
                val imageSource = decoder.a
                // Read errors collect in safeSource.b. They are checked after the bounds pass, the
                // EXIF read and the full decode, and rethrown there.
                val safeSource = s5.b_2(imageSource.e())
                val bufferedSource = vS.b_2.c(safeSource)
                // first pass only reads the bounds and the mime type
                options.inJustDecodeBounds = true
                // Reading through peek() leaves the buffered source unconsumed, so the EXIF read
                // and the full decode can start from the beginning again.
                BitmapFactory.decodeStream(h_2(bufferedSource.peek(), 1), null, options)
                val boundsException = safeSource.b
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // RESPECT_PERFORMANCE reads EXIF only for MIME types in q_2.a, IGNORE never reads
                // it, and RESPECT_ALL always does. Any other name throws.
                val readExif = when (decoder.d.name) {
                    "RESPECT_PERFORMANCE" -> outMimeType != null && q_2.a.contains(outMimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exif = b3.h_2(m_2(h_2(bufferedSource.peek(), 1)))
                    val orientation = exif.d(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones, so only these set the
                    // flip flag.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    l_2(exif.m(), isFlipped)
                } else {
                    l_2.c
                }
                val exifException = safeSource.b
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val request = decoder.b
                val colorSpace = request.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = request.h
                val rotationDegrees = exifData.b
                var config = request.b
                val isFlipped = exifData.a
                // A flipped or rotated image is redrawn through a Canvas later, so a null or
                // HARDWARE config is replaced with ARGB_8888 first.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When request.g allows it, a JPEG, which has no alpha, is decoded as RGB_565
                // instead of ARGB_8888.
                if (request.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that config unless HARDWARE
                // was asked for.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.d()
                val context = request.a
                val size = request.d
                // With density metadata and a size equal to C5.h_2.c, the image is decoded
                // unsampled and scaled from its own density to the display density.
                if (metadata is B_2 && size == C5.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    // A 90 or 270 degree rotation swaps the sides, so a 4000x3000 source rotated
                    // 90 degrees is compared as 3000x4000.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) options.outWidth else options.outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) options.outHeight else options.outWidth
                    val scale = request.e
                    val dstWidth = if (size == C5.h_2.c) srcWidth else G5.g_2.e(size.a, scale)
                    val dstHeight = if (size == C5.h_2.c) srcHeight else G5.g_2.e(size.b, scale)
                    // Integer division, then highestOneBit, rounds the ratio down to a power of
                    // two. For example, 4000 / 1000 gives 4, and 4000 / 1500 gives 2.
                    val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                    val scaleSwitch = s5.i_2.`$SwitchMap$C5$g_2`
                    // Scale mode 1 takes the smaller of the two sample sizes and mode 2 the
                    // larger. Any other mapped value throws.
                    var sampleSize = when (scaleSwitch[scale.ordinal]) {
                        1 -> Math.min(widthSampleSize, heightSampleSize)
                        2 -> Math.max(widthSampleSize, heightSampleSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A destination larger than the source makes the ratio 0, so the sample size
                    // is clamped to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val inSampleSize = sampleSize.toDouble()
                    // This is the scale still needed after sampling. For example, source 4000,
                    // sample 2 and destination 1500 give 1500 / 2000 = 0.75.
                    val widthScale = dstWidth / (srcWidth / inSampleSize)
                    val heightScale = dstHeight / (srcHeight / inSampleSize)
                    var scaleFactor = when (scaleSwitch[scale.ordinal]) {
                        1 -> Math.max(widthScale, heightScale)
                        2 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // request.f caps the factor at 1, so the decode never enlarges the image.
                    if (request.f && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    // An exact 1.0 turns scaling off. Any other factor is expressed as a density
                    // ratio.
                    val isUnscaled = scaleFactor == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (scaleFactor > 1.0) {
                            // Int.MAX_VALUE keeps the ratio precise. A factor of 2 gives inDensity
                            // round(MAX / 2) against MAX, and 0.75 gives MAX against round(MAX *
                            // 0.75).
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Unknown bounds (zero width or height) decode with no sampling and no
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // use closes the buffered source after this final decode, on both success and
                // failure.
                val decodedBitmap = bufferedSource.use { BitmapFactory.decodeStream(h_2(it, 1), null, options) }
                val decodeException = safeSource.b
                if (decodeException != null) {
                    throw decodeException
                }
                // The source's read error is checked first, so a null bitmap means the data itself
                // could not be decoded.
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap is tagged with the display density whichever density it was decoded
                // at.
                decodedBitmap.density = context.resources.displayMetrics.densityDpi
                var bitmap: Bitmap = decodedBitmap
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    // The flip and rotation both pivot on the centre. The mapped bounds are then
                    // shifted back so they start at 0,0 on the new canvas.
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    // A 90 or 270 degree rotation swaps the output's width and height. A null
                    // config falls back to ARGB_8888.
                    val transformedBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformedBitmap).drawBitmap(bitmap, matrix, o_2.a)
                    // The decoded bitmap is recycled once drawn, so only the transformed copy
                    // survives.
                    bitmap.recycle()
                    bitmap = transformedBitmap
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was sampled (inSampleSize above 1) or
                // density-scaled.
                s5.h_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            // Kind 7 takes the scope from the held context's i() when that context is an ET.b_2,
            // and otherwise from the chain under sH.a_2.b. It then calls b with the target and
            // e_2's class.
            7 -> {
                val koinContext: Any = sH.a_2.a
                val scope = if (koinContext is ET.b_2) koinContext.i() else (sH.a_2.b.a.b as MT.a_2).d
                scope.b(null, target as Ed.a_2, e_2::class)
            }
            // Kind 6 returns the current value of the target's s.
            6 -> (target as n_2).s.value
            // Kind 5 invokes the target and returns its result.
            5 -> (target as L1.i_2).invoke()
            else -> throw IllegalArgumentException("Unknown owner kind $kind")
        }
    }
}
