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
import app.sync2.ViewUpdateLambda as ChangeHandler
import addressui.CompanyCallback
import addressui.LineTwoCallback
import addressui.ToggleContent
import analytics.ParamKey
import app.analytics8.UiActionEvent as TapName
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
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
import app.dispatch4.LambdaDispatcher as FieldChangeCallback
import cardmodels.CardModel
import cards.StaticCardHolder
import checkbox.CheckboxModel
import clicks.MethodClick
import clip.Clips
import com.jalnerio.R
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
import app.connectivity2.ConnectionState as ConnectionStatus
import contracts.UtilityContract
import locale.LocaleCountry as Country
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
import app.ui.Severity as FieldStatus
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
import address5.ComposableRenderer as RestartBlock
import androidx.compose.ui.geometry.Rect as Bounds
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
import app.ui.toggle.ToggleState as RadioState
import relocation.ViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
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
import app.providers2.ThemeDimens as Spacing
import tokens.TypographyLocals
import tracking.TrackingEvent
import tracking.TrackingUtils
import trackingparams.TrackingParam
import transitions.TransitionSpec
import typography.TextStyles
import ui.Alignments
import ui.EmptyModifier
import androidx.compose.ui.Modifier as Modifier2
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
import androidx.lifecycle.Lifecycle

abstract class FormUtils : UtilityContract {

    companion object {

        @JvmStatic
        fun lazyActivityState(activity: BaseActivity): Lazy<*> =
            lazy(ActivityScopeProvider(activity, 0))

        @JvmStatic
        fun attachWebViewLifecycle(view: WebView, lifecycle: Lifecycle) {
            lifecycle.addObserver(WebViewLifecycleObserver(view))
        }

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
            // The builder is reset first so values from a previous build are not carried into this
            // one.
            builder.reset()
            builder.setMatrix(textLayoutMatrix)

            val selectionStart = TextRangeValue.start(inputState.selection)
            builder.setSelectionRange(selectionStart, TextRangeValue.end(inputState.selection))

            // The marker is reported only when a selection start exists; a negative start means no
            // selection, so no insertion marker is set.
            if (includeInsertionMarker && selectionStart >= 0) {
                val cursorOffset = semanticsLayoutResult.toTransformed(selectionStart)
                val cursorRect = textLayout.cursorRect(cursorOffset)
                // The layout width is packed into the upper 32 bits of the size.
                val layoutWidth = (textLayout.size shr 32).toInt().toFloat()
                // The cursor x is clamped to the layout width so a caret past the last glyph still
                // reports a point inside the text box.
                val cursorX = cursorRect.left.coerceIn(0.0f, layoutWidth)
                val topVisible = containsPoint(visibleBounds, cursorX, cursorRect.top)
                val bottomVisible = containsPoint(visibleBounds, cursorX, cursorRect.bottom)
                val isRtl = textLayout.paragraphDirection(cursorOffset) == TextDirectionKind.Rtl
                // Flag 1 marks the caret as at least partly visible: set when either the top or
                // the bottom point lies inside the visible bounds.
                var insertionMarkerFlags = if (!topVisible && !bottomVisible) 0 else 1
                // Flag 2 marks the caret as clipped: set when at least one of its two end points
                // falls outside the visible bounds, so a fully hidden caret carries 2 alone and a
                // half-shown one carries 1 and 2.
                if (!topVisible || !bottomVisible) {
                    insertionMarkerFlags = insertionMarkerFlags or 2
                }
                // Flag 4 marks a right-to-left paragraph at the caret offset.
                if (isRtl) {
                    insertionMarkerFlags = insertionMarkerFlags or 4
                }
                // The baseline argument reuses the cursor bottom, so the reported baseline equals
                // the caret bottom.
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
                // Bounds are sent only for a non-empty composition; with no composition both ends
                // are -1 and nothing is added.
                if (compositionStart >= 0 && compositionStart < compositionEnd) {
                    builder.setComposingText(
                        compositionStart,
                        inputState.text.text.subSequence(compositionStart, compositionEnd))
                    val compositionStartOffset = semanticsLayoutResult.toTransformed(compositionStart)
                    val compositionEndOffset = semanticsLayoutResult.toTransformed(compositionEnd)
                    // Each transformed character takes four floats (left, top, right, bottom); a
                    // composition spanning transformed offsets 3 to 6 needs 12 floats.
                    val characterBoundsArray =
                        FloatArray((compositionEndOffset - compositionStartOffset) * 4)
                    textLayout.multiParagraph.fillBoundingBoxes(
                        LayoutShortcuts.packRange(compositionStartOffset, compositionEndOffset),
                        characterBoundsArray)
                    // The loop walks original offsets but indexes the bounds array by transformed
                    // offsets, so each reported character maps back to its position in the
                    // displayed text.
                    for (offset in compositionStart until compositionEnd) {
                        val offsetCharacterIndex = semanticsLayoutResult.toTransformed(offset)
                        val boundingBoxIndex = (offsetCharacterIndex - compositionStartOffset) * 4
                        val characterBoxLeft = characterBoundsArray[boundingBoxIndex]
                        val characterBoxTop = characterBoundsArray[boundingBoxIndex + 1]
                        val characterBoxRight = characterBoundsArray[boundingBoxIndex + 2]
                        val characterBoxBottom = characterBoundsArray[boundingBoxIndex + 3]
                        // Flag 1 is set when the character box overlaps the visible bounds at all;
                        // edges that only touch do not count as overlap.
                        var characterBoxFlags = if (
                            !(visibleBounds.right <= characterBoxLeft) &&
                            !(characterBoxRight <= visibleBounds.left) &&
                            !(visibleBounds.bottom <= characterBoxTop) &&
                            !(characterBoxBottom <= visibleBounds.top)) 1 else 0
                        // Flag 2 is set when either corner lies outside the visible bounds, so a
                        // box can be both partly visible and clipped.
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

            val sdkInt = Build.VERSION.SDK_INT
            // Editor bounds need API 33 and line bounds need API 34; on older releases these steps
            // are left out and the rest of the info is still built.
            if (sdkInt >= 33 && includeEditorBounds) {
                EditorBoundsApi33.apply(builder, textLayoutBounds)
            }
            if (sdkInt >= 34 && includeLineBounds) {
                LineBoundsApi34.apply(builder, textLayout, visibleBounds)
            }
            return builder.build()
        }

        @JvmStatic
        fun buildZipEntryMap(list: ArrayList<ZipEntry>): LinkedHashMap<FilePath, ZipEntry> {
            val root = PathParser.parse("/", false)
            // The root directory is always present, so every parent chain ends at an entry found
            // in the map.
            val map = linkedMapOf(root to ZipEntry(root, true))
            for (sortedEntry in list.sortedWith(IndexedComparator(18))) {
                var entry = sortedEntry
                // A duplicate path replaces the earlier entry in the map but is not linked to its
                // parent again, since the first copy already added the path to the parent's
                // children.
                if (map.put(entry.canonicalPath, entry) == null) {
                    while (true) {
                        val path = entry.canonicalPath
                        // Only the root has no parent, so this break ends the climb at the top of
                        // the tree.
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

        @JvmStatic
        fun containsPoint(rect: Bounds, x: Float, y: Float): Boolean {
            // Edges are inclusive: a point lying exactly on the border counts as inside.
            return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
        }

        @JvmStatic
        fun countryFromIsoCode(isoCode: String): Country {
            // Falls back to France when the device locales cannot name the code, so callers always
            // receive a country.
            return runCatching { Country(CountryNames.displayName(isoCode), isoCode) }
                .getOrElse {
                    Loggers.main.log("Country with this iso $isoCode was not found in user's device Locales.")
                    val locale = Locale.FRANCE
                    Country(locale.displayCountry, locale.country)
                }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, bytes: ByteArray): Bitmap {
            // Only the first length bytes are decoded, while the EXIF header is read from the
            // whole array.
            var bitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
                ?: throw ParserException.a(IllegalStateException(), "Could not decode image data")

            val exif = ByteArrayInputStream(bytes).use { input -> ExifReader(input) }
            val rotation = exif.rotationDegrees()

            // With no rotation the decoded bitmap is returned unchanged, so no copy is made.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun textOrNull(value: String?): ComposableBlock? {
            // Null or empty error text yields no supporting block, so the field shows no helper
            // line.
            return if (value.isNullOrEmpty()) null else ComposableBlock(TextContent(value, 2), true, 1414871084)
        }

        @JvmStatic
        fun saveParcelableState(receiver: MutableLiveData<Any?>, parcelable: Parcelable?) {
            StateHelpers.saveState(receiver, parcelable)
        }

        @JvmStatic
        fun parseFromJson(jsonObject: JsonTree): ViewInfo {
            return try {
                ViewInfo(jsonObject.member("id").asText())
            } catch (e: Exception) {
                // Only parse-shaped failures are wrapped as JsonParseException; any other
                // exception is rethrown unchanged.
                throw when (e) {
                    is IllegalStateException, is NumberFormatException, is NullPointerException ->
                        JsonParseException("Unable to parse json into type View", e)
                    else -> throw e
                }
            }
        }

        @JvmStatic
        fun findSelectedOrLast(list: List<OptionItem>): OptionItem {
            // Throws NoSuchElementException on an empty list, because last() has nothing to
            // return.
            return list.find { it.selection?.isSelected == true } ?: list.last()
        }

        @JvmStatic
        fun toHexString(i: Int): String {
            // Negative values keep their sign: -1 gives "0x-1" and 255 gives "0xff".
            return "0x" + i.toString(16)
        }

        @JvmStatic
        fun provideLogger(): LogSink = Defaults.logSink()

        @JvmStatic
        fun provideFallbackLogger(): LogSink = Defaults.logSink()

        @JvmStatic
        fun saveButtonA(): ButtonConfig = DefaultButtons.saveButton

        @JvmStatic
        fun saveButtonB(): ButtonConfig = DefaultButtons.saveButton

        @JvmStatic
        fun createRepository(client: ApiClient): Repository = StateHelpers.repositoryFor(client)

        @JvmStatic
        fun createKoinModuleBlocks(): ModuleBlock = ModuleBlock(22)

        @JvmStatic
        fun dragEventOffset(event: DropEvent): Long {
            val dragEvent = event.nativeEvent as DragEvent
            return TrackingUtils.packOffset(dragEvent.x, dragEvent.y)
        }

        @JvmStatic
        fun createHashSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun createTagSet(): HashSet<Any?> = HashSet()

        @JvmStatic
        fun hasInputType(text: EditText): Boolean = text.inputType != 0

        @JvmStatic
        fun isSecureScheme(protocol: Protocol): Boolean =
            ("https" == protocol.name) || ("wss" == protocol.name)

        @JvmStatic
        fun isWebSocketScheme(protocol: Protocol): Boolean =
            ("ws" == protocol.name) || ("wss" == protocol.name)

        @JvmStatic
        @Throws(JSONException::class)
        fun parseAuthResponse(json: JSONObject): AuthResponse {
            // The request object is required; every other field is optional and read through the
            // opt helpers.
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

        @JvmStatic
        fun toCredentialModel(account: StoredAccount): CredentialModel = CredentialModel(
            account.accountId,
            account.accessToken,
            account.refreshToken,
            account.isVerified,
            account.expiresAt,
            account.scope
        )

        @JvmStatic
        fun toStoredAccount(model: CredentialModel): StoredAccount = StoredAccount(
            model.accountId,
            model.accessToken,
            model.refreshToken,
            model.expiresAt,
            AccountType.OAUTH2,
            model.scope,
            model.isVerified
        )

        @JvmStatic
        fun restoreParcelableState(receiver: MutableLiveData<Any?>, parcelable: Parcelable?) {
            StateHelpers.restoreState(receiver, parcelable)
        }

        @JvmStatic
        fun dispatchDirection(receiver: MutableLiveData<Any?>, direction: Direction, context: CoroutineContext) {
            StateHelpers.dispatch(receiver, direction, context)
        }

        @JvmStatic
        fun inflateStaticCard(group: ViewGroup): StaticCardHolder {
            val view = LayoutInflater.from(group.context).inflate(R.layout.cms_signup_static_card, group, false)
            // The tracked id names the first required child found missing, so the error message
            // points at that view.
            var missingId = R.id.cardActionBtn
            val revolveButtonView = ViewBindings.findChild(view, missingId) as RevolveButtonView?
            if (revolveButtonView != null) {
                missingId = R.id.cardTitle
                val titleTextView = ViewBindings.findChild(view, missingId) as TextView?
                if (titleTextView != null) {
                    missingId = R.id.featureCardBg
                    if ((ViewBindings.findChild(view, missingId) as ImageView?) != null) {
                        missingId = R.id.featureCardRoot
                        if ((ViewBindings.findChild(view, missingId) as ConstraintLayout?) != null) {
                            val binding = CardBinding(view as MaterialCardView, revolveButtonView, titleTextView, 5)
                            return StaticCardHolder(binding)
                        }
                    }
                }
            }
            // Reached only when a required child was not found; the message names its resource.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun inflateSliderCard(group: ViewGroup): SliderCardHolder {
            val view = LayoutInflater.from(group.context).inflate(R.layout.cms_slider_card, group, false)
            // Children are checked in order, and the first absent one is the one named in the
            // error.
            var missingId = R.id.pagerCardsFrame
            if ((ViewBindings.findChild(view, missingId) as FrameLayout?) != null) {
                missingId = R.id.pagerCardsIndicator
                val indicatorView = ViewBindings.findChild(view, missingId) as CarouselIndicatorView?
                if (indicatorView != null) {
                    missingId = R.id.pagerCardsList
                    val viewPager2 = ViewBindings.findChild(view, missingId) as ViewPager2?
                    if (viewPager2 != null) {
                        missingId = R.id.pagerCardsTitle
                        val titleTextView = ViewBindings.findChild(view, missingId) as TextView?
                        if (titleTextView != null) {
                            val binding = PagerCardBinding(view as MaterialCardView, indicatorView, viewPager2, titleTextView, 5)
                            return SliderCardHolder(binding)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        @JvmStatic
        fun bindStateComponent(owner: LifecycleOwner, stateComponent: StateComponent, view: View) {
            StateHelpers.observe(stateComponent.stateLiveData(), owner, ViewStateObserver(20, view))
        }

        @JvmStatic
        fun applyWindowInsetsListener(
            listener: View.OnApplyWindowInsetsListener,
            v: FragmentContainerView,
            insets: WindowInsets
        ): WindowInsets {
            return listener.onApplyWindowInsets(v, insets)
        }

        @JvmStatic
        fun trackScreenView(screen: TrackedScreen) {
            val screenInfo = screen.screenInfo()
            if (screenInfo != null) {
                val screenName = screenInfo.name()
                val screenCategory = screenInfo.category()
                screen.track(
                    TrackEvent(
                        listOf(
                            TrackingParam(ParamKey.SCREEN_NAME, screenName.value),
                            TrackingParam(ParamKey.SCREEN_CATEGORY, screenCategory.value),
                            TrackingParam(ParamKey.TAP_NAME, TapName.SEE_CART.value)
                        )
                    )
                )
            }
            // Koin must be started before this runs; otherwise this throws before any navigation
            // event is posted.
            val application = KoinContext.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            val rootScope = (application.koin as Koin).rootScope
            // The navigator is resolved from the root scope at the moment it is used, under a
            // lock.
            val navigator = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinInjector(rootScope, 15))
            val navigationEvents = screen.navigationEvents() as MutableLiveData<Event<*>>
            navigationEvents.setValue(Event(NavigateTo(navigator.value as Navigator)))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readCentralDirectoryEntry(source: DataSource): ZipEntry {
            // Central directory file header signature.
            val signature = source.readIntLe()
            // The signature must match the central directory header value; anything else means the
            // reader is out of place or the file is corrupt.
            if (signature != 33639248) {
                throw IOException("bad zip: expected ${toHexString(33639248)} but was ${toHexString(signature)}")
            }
            source.skip(4L)
            val bitFlag = source.readShortLe().toInt() and 0xffff
            // Bit 0 of the flag marks encryption, which is rejected.
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=${toHexString(bitFlag)}")
            }
            val compressionMethod = source.readShortLe().toInt() and 0xffff
            val dosTime = source.readShortLe().toInt() and 0xffff
            val dosDate = source.readShortLe().toInt() and 0xffff
            // Unsigned 32-bit fields are masked into longs so values at or above 2^31 stay
            // positive.
            val crc32 = source.readIntLe().toLong() and 0xffffffffL
            val compressedSize = kotlin.jvm.internal.I_2()
            compressedSize.a = source.readIntLe().toLong() and 0xffffffffL
            val size = kotlin.jvm.internal.I_2()
            size.a = source.readIntLe().toLong() and 0xffffffffL
            val fileNameLength = source.readShortLe().toInt() and 0xffff
            val extraFieldLength = source.readShortLe().toInt() and 0xffff
            val fileCommentLength = source.readShortLe().toInt() and 0xffff
            source.skip(8L)
            val localHeaderOffset = kotlin.jvm.internal.I_2()
            localHeaderOffset.a = source.readIntLe().toLong() and 0xffffffffL
            val fileName = source.readUtf8(fileNameLength.toLong())
            if (fileName.contains('\u0000')) {
                throw IOException("bad zip: filename contains 0x00")
            }
            // A field holding the all-ones 32-bit value must be taken from the zip64 extra field,
            // which has 8 bytes for each such field; for example, size and offset both at maximum
            // need 16 bytes.
            var requiredZip64ExtraSize = if (size.a == 4294967295L) 8L else 0L
            if (compressedSize.a == 4294967295L) requiredZip64ExtraSize += 8
            if (localHeaderOffset.a == 4294967295L) requiredZip64ExtraSize += 8
            val ntfsModified = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val ntfsAccessed = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val ntfsCreated = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val zip64ExtraFound = kotlin.jvm.internal.Ref.BooleanRef()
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
            // When any field points to zip64 but no such extra record was read, the archive is
            // rejected.
            if (requiredZip64ExtraSize > 0L && !zip64ExtraFound.element) {
                throw IOException("bad zip: zip64 extra required but absent")
            }
            val fileComment = source.readUtf8(fileCommentLength.toLong())
            val path = PathParser.parse("/", false).resolve(fileName)
            // A trailing slash in the stored name marks a directory.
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
                ntfsModified.element as Long?,
                ntfsAccessed.element as Long?,
                ntfsCreated.element as Long?
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun forEachExtraField(source: DataSource, extraSize: Int, function: Function2<Int, Long, Unit>) {
            var remaining = extraSize.toLong()
            // Each record is a 4-byte header (id, size) followed by its data; the loop ends only
            // when the declared length is used up exactly.
            while (remaining != 0L) {
                if (remaining < 4L) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.readShortLe().toInt() and 0xffff
                val dataSize = source.readShortLe().toLong() and 0xffffL
                val afterHeader = remaining - 4
                // A record whose data runs past the remaining extra length is rejected before
                // anything is read.
                if (afterHeader < dataSize) {
                    throw IOException("bad zip: truncated value in extra field")
                }
                // The record's data is buffered first, so the handler's reads can be measured by
                // how much the buffer shrinks.
                source.require(dataSize)
                val buffer = source.buffer
                val sizeBefore = buffer.size
                function.invoke(headerId, dataSize)
                // Bytes the handler left unread are skipped; reading more than the record holds is
                // an error. For example, a 12-byte record with 8 bytes read leaves 4 to skip.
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

        @JvmStatic
        fun readLocalHeader(source: DataSource, centralEntry: ZipEntry?): ZipEntry? {
            // Local file header signature.
            val signature = source.readIntLe()
            // The local file header must carry its own signature value.
            if (signature != 67324752) {
                throw IOException("bad zip: expected ${toHexString(67324752)} but was ${toHexString(signature)}")
            }
            source.skip(2L)
            val bitFlag = source.readShortLe().toInt() and 0xffff
            if ((bitFlag and 1) != 0) {
                throw IOException("unsupported zip: general purpose bit flag=${toHexString(bitFlag)}")
            }
            // Skips version, method, time, date, CRC and both sizes; those values are taken from
            // the central entry instead.
            source.skip(18L)
            val fileNameLength = source.readShortLe().toLong() and 0xffffL
            val extraFieldLength = source.readShortLe().toInt() and 0xffff
            source.skip(fileNameLength)
            // Without a central entry the extra field is skipped unread and null is returned,
            // leaving the source positioned after the header.
            if (centralEntry == null) {
                source.skip(extraFieldLength.toLong())
                return null
            }
            val modifiedSeconds = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val accessedSeconds = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val createdSeconds = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            forEachExtraField(
                source,
                extraFieldLength,
                LocalExtraFieldHandler(source, modifiedSeconds, accessedSeconds, createdSeconds)
            )
            // The local header adds only the timestamps in seconds; every other field comes from
            // the central directory entry.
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
                modifiedSeconds.element as Int?,
                accessedSeconds.element as Int?,
                createdSeconds.element as Int?
            )
        }

        @JvmStatic
        fun toConnectionStatus(state: RadioState): ConnectionStatus {
            return when (state) {
                // A radio that is turning off already counts as disabled.
                RadioState.DISABLED, RadioState.DISABLING -> ConnectionStatus.DISABLED
                RadioState.ENABLING -> ConnectionStatus.CONNECTING
                RadioState.ENABLED -> ConnectionStatus.CONNECTED
            }
        }

        @JvmStatic
        fun toParameterMap(event: TrackingEvent): LinkedHashMap<Any?, Any?> {
            // The automatic event-name parameter is dropped from the map; the rest keep their
            // order, and a later duplicate key overwrites an earlier one.
            val parameters = (event.parameters as Iterable<*>)
                .filter { (it as TrackingParam).key != ParamKey.AUTO_EVENT_NAME }
            @Suppress("UNCHECKED_CAST")
            return parameters.associate {
                val parameter = it as TrackingParam
                TrackingUtils.keyName(parameter.key) to parameter.value
            } as LinkedHashMap<Any?, Any?>
        }

        @JvmStatic
        fun appendFrom(target: ByteChunk, other: ByteChunk, maxCount: Int): Int {
            // At most maxCount bytes are copied, and never more than the other chunk holds unread.
            val count = Math.min(other.writePosition - other.readPosition, maxCount)
            val limit = target.limit
            val writePosition = target.writePosition
            val freeSpace = limit - writePosition
            // When the bytes do not fit below the limit, the limit may be raised as far as the
            // capacity; if even that falls short, this throws.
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
            // The source is advanced and the target committed only after the copy, so a failed
            // check leaves both chunks untouched.
            other.discard(count)
            target.commitWritten(count)
            return count
        }

        @JvmStatic
        fun addressLine1Field(state: Line1State, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-166116198)
            // Each parameter takes three bits of the dirty mask: 4 means changed and 2 means
            // unchanged, set only when the caller did not already supply them.
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            // The block is skipped only when every parameter is known unchanged: the 0x93 mask
            // picks the low bit of each slot, and 146 means all are unchanged.
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_address1")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-763124340)
                // The callback is rebuilt when either the state or the handler changed, so it
                // never holds a stale pair.
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = FieldChangeCallback(onFieldChange, 28, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 9, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun cityField(state: CityState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(662074998)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_city")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(1235387198)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ChangeHandler(onFieldChange, 2, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 15, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun addressLine2Field(state: Line2State, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-555724814)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_address2")
                p.startReplaceGroup(-1824608604)
                // The state's change bits are passed through so the optional field can skip its
                // own comparison.
                val stateFlags = dirty and 0xe
                val invalid = (dirty and 0x70) == 32 || stateFlags == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = LineTwoCallback(onFieldChange, state, 0)
                    p.updateRememberedValue(remembered)
                }
                val onToggle = remembered as Function1<*, *>
                p.endReplaceGroup()
                optionalField(
                    state,
                    onToggle,
                    taggedModifier,
                    ComposableBlocks.remember(-228961343, p, FieldContent(state, 16, onFieldChange)),
                    p,
                    stateFlags or 0xc00
                )
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 6, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun contentSection(
            targetState: Int,
            modifier: Modifier2,
            durationMillis: Int,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1216804645)
            val stateFlags = if ((changed and 6) == 0) (if (p.changed(targetState)) 4 else 2) or changed else changed
            var dirty = (if ((changed and 0x30) == 0) stateFlags or (if (p.changed(modifier)) 32 else 16) else stateFlags) or 0x180
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changedInstance(content)) 2048 else 1024)
            var duration = durationMillis
            // The duration slot is forced to the default-used flags, so the restart block always
            // passes 200.
            if ((dirty and 0x493) == 1170 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(-1568441895)
                val invalid = (dirty and 0x380) == 256
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    // The transition spec is kept across recompositions and rebuilt only when the
                    // duration slot changes.
                    remembered = TransitionSpec(200, 3)
                    p.updateRememberedValue(remembered)
                }
                val transitionSpec = remembered as Function1<*, *>
                p.endReplaceGroup()
                val slot = ComposableBlocks.remember(1547386607, p, AnimatedSlot(4, content))
                duration = 200
                Animations.animatedContent(
                    targetState,
                    modifier,
                    transitionSpec,
                    null,
                    "",
                    null,
                    slot,
                    p,
                    (dirty and 0xe) or 0x186000 or (dirty and 0x70),
                    40
                )
            }
            p.endRestartGroup()?.updateScope(SectionRestart(targetState, modifier, duration, content, changed))
        }

        @JvmStatic
        fun countryField(state: CountryState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1429478501)
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_country")
                val label = state.label
                val items = state.options.items
                val error = state.error
                val hasError = error != null
                p.startReplaceGroup(-883210792)
                val callbackChanged = (dirty and 0x70) == 32
                // Change is checked by instance here, so a new state object rebuilds the select
                // callback even when it compares equal.
                val invalid = p.changedInstance(state) or callbackChanged
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = FieldChangeCallback(onFieldChange, 27, state)
                    p.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                p.endReplaceGroup()
                Dropdowns.dropdownField(items, state.selected, onSelect, taggedModifier, false, hasError, label, error, null, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 7, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun deliveryMethodsContent(state: DeliveryMethodsState, onUiEvent: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1392582870)
            val stateFlags = if ((changed and 6) == 0) changed or (if (p.changed(state)) 4 else 2) else changed
            val dirty = (if ((changed and 0x30) == 0) stateFlags or (if (p.changedInstance(onUiEvent)) 32 else 16) else stateFlags) or 0x180
            val outModifier: Modifier2
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.c_2.h(Spacing.medium, 0.0f, 2, root)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = p.compoundKeyHash
                val locals = p.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(p, padded)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, boxPolicy, NodeOps.setMeasurePolicy)
                RuntimeOps.setNodeValue(p, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                // The node's key hash is written only on insert or when it differs from the stored
                // one.
                if (p.inserting || p.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, p, keyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, boxModifier, NodeOps.setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.c
                val contentPadding = androidx.compose.foundation.layout.c_2.b(0.0f, 0.0f, 0.0f, 150.0f, 7)
                p.startReplaceGroup(1168397868)
                val onUiEventFlags = dirty and 0x70
                val invalid = (dirty and 0xe) == 4 || onUiEventFlags == 32
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ChangeHandler(state, onUiEvent)
                    p.updateRememberedValue(remembered)
                }
                val listContent = remembered as Function1<*, *>
                p.endReplaceGroup()
                // 150 of bottom padding keeps the last list item clear of the footer drawn over
                // the list.
                LazyLists.column(fillModifier, null, contentPadding, false, null, null, null, false, listContent, p, 390, 250)
                val footerModifier = boxScope.a(androidx.compose.foundation.layout.d_2.d(root, 1.0f), Alignments.bottomCenter)
                bottomActionBar(state.footer, onUiEvent, footerModifier, p, onUiEventFlags)
                p.endNode()
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 26, state, onUiEvent, outModifier))
        }

        @JvmStatic
        fun lazyItemsList(
            scope: androidx.compose.foundation.lazy.a_2,
            selectedId: Long,
            items: ItemCollection,
            onSelect: Function1<*, *>,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(485834659)
            var flags = if ((changed and 0x30) == 0) (if (p.changed(selectedId)) 32 else 16) or changed else changed
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(items)) 256 else 128)
            val dirty = if ((changed and 0xc00) == 0) flags or (if (p.changedInstance(onSelect)) 2048 else 1024) else flags
            if ((dirty and 0x491) == 1168 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                // A small spacer comes before every method card, including the first.
                for (item in items as Iterable<DeliveryMethod>) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.e(EmptyModifier.instance, Spacing.small))
                    deliveryMethodItem(item, selectedId, onSelect, null, p, (dirty and 0x70) or ((dirty shr 3) and 0x380))
                }
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(scope, selectedId, items, onSelect, changed, 2))
        }

        @JvmStatic
        fun labelText(text: String, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(114381458)
            val dirty = if ((changed and 6) == 0) (if (p.changed(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                O1_2.d(
                    text,
                    androidx.compose.foundation.layout.c_2.h(0.0f, Spacing.large, 1, root),
                    false,
                    null,
                    0,
                    null,
                    (p.consume(TypographyLocals.local) as TextStyles).body,
                    null,
                    p,
                    dirty and 0xe,
                    188
                )
            }
            p.endRestartGroup()?.updateScope(LabelRestart(text, changed, 7))
        }

        @JvmStatic
        fun deliveryBanner(state: BannerState, onUiEvent: Function1<*, *>, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1937700884)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onUiEvent)) 32 else 16)
            if ((dirty and 0x13) == 18 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val bannerText = BannerText(state.title, state.message, 10)
                val icon = state.icon
                p.startReplaceGroup(1854197869)
                val invalid = (dirty and 0x70) == 32
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = UiEventAction(1, onUiEvent)
                    p.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function0<*>
                p.endReplaceGroup()
                Banners.infoBanner(bannerText, icon, null, BannerAction(state.actionLabel, onAction), null, p, 0, 20)
            }
            p.endRestartGroup()?.updateScope(BannerRestart(state, onUiEvent, changed, 25))
        }

        @JvmStatic
        fun companyField(state: CompanyState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-2047649218)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_company")
                p.startReplaceGroup(-464681045)
                val stateFlags = dirty and 0xe
                val invalid = (dirty and 0x70) == 32 || stateFlags == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = CompanyCallback(onFieldChange, state, 0)
                    p.updateRememberedValue(remembered)
                }
                val onToggle = remembered as Function1<*, *>
                p.endReplaceGroup()
                optionalField(
                    state,
                    onToggle,
                    taggedModifier,
                    ComposableBlocks.remember(423723215, p, FieldContent(state, 17, onFieldChange)),
                    p,
                    stateFlags or 0xc00
                )
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 11, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun labeledToggle(
            checked: Boolean,
            label: String,
            onCheckedChange: Function1<*, *>,
            modifier: Modifier2,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1543795580)
            var dirty = if ((changed and 6) == 0) (if (p.changed(checked)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changed(label)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onCheckedChange)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changed(modifier)) 2048 else 1024)
            if ((changed and 0x6000) == 0) dirty = dirty or (if (p.changedInstance(content)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(1058530334)
                var focusValue = p.rememberedValue()
                val empty = Composer.Empty
                // The focus target is created once and kept for the life of this call site.
                if (focusValue === empty) {
                    focusValue = FocusTarget()
                    p.updateRememberedValue(focusValue)
                }
                val focusTarget = focusValue as FocusTarget
                p.endReplaceGroup()
                p.startReplaceGroup(1058532280)
                var initialValue = p.rememberedValue()
                // The first checked value is stored once, so later changes can be told apart from
                // the starting state.
                if (initialValue === empty) {
                    initialValue = checked
                    p.updateRememberedValue(initialValue)
                }
                val initiallyChecked = initialValue as Boolean
                p.endReplaceGroup()
                Animations.animatedContent(
                    checked,
                    modifier,
                    null,
                    null,
                    label,
                    null,
                    ComposableBlocks.remember(
                        -1547213479,
                        p,
                        ToggleContent(checked, content, focusTarget, onCheckedChange, initiallyChecked, label)
                    ),
                    p,
                    (dirty and 0xe) or 0x180000 or ((dirty shr 6) and 0x70) or ((dirty shl 9) and 0xe000),
                    44
                )
            }
            p.endRestartGroup()?.updateScope(ToggleRestart(checked, label, onCheckedChange, modifier, content, changed))
        }

        @JvmStatic
        fun optionalField(
            state: OptionalFieldState,
            onToggle: Function1<*, *>,
            modifier: Modifier2,
            content: ComposableBlock,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(758415328)
            // Flag bit 8 tells the check to compare the state by identity rather than by equality.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) p.changed(state) else p.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onToggle)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((changed and 0xc00) == 0) dirty = dirty or (if (p.changedInstance(content)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val expanded = state.isExpanded()
                val label = state.label()
                val wrappedContent = ComposableBlocks.remember(1599688507, p, WrappedContent(content, 2))
                val shifted = dirty shl 3
                labeledToggle(expanded, label, onToggle, modifier, wrappedContent, p, (shifted and 0x380) or 0x6000 or (shifted and 0x1c00))
            }
            p.endRestartGroup()?.updateScope(OptionalRestart(state, onToggle, modifier, content, changed, 16))
        }

        @JvmStatic
        fun firstNameField(state: FirstNameState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(891912682)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_first_name")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-1653759432)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ChangeHandler(onFieldChange, 3, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 16, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun lastNameField(state: LastNameState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1485413538)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_last_name")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-588487864)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = FieldChangeCallback(onFieldChange, 26, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 10, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun deliveryMethodsPlaceholder(composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-155728729)
            // With no parameters, the placeholder can skip whenever the caller passes no change
            // flags.
            if (changed == 0 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val root = EmptyModifier.instance
                val padded = androidx.compose.foundation.layout.c_2.h(Spacing.medium, 0.0f, 2, root)
                val boxPolicy = Boxes.measurePolicy(Alignments.topStart, false)
                val boxKeyHash = p.compoundKeyHash
                val boxLocals = p.currentCompositionLocalMap
                val boxModifier = Modifiers.materialize(p, padded)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.setNodeValue(p, boxPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.setNodeValue(p, boxLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != boxKeyHash) {
                    KeyHashes.update(boxKeyHash, p, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.setNodeValue(p, boxModifier, setModifier)
                val shimmerModifier = com.valentinilk.shimmer.a_2.a(androidx.compose.foundation.layout.d_2.c, null, p, 1)
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(p, shimmerModifier)
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, columnPolicy, setMeasurePolicy)
                RuntimeOps.setNodeValue(p, columnLocals, setLocals)
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, columnModifier, setModifier)
                // The spacer and line pattern draws two shimmer lines separated by spacers.
                Toolkit.placeholderSpacer(2, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(1, p, 6)
                Toolkit.placeholderLine(androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, 0L, p, 6, 6)
                Toolkit.placeholderSpacer(2, p, 6)
                p.endNode()
                p.endNode()
            }
            p.endRestartGroup()?.updateScope(PlaceholderRestart(changed, 13))
        }

        @JvmStatic
        fun embedAndroidView(state: WebContentState, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1854142265)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (p.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(450845089)
                var factoryValue = p.rememberedValue()
                val empty = Composer.Empty
                // The view factory is made once; only the updater is rebuilt when the state
                // changes.
                if (factoryValue === empty) {
                    factoryValue = ViewFactory(24)
                    p.updateRememberedValue(factoryValue)
                }
                val factory = factoryValue as Function1<*, *>
                p.endReplaceGroup()
                p.startReplaceGroup(450847531)
                val invalid = (dirty and 0xe) == 4
                var updateValue = p.rememberedValue()
                if (invalid || updateValue === empty) {
                    updateValue = ViewUpdater(14, state)
                    p.updateRememberedValue(updateValue)
                }
                val update = updateValue as Function1<*, *>
                p.endReplaceGroup()
                androidx.compose.ui.viewinterop.a_2.a(factory, modifier, update, p, (dirty and 0x70) or 6, 0)
            }
            p.endRestartGroup()?.updateScope(BannerRestart(state, modifier, changed, 19))
        }

        @JvmStatic
        fun buttonA(
            modifier: Modifier2,
            enabled: Boolean,
            message: String?,
            statusProvider: ((String?) -> FieldStatus?)?,
            statusInput: String?,
            label: String?,
            emphasized: Boolean,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-1834529809)
            // Position of the restart group, used to close nested groups on the early return below.
            val groupMark = if (p.inserting) -p.writer.parent else p.reader.parent
            var flags = changed or 6
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(enabled)) 32 else 16)
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(message)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (p.changedInstance(statusProvider)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (p.changed(statusInput)) 16384 else 8192)
            if ((0x30000 and changed) == 0) flags = flags or (if (p.changed(label)) 131072 else 65536)
            val dirty = if ((0x180000 and changed) == 0) flags or (if (p.changed(emphasized)) 1048576 else 524288) else flags
            val outModifier: Modifier2
            if ((dirty and 0x92493) == 599186 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(p, root)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.setNodeValue(p, columnPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.setNodeValue(p, columnLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.setNodeValue(p, columnModifier, setModifier)
                p.startReplaceGroup(801820772)
                p.startReplaceGroup(995695666)
                if (label != null) {
                    Fields.helperText(
                        ((dirty shr 15) and 0xe) or ((dirty shl 3) and 0x380) or ((dirty shr 9) and 0x1c00),
                        2,
                        p,
                        label,
                        null,
                        enabled,
                        emphasized
                    )
                }
                p.endReplaceGroup()
                // With no message, every group opened since the restart group is closed by walking
                // parents back to its mark: the writer while inserting, the reader otherwise.
                if (message == null) {
                    // A negative mark means the group was opened while inserting, so its writer
                    // position is the negated value.
                    if (groupMark < 0) {
                        val target = -groupMark
                        val writer = p.writer
                        while (true) {
                            val parent = writer.parent
                            if (parent <= target) {
                                break
                            }
                            p.end(writer.isNode(parent))
                        }
                    } else {
                        if (p.inserting) {
                            val writer = p.writer
                            while (p.inserting) {
                                p.end(writer.isNode(writer.parent))
                            }
                        }
                        val reader = p.reader
                        while (true) {
                            val parent = reader.parent
                            if (parent <= groupMark) {
                                break
                            }
                            p.end(RuntimeOps.isNodeGroup(parent, reader.groups))
                        }
                    }
                    p.endRestartGroup()?.updateScope(
                        FieldRestart(root, enabled, message, statusProvider, statusInput, label, emphasized, changed, 0))
                    return
                }
                // The status provider runs on every composition that is not skipped.
                val status = if (statusProvider != null) statusProvider.invoke(statusInput) else null
                p.startReplaceGroup(995705139)
                if (label != null) {
                    LayoutShortcuts.spacer(p, androidx.compose.foundation.layout.d_2.l(root, Spacing.small))
                }
                p.endReplaceGroup()
                val rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, p, 0)
                val rowKeyHash = p.compoundKeyHash
                val rowLocals = p.currentCompositionLocalMap
                val rowModifier = Modifiers.materialize(p, root)
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, rowPolicy, setMeasurePolicy)
                RuntimeOps.setNodeValue(p, rowLocals, setLocals)
                if (p.inserting || p.rememberedValue() != rowKeyHash) {
                    KeyHashes.update(rowKeyHash, p, rowKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, rowModifier, setModifier)
                p.startReplaceGroup(2074774041)
                if (status != null) {
                    val indicatorModifier = Clips.clip(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.c_2.j(root, 0.0f, Spacing.tiny, Spacing.small, 0.0f, 9),
                            IndicatorSize.width
                        ),
                        Shapes.circle
                    )
                    p.startReplaceGroup(-561377163)
                    val color: Long
                    // The indicator color follows the status; an unlisted status throws after
                    // closing its group, so groups stay balanced.
                    when (status) {
                        FieldStatus.DEFAULT -> {
                            p.startReplaceGroup(1300192611)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.neutral
                        }
                        FieldStatus.WARNING -> {
                            p.startReplaceGroup(1300195291)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.warning
                        }
                        FieldStatus.ERROR -> {
                            p.startReplaceGroup(1300197658)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.danger
                        }
                        FieldStatus.SUCCESS -> {
                            p.startReplaceGroup(1300200059)
                            val colors = (p.consume(ColorLocals.local) as Palette).status
                            p.endReplaceGroup()
                            color = colors.success
                        }
                        else -> {
                            p.startReplaceGroup(1300190548)
                            p.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    p.endReplaceGroup()
                    Boxes.emptyBox(androidx.compose.foundation.a_2.b(indicatorModifier, color, GraphicsShapes.rectangle), p, 0)
                }
                p.endReplaceGroup()
                Fields.helperText(((dirty shr 6) and 0xe) or ((dirty shl 3) and 0x380), 10, p, message, null, enabled, false)
                p.endNode()
                p.endReplaceGroup()
                p.endNode()
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(
                FieldRestart(outModifier, enabled, message, statusProvider, statusInput, label, emphasized, changed, 1))
        }

        @JvmStatic
        fun secureTextField(
            modifier: Modifier2,
            enabled: Boolean,
            isError: Boolean,
            value: String?,
            description: String?,
            placeholder: String?,
            label: String?,
            statusProvider: Function1<*, *>?,
            imeAction: Int,
            keyboardHandlers: KeyboardHandlers?,
            onValueChange: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1028121739)
            var flags = (if ((changed and 6) == 0) (if (p.changed(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) flags = flags or (if (p.changed(isError)) 256 else 128)
            if ((changed and 0xc00) == 0) flags = flags or (if (p.changed(value)) 2048 else 1024)
            if ((changed and 0x6000) == 0) flags = flags or (if (p.changed(description)) 16384 else 8192)
            if ((0x30000 and changed) == 0) flags = flags or (if (p.changed(placeholder)) 131072 else 65536)
            if ((0x180000 and changed) == 0) flags = flags or (if (p.changed(label)) 1048576 else 524288)
            if ((0xc00000 and changed) == 0) flags = flags or (if (p.changedInstance(statusProvider)) 8388608 else 4194304)
            val dirty = (if ((0x6000000 and changed) == 0) flags or (if (p.changed(imeAction)) 67108864 else 33554432) else flags) or 0x30000000
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!p.changedInstance(onValueChange)) 2 else 4) else changed1
            var isEnabled = enabled
            val handlers: KeyboardHandlers?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && p.skipping) {
                p.skipToGroupEnd()
                handlers = keyboardHandlers
            } else {
                // Default keyboard handlers always replace those passed in when the field is
                // composed.
                handlers = KeyboardHandlers.default
                val inputs = arrayOf<Any?>()
                p.startReplaceGroup(1852154086)
                var remembered = p.rememberedValue()
                // The visibility flag is created once and saved, so it survives configuration
                // changes.
                if (remembered === Composer.Empty) {
                    remembered = StateInitializer(10)
                    p.updateRememberedValue(remembered)
                }
                val initializer = remembered as Function0<*>
                p.endReplaceGroup()
                val passwordVisible = Animations.rememberSaved(inputs, null, initializer, p, 3072, 6) as StateCell
                val root = EmptyModifier.instance
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, p, 0)
                val columnKeyHash = p.compoundKeyHash
                val columnLocals = p.currentCompositionLocalMap
                val columnModifier = Modifiers.materialize(p, root)
                val factory = NodeOps.factory
                p.startNode()
                if (p.inserting) {
                    p.createNode(factory)
                } else {
                    p.useNode()
                }
                RuntimeOps.setNodeValue(p, columnPolicy, NodeOps.setMeasurePolicy)
                RuntimeOps.setNodeValue(p, columnLocals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (p.inserting || p.rememberedValue() != columnKeyHash) {
                    KeyHashes.update(columnKeyHash, p, columnKeyHash, setKeyHash)
                }
                RuntimeOps.setNodeValue(p, columnModifier, NodeOps.setModifier)
                // The password is masked unless the visibility toggle is on.
                val transformation: VisualTransform =
                    if (passwordVisible.value as Boolean) NoTransform.instance else PasswordTransform()
                val keyboard = KeyboardConfig(null, 7, imeAction, 115)
                // The field is always composed as enabled, and the restart block records true.
                isEnabled = true
                val labelBlock = ComposableBlocks.remember(
                    -1546957069,
                    p,
                    SecureLabel(true, label, statusProvider, value, description, isError)
                )
                val trailingIcon = ComposableBlocks.remember(904374517, p, VisibilityToggle(passwordVisible, 2))
                val shifted = dirty shl 9
                Fields.passwordField(
                    modifier,
                    true,
                    isError,
                    false,
                    false,
                    false,
                    value,
                    labelBlock,
                    placeholder,
                    trailingIcon,
                    keyboard,
                    handlers,
                    transformation,
                    null,
                    onValueChange,
                    p,
                    (dirty and 0xe) or 0x30c00000 or (dirty and 0x70) or (dirty and 0x380) or (0x380000 and shifted) or (shifted and 0xe000000),
                    ((dirty shr 24) and 0x70) or ((dirty1 shl 12) and 0xe000),
                    8248
                )
                p.endNode()
            }
            p.endRestartGroup()?.block = SecureFieldRestart(
                modifier,
                isEnabled,
                isError,
                value,
                description,
                placeholder,
                label,
                statusProvider,
                imeAction,
                handlers,
                onValueChange,
                changed,
                changed1
            )
        }

        @JvmStatic
        fun phoneNumberField(state: PhoneState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1746893655)
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                p.startReplaceGroup(1679091917)
                var requesterValue = p.rememberedValue()
                val empty = Composer.Empty
                if (requesterValue === empty) {
                    requesterValue = ViewRequester()
                    p.updateRememberedValue(requesterValue)
                }
                val requester = requesterValue as ViewRequester
                p.endReplaceGroup()
                p.startReplaceGroup(1679093930)
                var focusedValue = p.rememberedValue()
                val policy = RuntimeToken.structural
                if (focusedValue === empty) {
                    focusedValue = RuntimeOps.mutableState(false, policy)
                    p.updateRememberedValue(focusedValue)
                }
                val focused = focusedValue as StateCell
                p.endReplaceGroup()
                p.startReplaceGroup(557614821)
                p.startReplaceGroup(-10255518)
                var keyboardValue = p.rememberedValue()
                if (keyboardValue === empty) {
                    keyboardValue = RuntimeOps.mutableState(false, policy)
                    p.updateRememberedValue(keyboardValue)
                }
                val keyboardVisible = keyboardValue as StateCell
                p.endReplaceGroup()
                val view = p.consume(AndroidCompositionLocals_androidKt.f) as View
                val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                p.startReplaceGroup(-10251313)
                val viewChanged = p.changedInstance(view)
                var listenerValue = p.rememberedValue()
                // The keyboard listener is rebuilt when the host view changes, so it never
                // observes a detached view.
                if (viewChanged || listenerValue === empty) {
                    listenerValue = KeyboardListenerEffect(view, 28, keyboardVisible)
                    p.updateRememberedValue(listenerValue)
                }
                val keyboardListener = listenerValue as Function1<*, *>
                p.endReplaceGroup()
                RuntimeOps.disposableEffect(viewTreeObserver, keyboardListener, p)
                p.endReplaceGroup()
                val taggedModifier = androidx.compose.foundation.relocation.a_2.a(
                    androidx.compose.ui.platform.a_2.a(modifier, "address_phone_number"),
                    requester
                )
                val number = state.number
                val dialCode = state.dialCode
                p.startReplaceGroup(1679112251)
                // The change callback is rebuilt when the handler or the state instance changes.
                val invalid = ((dirty and 0x70) == 32) or p.changedInstance(state)
                var changeValue = p.rememberedValue()
                if (invalid || changeValue === empty) {
                    changeValue = PhoneChangeCallback(onFieldChange, 5, state)
                    p.updateRememberedValue(changeValue)
                }
                val onChange = changeValue as Function2<*, *, *>
                p.endReplaceGroup()
                p.startReplaceGroup(1679109220)
                var focusValue = p.rememberedValue()
                if (focusValue === empty) {
                    focusValue = FocusCallback(focused, 1)
                    p.updateRememberedValue(focusValue)
                }
                val onFocusChange = focusValue as Function1<*, *>
                p.endReplaceGroup()
                Toolkit.phoneField(number, dialCode, state.label, state.hint, state.error, onChange, taggedModifier, onFocusChange, p, 12582912)
                p.startReplaceGroup(1679118242)
                // The bring-into-view effect is keyed on the keyboard flag and requester, so it
                // follows the keyboard opening while the field has focus.
                val effectInvalid = p.changed(keyboardVisible) or p.changedInstance(requester)
                var effectValue = p.rememberedValue()
                if (effectInvalid || effectValue === empty) {
                    effectValue = BringIntoViewEffect(keyboardVisible, focused, requester, null)
                    p.updateRememberedValue(effectValue)
                }
                val bringIntoView = effectValue as Function2<*, *, *>
                p.endReplaceGroup()
                RuntimeOps.launchedEffect(p, Unit, bringIntoView)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 8, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun postalCodeField(state: PostalCodeState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1535179984)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_postal_code")
                val value = state.value
                val error = state.error
                val hasError = error != null
                val keyboard = KeyboardConfig.defaults()
                val supportingText = textOrNull(error)
                p.startReplaceGroup(-1832926543)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ChangeHandler(onFieldChange, 1, state)
                    p.updateRememberedValue(remembered)
                }
                val onValueChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Fields.textField(taggedModifier, false, hasError, value, supportingText, state.label, keyboard, null, onValueChange, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 14, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun toggleIconButton(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier2, checked: Boolean) {
            val p = composer as ComposerImpl
            p.startRestartGroup(1279118355)
            var dirty = (if ((changed and 6) == 0) (if (p.changed(checked)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changedInstance(onClick)) 256 else 128)
            var outModifier = modifier
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                outModifier = EmptyModifier.instance
                IconButtons.iconButton(
                    onClick,
                    outModifier,
                    false,
                    null,
                    null,
                    ComposableBlocks.remember(-990305232, p, ToggleIcon(1, checked)),
                    p,
                    ((dirty shr 6) and 0xe) or 0x30000 or (dirty and 0x70),
                    28
                )
            }
            p.endRestartGroup()?.updateScope(IconButtonRestart(changed, onClick, outModifier, checked))
        }

        @JvmStatic
        fun deliveryMethodItem(
            method: DeliveryMethod,
            selectedId: Long,
            onSelect: Function1<*, *>,
            modifier: Modifier2?,
            composer: Composer,
            changed: Int,
        ) {
            val p = composer as ComposerImpl
            p.startRestartGroup(679355752)
            var flags = if ((changed and 6) == 0) (if (p.changed(method)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) flags = flags or (if (p.changed(selectedId)) 32 else 16)
            val dirty = (if ((changed and 0x180) == 0) flags or (if (p.changedInstance(onSelect)) 256 else 128) else flags) or 0xc00
            val outModifier: Modifier2?
            if ((dirty and 0x493) == 1170 && p.skipping) {
                p.skipToGroupEnd()
                outModifier = modifier
            } else {
                val root = EmptyModifier.instance
                val taggedModifier = androidx.compose.ui.platform.a_2.a(root, "DELIVERY_METHODS_SCREEN_METHOD_TEST_TAG")
                val title = method.title
                p.startReplaceGroup(1631495039)
                // The click callback captures the method, the selected id and the handler, and is
                // rebuilt when any of them changes.
                val invalid = (dirty and 0x380) == 256 || (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    val click = MethodClick(onSelect, selectedId, method, 5)
                    p.updateRememberedValue(click)
                    remembered = click
                }
                val onClick = remembered as Function0<*>
                p.endReplaceGroup()
                Toolkit.methodCard(
                    CardModel(240, title, method.description, null, onClick, method.badge, true),
                    taggedModifier,
                    p,
                    8,
                    0
                )
                outModifier = root
            }
            p.endRestartGroup()?.updateScope(DeliveryRestart(method, selectedId, onSelect, outModifier, changed, 3))
        }

        @JvmStatic
        fun regionField(state: RegionState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(913171857)
            var dirty = if ((changed and 6) == 0) (if (p.changedInstance(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_state")
                val label = state.label
                val items = state.options.items
                val error = state.error
                val hasError = error != null
                p.startReplaceGroup(-186904013)
                val callbackChanged = (dirty and 0x70) == 32
                val invalid = p.changedInstance(state) or callbackChanged
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = ChangeHandler(onFieldChange, 0, state)
                    p.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                p.endReplaceGroup()
                Dropdowns.dropdownField(items, state.selected, onSelect, taggedModifier, false, hasError, label, error, null, p, 0)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 13, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun sameAddressCheckbox(state: SameAddressState, onFieldChange: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-761995144)
            var dirty = if ((changed and 6) == 0) (if (p.changed(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onFieldChange)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                val taggedModifier = androidx.compose.ui.platform.a_2.a(modifier, "address_same_address_checkbox")
                val checked = state.checked
                p.startReplaceGroup(-544007832)
                val invalid = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
                var remembered = p.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = FieldChangeCallback(onFieldChange, 29, state)
                    p.updateRememberedValue(remembered)
                }
                val onCheckedChange = remembered as Function1<*, *>
                p.endReplaceGroup()
                Checkboxes.checkbox(CheckboxModel(checked, state.label, false, onCheckedChange, 4), taggedModifier, null, p, 8, 4)
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 12, state, onFieldChange, modifier))
        }

        @JvmStatic
        fun bottomActionBar(footer: FooterState, onUiEvent: Function1<*, *>, modifier: Modifier2, composer: Composer, changed: Int) {
            val p = composer as ComposerImpl
            p.startRestartGroup(-670301392)
            var dirty = if ((changed and 6) == 0) (if (p.changed(footer)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) dirty = dirty or (if (p.changedInstance(onUiEvent)) 32 else 16)
            if ((changed and 0x180) == 0) dirty = dirty or (if (p.changed(modifier)) 256 else 128)
            if ((dirty and 0x93) == 146 && p.skipping) {
                p.skipToGroupEnd()
            } else {
                Surfaces.surface(
                    modifier,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableBlocks.remember(150313355, p, FooterContent(footer, 28, onUiEvent)),
                    p,
                    ((dirty shr 6) and 0xe) or 0xc00000,
                    126
                )
            }
            p.endRestartGroup()?.updateScope(RestartBlock(changed, 27, footer, onUiEvent, modifier))
        }
    }
}
