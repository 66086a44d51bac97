/*
 * Collects stateless static helpers for several unrelated jobs: filling a CursorAnchorInfo for an
 * input method from a text layout, reading zip central-directory records and local headers,
 * arranging zip entries into a path tree, checking URL schemes, parsing JSON into view and
 * authorization objects, moving bytes between ByteChunk buffers, and decoding a bitmap upright
 * from its EXIF rotation. The zip helpers form one path: readCentralDirectoryEntry yields entries,
 * buildZipEntryMap links them by parent path, and readLocalHeader later merges a local header's
 * timestamps into the matching central entry. Both zip readers hand their extra fields to
 * forEachExtraField, and toHexString formats their error messages. The object holds no state of
 * its own.
 */
package app.support2

import accounts.AccountType
import accounts.StoredAccount
import address.CityState
import address.CompanyState
import address.CountryState
import address.FirstNameState
import address.LastNameState
import address.Line1State
import address.Line2State
import address.OptionalFieldState
import address.PhoneState
import address.PostalCodeState
import address.RegionState
import address.SameAddressState
import addressui.BringIntoViewEffect
import addressui.ChangeHandler
import addressui.CompanyCallback
import addressui.LineTwoCallback
import addressui.ToggleContent
import analytics.ParamKey
import analytics.TapName
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Parcelable
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.L_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.T_2
import androidx.lifecycle.h0
import androidx.media3.common.ParserException
import androidx.viewpager2.widget.ViewPager2
import animation.AnimatedSlot
import animation.Animations
import api.ApiClient
import auth.AuthRequest
import auth.AuthResponse
import banner.BannerAction
import banner.BannerText
import bannerscope.BannerRestart
import binding.ViewBindings
import home.ui.content.ComposableBlock
import blocks.ComposableBlocks
import buttons.DefaultButtons
import bytes.ByteChunk
import callbacks.FieldChangeCallback
import cardmodels.CardModel
import cards.StaticCardHolder
import checkbox.CheckboxModel
import clicks.MethodClick
import clip.Clips
import cms.R
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.media.CarouselIndicatorView
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.O1_2
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonParseException
import commonui.Banners
import commonui.CountryNames
import config.ButtonConfig
import config.Direction
import config.LogSink
import connection.ConnectionStatus
import contracts.UtilityContract
import countries.Country
import credentials.CredentialModel
import data.Repository
import databinding.CardBinding
import databinding.PagerCardBinding
import defaults.Defaults
import delivery.BannerState
import delivery.DeliveryMethod
import delivery.DeliveryMethodsState
import delivery.FooterState
import deliveryscope.DeliveryRestart
import dragdrop.DropEvent
import events.TrackEvent
import exif.ExifReader
import fieldcontent.FieldContent
import fields.FieldRestart
import fields.FieldStatus
import fields.IconButtonRestart
import fields.IndicatorSize
import fields.SecureFieldRestart
import fields.SecureLabel
import fields.ToggleIcon
import files.DataSource
import files.FilePath
import focus.FocusTarget
import focuscallbacks.FocusCallback
import footer.FooterContent
import formscope.RestartBlock
import geometry.Bounds
import graphics.GraphicsShapes
import immutable.ItemCollection
import initializers.StateInitializer
import injection.KoinInjector
import input.EditorBoundsApi33
import input.LineBoundsApi34
import input.NoTransform
import input.OffsetTranslator
import input.PasswordTransform
import input.TextInputState
import input.VisualTransform
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import json.JsonTree
import keyboard.KeyboardConfig
import keyboard.KeyboardHandlers
import keys.KeyHashes
import koincontext.KoinContext
import koincore.Koin
import kotlin.coroutines.CoroutineContext
import labelscope.LabelRestart
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.Rows
import lazylists.LazyLists
import listeners.KeyboardListenerEffect
import livedata.Event
import logging.Loggers
import material.IconButtons
import material.Surfaces
import memory.MemoryCopy
import modules.ModuleBlock
import navcommands.NavigateTo
import navigation.Navigator
import net.Protocol
import node.NodeOps
import observers.ViewStateObserver
import options.OptionItem
import org.json.JSONException
import org.json.JSONObject
import palette.ColorLocals
import palette.Palette
import paths.PathParser
import phone.PhoneChangeCallback
import placeholders.PlaceholderRestart
import radio.RadioState
import relocation.ViewRequester
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinel
import runtime.RuntimeOps
import runtime.RuntimeToken
import runtime.StateCell
import savedstate.StateHelpers
import scope.ActivityScopeProvider
import screens.TrackedScreen
import sections.SectionRestart
import shapes.Shapes
import shared.Fields
import shared.Toolkit
import shortcuts.LayoutShortcuts
import slider.SliderCardHolder
import sorting.IndexedComparator
import statecomponent.StateComponent
import style.TextDirectionKind
import textcontent.TextContent
import textlayout.TextLayout
import textlayout.TextRangeValue
import togglescope.OptionalRestart
import togglescope.ToggleRestart
import tokens.Spacing
import tokens.TypographyLocals
import tracking.TrackingEvent
import tracking.TrackingUtils
import trackingparams.TrackingParam
import transitions.TransitionSpec
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import contexts.Modifier2
import ui.Modifiers
import uievents.UiEventAction
import viewfactories.ViewFactory
import viewfactories.ViewUpdater
import visibility.VisibilityToggle
import app.webview2.WebViewLifecycleObserver
import webcontent.WebContentState
import wrappers.WrappedContent
import zip.CentralExtraFieldHandler
import zip.LocalExtraFieldHandler
import zip.ZipEntry

/**
 * Members of the R8-merged catch-all companion of FormUtils that no file calls: library code R8 merged in (Compose text input cursor-anchor info and drag events, zip central-directory/local-header readers, OkHttp scheme checks, AppAuth response parsing, Compose tooling view info, fragment-container insets), moved here unchanged. Kept out of the build.
 * + decodeRotatedBitmap (media3 rotated-bitmap decode; its only call is in the kept-out LibraryViewHolderFactory).
 */
object LibraryFormUtils {
        /**
         * Fills the supplied builder with a fresh snapshot for the input method: the
         * layout-to-screen matrix, the selection, an insertion marker, per-character boxes of the
         * composing text, and on newer platforms editor and line bounds. Selection and composition
         * arrive as offsets into the untransformed text, so each passes through
         * semanticsLayoutResult.toTransformed before the layout is queried, while the builder
         * itself receives the untransformed offsets. Each include flag switches off one section
         * independently of the others.
         */
        @JvmStatic
        fun buildCursorAnchorInfo(
            builder: CursorAnchorInfo.Builder,
            inputState: TextInputState,
            semanticsLayoutResult: OffsetTranslator,
            textLayout: TextLayout,
            textLayoutMatrix: Matrix,
            visibleBounds: Bounds,
            textLayoutBounds: Bounds,
            includeInsertionMarker: Boolean,
            includeCharacterBounds: Boolean,
            includeEditorBounds: Boolean,
            includeLineBounds: Boolean,
        ): CursorAnchorInfo {
            // The builder is passed in and may already hold data from an earlier build; reset
            // clears it so stale character bounds or marker data do not carry into this snapshot.
            builder.reset()
            builder.setMatrix(textLayoutMatrix)

            val selectionStart = TextRangeValue.start(inputState.selection)
            builder.setSelectionRange(selectionStart, TextRangeValue.end(inputState.selection))

            // A negative selection start means there is no cursor to mark, so the marker is left
            // unset.
            if (includeInsertionMarker && selectionStart >= 0) {
                val cursorOffset = semanticsLayoutResult.toTransformed(selectionStart)
                val cursorRect = textLayout.cursorRect(cursorOffset)
                // The layout width is packed into the upper 32 bits of the size.
                val layoutWidth = (textLayout.size shr 32).toInt().toFloat()
                // The caret x is clamped to the layout width so a caret past the line end still
                // reports a point inside the layout; both caret ends are then tested against the
                // visible bounds at that x.
                val cursorX = cursorRect.left.coerceIn(0.0f, layoutWidth)
                val topVisible = containsPoint(visibleBounds, cursorX, cursorRect.top)
                val bottomVisible = containsPoint(visibleBounds, cursorX, cursorRect.bottom)
                val isRtl = textLayout.paragraphDirection(cursorOffset) == TextDirectionKind.Rtl
                // The flags are the platform CursorAnchorInfo bits: 1 has-visible-region, 2
                // has-invisible-region, 4 right-to-left. Worked: top and bottom both visible gives
                // 1; only one visible gives 1 or 2 = 3; neither visible gives 0, then 2. The
                // baseline argument below reuses the caret bottom.
                var insertionMarkerFlags = if (!topVisible && !bottomVisible) 0 else 1
                if (!topVisible || !bottomVisible) {
                    insertionMarkerFlags = insertionMarkerFlags or 2
                }
                if (isRtl) {
                    insertionMarkerFlags = insertionMarkerFlags or 4
                }
                builder.setInsertionMarkerLocation(
                    cursorX,
                    cursorRect.top,
                    cursorRect.bottom,
                    cursorRect.bottom,
                    insertionMarkerFlags)
            }

            if (includeCharacterBounds) {
                val composition = inputState.composition
                val compositionStart =
                    if (composition != null) TextRangeValue.start(composition.packed) else -1
                val compositionEnd =
                    if (composition != null) TextRangeValue.end(composition.packed) else -1
                // Composing text is reported only for a non-empty composition; a null composition
                // maps to -1 and an empty one fails start < end, so no boxes are added.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder.setComposingText(
                        compositionStart,
                        inputState.text.text.subSequence(compositionStart, compositionEnd))
                    val compositionStartOffset = semanticsLayoutResult.toTransformed(compositionStart)
                    val compositionEndOffset = semanticsLayoutResult.toTransformed(compositionEnd)
                    // fillBoundingBoxes writes four floats per transformed character, read below
                    // as left, top, right, bottom. Example: a composition spanning transformed
                    // offsets 2 to 5 gives a 12-float array, and transformed offset 3 reads slots
                    // 4 to 7.
                    val characterBoundsArray =
                        FloatArray((compositionEndOffset - compositionStartOffset) * 4)
                    textLayout.multiParagraph.fillBoundingBoxes(
                        LayoutShortcuts.packRange(compositionStartOffset, compositionEndOffset),
                        characterBoundsArray)
                    // The loop walks untransformed offsets so addCharacterBounds gets the index
                    // the input method knows, while the box lookup uses the transformed index
                    // relative to the transformed start.
                    for (offset in compositionStart until compositionEnd) {
                        val offsetCharacterIndex = semanticsLayoutResult.toTransformed(offset)
                        val boundingBoxIndex = (offsetCharacterIndex - compositionStartOffset) * 4
                        val characterBoxLeft = characterBoundsArray[boundingBoxIndex]
                        val characterBoxTop = characterBoundsArray[boundingBoxIndex + 1]
                        val characterBoxRight = characterBoundsArray[boundingBoxIndex + 2]
                        val characterBoxBottom = characterBoundsArray[boundingBoxIndex + 3]
                        // Flag 1 is set when the box overlaps the visible bounds with positive
                        // area; touching only along an edge does not count. Flag 2 is added when
                        // the top-left or bottom-right corner lies outside, so a box partly
                        // scrolled away gets 3 and one fully outside gets 2.
                        var characterBoxFlags = if (
                            !(visibleBounds.right <= characterBoxLeft) &&
                            !(characterBoxRight <= visibleBounds.left) &&
                            !(visibleBounds.bottom <= characterBoxTop) &&
                            !(characterBoxBottom <= visibleBounds.top)) 1 else 0
                        if (!containsPoint(visibleBounds, characterBoxLeft, characterBoxTop) ||
                            !containsPoint(visibleBounds, characterBoxRight, characterBoxBottom)) {
                            characterBoxFlags = characterBoxFlags or 2
                        }
                        builder.addCharacterBounds(
                            offset,
                            characterBoxLeft,
                            characterBoxTop,
                            characterBoxRight,
                            characterBoxBottom,
                            if (textLayout.paragraphDirection(offsetCharacterIndex) == TextDirectionKind.Rtl) {
                                characterBoxFlags or 4
                            } else {
                                characterBoxFlags
                            })
                    }
                }
            }

            // Editor bounds need API 33 and visible line bounds need API 34, so older devices get
            // neither even when requested.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 33 && includeEditorBounds) {
                EditorBoundsApi33.apply(builder, textLayoutBounds)
            }
            if (sdkInt >= 34 && includeLineBounds) {
                LineBoundsApi34.apply(builder, textLayout, visibleBounds)
            }
            return builder.build()
        }

        /**
         * Builds a path-keyed map holding the root directory, every listed entry and synthetic
         * directories for missing ancestors, where each directory's children list names its direct
         * child paths. Entries are added in the order set by IndexedComparator(18), and the
         * LinkedHashMap keeps that insertion order when iterated.
         */
        @JvmStatic
        fun buildZipEntryMap(list: ArrayList<ZipEntry>): LinkedHashMap<FilePath, ZipEntry> {
            val root = PathParser.parse("/", false)
            val map = linkedMapOf(root to ZipEntry(root, true))
            for (sortedEntry in list.sortedWith(IndexedComparator(18))) {
                var entry = sortedEntry
                // put returns the previous entry for a duplicate path; the new entry replaces it
                // but parent linking is skipped, so the path is not listed twice in its parent's
                // children.
                if (map.put(entry.canonicalPath, entry) == null) {
                    // Climbs toward the root until an existing ancestor is found. Example: with
                    // only "/a/b/c.txt" listed, "/a/b" and "/a" are created as directories, "/a/b"
                    // lists "/a/b/c.txt", "/a" lists "/a/b", and the root lists "/a". The root's
                    // parent() is null, which also ends the loop.
                    while (true) {
                        val path = entry.canonicalPath
                        val parentPath = path.parent() ?: break
                        val parent = map[parentPath]
                        if (parent != null) {
                            parent.children.add(path)
                            break
                        }
                        // Synthetic directory entry for a missing parent.
                        entry = ZipEntry(parentPath, true)
                        map[parentPath] = entry
                        entry.children.add(path)
                    }
                }
            }
            return map
        }

        /**
         * Inclusive on all four edges, so a point exactly on the border counts as inside;
         * buildCursorAnchorInfo uses this for caret ends and character corners.
         */
        @JvmStatic
        fun containsPoint(rect: Bounds, x: Float, y: Float): Boolean {
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        /**
         * Reads only the "id" member into a ViewInfo. IllegalStateException, NumberFormatException
         * and NullPointerException are wrapped in a JsonParseException that keeps the cause; any
         * other exception is rethrown unchanged.
         */
        @JvmStatic
        fun parseFromJson(jsonObject: JsonTree): ViewInfo {
            return try {
                ViewInfo(jsonObject.member("id").asText())
            } catch (e: Exception) {
                throw when (e) {
                    is IllegalStateException, is NumberFormatException, is NullPointerException ->
                        JsonParseException("Unable to parse json into type View", e)
                    else -> throw e
                }
            }
        }

        /**
         * Lowercase hex with no padding: 255 gives "0xff", and a negative value keeps its sign
         * after the prefix, so -1 gives "0x-1".
         */
        @JvmStatic
        fun toHexString(i: Int): String {
            return "0x" + i.toString(16)
        }

        /**
         * The native event is cast to DragEvent without a check, so a DropEvent wrapping any other
         * object throws ClassCastException; x and y are packed into one Long by
         * TrackingUtils.packOffset.
         */
        @JvmStatic
        fun dragEventOffset(event: DropEvent): Long {
            val dragEvent = event.nativeEvent as DragEvent
            return TrackingUtils.packOffset(dragEvent.x, dragEvent.y)
        }

        /**
         * The comparison is exact and case-sensitive on Protocol.name, so only the lowercase names
         * "https" and "wss" count as secure.
         */
        @JvmStatic
        fun isSecureScheme(protocol: Protocol): Boolean =
            ("https" == protocol.name) || ("wss" == protocol.name)

        /**
         * "wss" passes both this check and isSecureScheme; plain "ws" passes only this one.
         */
        @JvmStatic
        fun isWebSocketScheme(protocol: Protocol): Boolean =
            ("ws" == protocol.name) || ("wss" == protocol.name)

        /**
         * The "request" object is mandatory and parsed first through AuthRequest.fromJson; every
         * other field is read through the optional Toolkit helpers. A missing request raises
         * IllegalArgumentException rather than JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAuthResponse(json: JSONObject): AuthResponse {
            if (!json.has("request")) {
                throw IllegalArgumentException("authorization request not provided and not found in JSON")
            }
            return AuthResponse(
                AuthRequest.fromJson(json.getJSONObject("request")),
                Toolkit.optString("state", json),
                Toolkit.optString("token_type", json),
                Toolkit.optString("code", json),
                Toolkit.optString("access_token", json),
                Toolkit.optLong("expires_at", json),
                Toolkit.optString("id_token", json),
                Toolkit.optString("scope", json),
                Toolkit.stringMap("additional_parameters", json)
            )
        }

        /**
         * Forwards the container and its insets to the listener and returns its result unchanged.
         */
        @JvmStatic
        fun applyWindowInsetsListener(
            listener: View.OnApplyWindowInsetsListener,
            v: FragmentContainerView,
            insets: WindowInsets
        ): WindowInsets {
            return listener.onApplyWindowInsets(v, insets)
        }

        /**
         * Reads one central-directory record from the current position and leaves the source just
         * past its comment, ready for the next record. Fixed fields are little-endian and masked
         * to unsigned values, and an encrypted entry is rejected. Sizes and the local header
         * offset can be replaced by zip64 values from the extra field.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readCentralDirectoryEntry(source: DataSource): ZipEntry {
            // Central directory file header signature.
            val signature = source.readIntLe()
            if (signature != 33639248) {
                throw IOException("bad zip: expected ${toHexString(33639248)} but was ${toHexString(signature)}")
            }
            // Skips the two-byte version-made-by and version-needed fields.
            source.skip(4L)
            val bitFlag = source.readShortLe().toInt() and 0xffff
            // Bit 0 of the general purpose flag marks an encrypted entry, which this reader does
            // not handle.
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=${toHexString(bitFlag)}")
            }
            val compressionMethod = source.readShortLe().toInt() and 0xffff
            val dosTime = source.readShortLe().toInt() and 0xffff
            val dosDate = source.readShortLe().toInt() and 0xffff
            val crc32 = source.readIntLe().toLong() and 0xffffffffL
            // These three values sit in holder objects because CentralExtraFieldHandler receives
            // them, and the entry is built from their .a values only after the extra fields are
            // processed, so a value the handler stores there replaces the 32-bit one read here.
            val compressedSize = kotlin.jvm.internal.I_2()
            compressedSize.a = source.readIntLe().toLong() and 0xffffffffL
            val size = kotlin.jvm.internal.I_2()
            size.a = source.readIntLe().toLong() and 0xffffffffL
            val fileNameLength = source.readShortLe().toInt() and 0xffff
            val extraFieldLength = source.readShortLe().toInt() and 0xffff
            val fileCommentLength = source.readShortLe().toInt() and 0xffff
            // Skips disk number start, internal attributes and external attributes (2 + 2 + 4
            // bytes).
            source.skip(8L)
            val localHeaderOffset = kotlin.jvm.internal.I_2()
            localHeaderOffset.a = source.readIntLe().toLong() and 0xffffffffL
            val fileName = source.readUtf8(fileNameLength.toLong())
            if (fileName.contains('\u0000')) {
                throw IOException("bad zip: filename contains 0x00")
            }
            // A 32-bit field holding 4294967295, the all-ones value, means the real value is in
            // the zip64 extra, which takes 8 bytes per such field. Example: size and compressed
            // size both all-ones gives 16.
            var requiredZip64ExtraSize = if (size.a == 4294967295L) 8L else 0L
            if (compressedSize.a == 4294967295L) requiredZip64ExtraSize += 8
            if (localHeaderOffset.a == 4294967295L) requiredZip64ExtraSize += 8
            val ntfsModified = kotlin.jvm.internal.J_2(0)
            val ntfsAccessed = kotlin.jvm.internal.J_2(0)
            val ntfsCreated = kotlin.jvm.internal.J_2(0)
            val zip64ExtraFound = kotlin.jvm.internal.F(0)
            forEachExtraField(
                source,
                extraFieldLength,
                CentralExtraFieldHandler(
                    zip64ExtraFound,
                    requiredZip64ExtraSize,
                    size,
                    source,
                    compressedSize,
                    localHeaderOffset,
                    ntfsModified,
                    ntfsAccessed,
                    ntfsCreated
                )
            )
            // Once any field asked for zip64 data the extra field must have supplied it, otherwise
            // the all-ones placeholder would be used as a real size or offset.
            if (requiredZip64ExtraSize > 0L && !zip64ExtraFound.a) {
                throw IOException("bad zip: zip64 extra required but absent")
            }
            val fileComment = source.readUtf8(fileCommentLength.toLong())
            // The name is resolved against the root so entry paths share the "/" root key that
            // buildZipEntryMap creates; a trailing slash marks a directory.
            val path = PathParser.parse("/", false).resolve(fileName)
            val isDirectory = fileName.endsWith("/")
            return ZipEntry(
                path,
                isDirectory,
                fileComment,
                crc32,
                compressedSize.a,
                size.a,
                compressionMethod,
                localHeaderOffset.a,
                dosDate,
                dosTime,
                ntfsModified.a as Long?,
                ntfsAccessed.a as Long?,
                ntfsCreated.a as Long?
            )
        }

        /**
         * Walks the extra-field area record by record, each a 2-byte header id and 2-byte data
         * size followed by that many data bytes, and passes id and size to function. The callback
         * may read fewer bytes than dataSize; the shortfall is measured from the buffer size and
         * skipped so the next read starts at the next header. Reading more than dataSize throws.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun forEachExtraField(source: DataSource, extraSize: Int, function: Function2<Int, Long, Unit>) {
            var remaining = extraSize.toLong()
            while (remaining != 0L) {
                // Fewer than 4 remaining bytes cannot hold a record header; an extraSize of 0
                // skips the loop entirely.
                if (remaining < 4L) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.readShortLe().toInt() and 0xffff
                val dataSize = source.readShortLe().toLong() and 0xffffL
                val afterHeader = remaining - 4
                if (afterHeader < dataSize) {
                    throw IOException("bad zip: truncated value in extra field")
                }
                // require loads the whole record into the buffer first, so the before-and-after
                // buffer sizes count only bytes the callback consumed. Example: dataSize 8,
                // callback reads 3, the buffer shrinks by 3, unreadByteCount is 5 and those 5 are
                // skipped.
                source.require(dataSize)
                val buffer = source.buffer
                val sizeBefore = buffer.size
                function.invoke(headerId, dataSize)
                val unreadByteCount = buffer.size + dataSize - sizeBefore
                if (unreadByteCount < 0L) {
                    throw IOException("unsupported zip: too many bytes processed for $headerId")
                }
                if (unreadByteCount > 0L) {
                    buffer.skip(unreadByteCount)
                }
                remaining = afterHeader - dataSize
            }
        }

        /**
         * Reads a local file header and leaves the source at the start of the file data. With a
         * null centralEntry it only advances past the header and returns null; otherwise it
         * returns a copy of the central entry with the modified, accessed and created seconds from
         * the local extra field added.
         */
        @JvmStatic
        fun readLocalHeader(source: DataSource, centralEntry: ZipEntry?): ZipEntry? {
            // Local file header signature.
            val signature = source.readIntLe()
            if (signature != 67324752) {
                throw IOException("bad zip: expected ${toHexString(67324752)} but was ${toHexString(signature)}")
            }
            // Skips the version-needed field.
            source.skip(2L)
            val bitFlag = source.readShortLe().toInt() and 0xffff
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=${toHexString(bitFlag)}")
            }
            // Skips compression method, time, date, CRC and both sizes (2 + 2 + 2 + 4 + 4 + 4
            // bytes); those values are taken from the central entry instead.
            source.skip(18L)
            val fileNameLength = source.readShortLe().toLong() and 0xffffL
            val extraFieldLength = source.readShortLe().toInt() and 0xffff
            source.skip(fileNameLength)
            if (centralEntry == null) {
                source.skip(extraFieldLength.toLong())
                return null
            }
            val modifiedSeconds = kotlin.jvm.internal.J_2(0)
            val accessedSeconds = kotlin.jvm.internal.J_2(0)
            val createdSeconds = kotlin.jvm.internal.J_2(0)
            forEachExtraField(
                source,
                extraFieldLength,
                LocalExtraFieldHandler(source, modifiedSeconds, accessedSeconds, createdSeconds)
            )
            // Everything except the three second counts comes from the central record.
            return ZipEntry(
                centralEntry.canonicalPath,
                centralEntry.isDirectory,
                centralEntry.comment,
                centralEntry.crc32,
                centralEntry.compressedSize,
                centralEntry.size,
                centralEntry.compressionMethod,
                centralEntry.offset,
                centralEntry.dosDate,
                centralEntry.dosTime,
                centralEntry.ntfsModifiedTime,
                centralEntry.ntfsAccessedTime,
                centralEntry.ntfsCreatedTime,
                modifiedSeconds.a as Int?,
                accessedSeconds.a as Int?,
                createdSeconds.a as Int?
            )
        }

        /**
         * Moves up to maxCount readable bytes from other into target and returns the number moved;
         * other's read position and target's write position both advance by that count. If the
         * bytes do not fit before target's limit, the limit is raised to capacity, and it throws
         * only when even capacity lacks room.
         */
        @JvmStatic
        fun appendFrom(target: ByteChunk, other: ByteChunk, maxCount: Int): Int {
            val count = Math.min(other.writePosition - other.readPosition, maxCount)
            val limit = target.limit
            val writePosition = target.writePosition
            val freeSpace = limit - writePosition
            // Example: capacity 100, limit 90, write position 85, count 10: free space 5 is at
            // most 10, 100 - 90 + 5 = 15 is enough, and 85 + 10 - 90 = 5 > 0 raises the limit to
            // 100. With count 16 the check 15 < 16 throws.
            if (freeSpace <= count) {
                val capacity = target.capacity
                if (capacity - limit + freeSpace < count) {
                    throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
                }
                if (writePosition + count - limit > 0) {
                    target.limit = capacity
                }
            }
            MemoryCopy.copy(other.memory, target.memory, other.readPosition, count, writePosition)
            other.discard(count)
            target.commitWritten(count)
            return count
        }

        /**
         * Decodes only the first length bytes but reads the EXIF orientation from the whole array.
         * A null decode throws the exception built by ParserException.a; a rotation of 0 returns
         * the decoded bitmap as is, and any other rotation returns a new bitmap rotated through a
         * matrix without filtering.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, bytes: ByteArray): Bitmap {
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")

            val exif = ByteArrayInputStream(bytes).use { input -> ExifReader(input) }
            val rotation = exif.rotationDegrees()

            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }
}
