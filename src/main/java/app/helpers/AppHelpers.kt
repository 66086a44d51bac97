package app.helpers

import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import app.designsystem.preview.ComposeLambdaHost
import app.model7.CardCategory
import cards.BorderedCards
import cardviews.ContentCardViews
import app.colors.RevolveColors
import app.colors.ThemeRegistry
import com.jalnerio.data.apis.search.model.response.navigation.SearchProductCategory
import com.braze.models.cards.Card
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import composehelpers.HashCombiner
import app.compose.content.ComposeContentLambda
import contentcards.ContentCardClick
import contentcards.ContentCardSync
import coordinates.Coordinates
import coordinates.CoordinatesUtils
import defaults.DefaultSpec
import android.app.Dialog as DialogHandle
import lifecycle.LifecycleDisposer
import app.ui.dialog.DialogButtonListener
import ui.dialog.ConfirmationDialogModel
import dimension.SizeDimension
import app.api.model.ApiModelBase
import app.analytics.events5.EventCategory
import androidx.compose.ui.geometry.Rect as Bounds
import geometry.OffsetBits
import handlers.HandlerWrapper
import app.compose2.RecomposeLambda
import okhttp3.Request
import retrofit2.Invocation
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.CancellationException
import com.google.gson.JsonElement as JsonElementReader
import com.google.gson.JsonObject as JsonObjectReader
import keys.StoreEntry
import keys.StoreKey
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.collections3.ComposableLambdaFactory
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnMeasure
import ui.widgets.TitledList
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import node.CoordinatorNode
import node.LayoutCoordinator
import node.NodeSetters
import app.text.layout.FloatPacking
import payment.PaymentMethodCode
import payment.PaymentMethodRef
import payment.PaymentMethodType
import paymentcontext.PaymentContextProvider
import paymentresult.PaymentSelection
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import app.callbacks.PresenterHost
import restart.RestartLambda
import app.compose.bridge.RetainedComposeLambda
import rum.Cellular
import rum.Device
import rum.DeviceType
import rum.Frustration
import rum.FrustrationType
import rum.Synthetics
import runtime.ComposeDefaults
import androidx.compose.runtime.Composer.Companion as ComposerEmpty
import androidx.compose.runtime.Composer as ComposerHandle
import runtime.Composables
import runtime.MutableValueState
import androidx.compose.runtime.Composer as RuntimeComposer
import size.PixelDimension
import size.ScaleMode
import sizemappings.ScaleSwitchMap
import support.SharedHelper
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.providers2.ThemeSpacing
import typography.TypographyTokens
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import uistate.Delivery

abstract class AppHelpers {

    abstract fun write(key: StoreKey, data: Any?)

    abstract fun matches(entry: StoreEntry): Boolean

    abstract fun read(key: StoreKey): Any?

    companion object {
        @Volatile
        @JvmField
        var cacheInstance: BaseViewModel2? = null

        @JvmField
        var sharedHelper: SharedHelper? = null

        @JvmStatic
        fun ComposeTitledBlock(titled: TitledList, modifier: Modifier?, composer: ComposerHandle?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(320249311)
            val realChanged: Int
            // When bit pattern 6 is clear the caller passed no stability info for `titled`, so it
            // is compared here: 4 marks it changed, 2 unchanged.
            if ((changed and 6) == 0) realChanged = (if (composerImpl.changedInstance(titled)) 4 else 2) or changed else realChanged = changed
            // Bit 48 marks the modifier slot as static, so only bits 0, 1 and 4 decide skipping;
            // 18 means nothing changed and the body may be skipped.
            val masked = (realChanged or 48) and 19
            val currentModifier: Modifier?
            if (masked != 18 || !composerImpl.skipping) {
                val modifierChain = ModifierCompanion
                val composeNode = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.d_2.d(modifierChain, 1.0f),
                    ThemeDimens.blockPadding
                )
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val composeContext = composerImpl.currentCompositionLocalMap
                val semantics = composerImpl.materialize(composeNode)
                val factory = NodeSetters.nodeConstructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                Composables.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Composables.set(composerImpl, composeContext, NodeSetters.setCompositionLocalMap)
                val hashSetter = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on first insertion or when the remembered
                // hash differs, so unchanged nodes are not touched.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    HashCombiner.updateCompositeKeyHash(keyHash, composerImpl, keyHash, hashSetter)
                }
                Composables.set(composerImpl, semantics, NodeSetters.setModifier)
                val title = titled.title
                val palette = (composerImpl.consume(ThemeDefaults.localTypography) as TypographyTokens).titleStyle
                O1_2.d(title, androidx.compose.foundation.layout.c_2.j(modifierChain, 0.0f, 0.0f, 0.0f, ThemeDimens.titleSpacing, 7), false, null, 0, null, palette, null, composerImpl, 0, 188)
                val colorSpec = ThemeSpacing.borderWidth
                BorderedCards.card(
                    androidx.compose.foundation.layout.d_2.d(modifierChain, 1.0f),
                    BorderedCards.rememberBorder((composerImpl.consume(ThemeRegistry.localColors) as RevolveColors).background.outline, composerImpl, 0),
                    colorSpec,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(-995689964, composerImpl, ComposeLambdaHost(8, titled)),
                    composerImpl,
                    196614,
                    24
                )
                // Closes the reusable node opened by `startReusableNode`; the column's children
                // must all be emitted before this call.
                composerImpl.endNode()
                currentModifier = modifierChain
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            // The restart block reruns this function with the same arguments when the scope is
            // invalidated.
            if (scope != null) scope.updateScope(RestartLambda(titled, currentModifier, changed, 25))
        }

        @JvmStatic
        fun ComposeHomeCard(changed: Int, composer: ComposerHandle?, onCardClicked: (Card) -> Unit, modifier: Modifier?) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-1362283041)
            // Same change-bit scheme as the titled block, applied to `onCardClicked`; 48 is forced
            // in so the modifier never counts as changed.
            val flags = (if ((changed and 6) == 0) (if (composerImpl.changedInstance(onCardClicked)) 4 else 2) or changed else changed) or 48
            val maskedFlags = flags and 19
            val currentModifier: Modifier?
            if (maskedFlags != 18 || !composerImpl.skipping) {
                val modifierChain = ModifierCompanion
                val remembered = composerImpl.rememberedValue()
                val emptyMarker = ComposerEmpty.Empty
                // The coroutine scope is created once and kept across recompositions, so the sync
                // and click handlers share it.
                val coroutineScope = ((if (remembered == emptyMarker) {
                    HashCombiner.rememberScope(Composables.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    remembered
                }) as androidx.compose.runtime.a_2).a
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(1999128213)
                // Holds the card loaded by the sync effect; it starts as null, so nothing renders
                // until a card arrives.
                var mutableStateValue = composerImpl.rememberedValue()
                if (mutableStateValue == emptyMarker) {
                    mutableStateValue = Composables.mutableStateOf(null, ComposeDefaults.defaultPolicy)
                    composerImpl.updateRememberedValue(mutableStateValue)
                }
                val mutableState = mutableStateValue as MutableValueState
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1999130268)
                // The sync effect is rebuilt only when the scope or context instance changes.
                val combined = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(context)
                var syncEffect = composerImpl.rememberedValue()
                if (combined || syncEffect == emptyMarker) {
                    syncEffect = ContentCardSync(coroutineScope, context, mutableState, null)
                    composerImpl.updateRememberedValue(syncEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val eventEmitter = syncEffect as Function2<Any?, Any?, Unit>
                composerImpl.endReplaceGroup()
                // Keyed on Unit, so the effect launches once per entry into the composition and is
                // not restarted on recomposition.
                Composables.launchedEffect(composerImpl, Unit, eventEmitter)
                val card = mutableState.value as Card?

                if (card != null) {
                    val category = CardCategory.HOME_CARD
                    val padded = androidx.compose.foundation.layout.c_2.j(modifierChain, 0.0f, 0.0f, 0.0f, ThemeDimens.cardSpacing, 7)
                    composerImpl.startReplaceGroup(1132483232)
                    // 600 dp smallest width is the large-screen cutoff; only those screens get
                    // horizontal padding.
                    val isLarge = (composerImpl.consume(LocalConfiguration) as Configuration).smallestScreenWidthDp >= 600
                    composerImpl.endReplaceGroup()
                    val elevated = androidx.compose.foundation.layout.c_2.h(if (isLarge) ThemeDimens.largeScreenPadding else 0.0f, 0.0f, 2, padded)
                    composerImpl.startReplaceGroup(-1153331724)
                    // Bits 1–3 of `flags` equal 4 exactly when `onCardClicked` was seen as changed
                    // above.
                    val callbackChanged = (flags and 14) == 4
                    val changeDetect = composerImpl.changedInstance(card) or callbackChanged or composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(context)
                    var clickHandler = composerImpl.rememberedValue()
                    // The click handler is rebuilt when the card, callback, scope or context
                    // changes, so it never acts on a stale card.
                    if (changeDetect || clickHandler == emptyMarker) {
                        val click = ContentCardClick(onCardClicked, card, coroutineScope, context, mutableState, 0)
                        composerImpl.updateRememberedValue(click)
                        clickHandler = click
                    }
                    @Suppress("UNCHECKED_CAST")
                    val actionId = clickHandler as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    ContentCardViews.contentCard(card, category, elevated, actionId, composerImpl, 48, 0)
                }
                currentModifier = modifierChain
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) scope.updateScope(RecomposeLambda(onCardClicked, currentModifier, changed))
        }

        @JvmStatic
        fun ComposeUiState(uiState: Delivery, modifier: Modifier?, composer: ComposerHandle?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-942404396)
            val realChanged: Int
            if ((changed and 6) == 0) {
                // Bit 8 selects identity comparison instead of equality for `uiState`.
                val stateChanged = if ((changed and 8) == 0) composerImpl.changed(uiState) else composerImpl.changedInstance(uiState)
                realChanged = (if (stateChanged) 4 else 2) or changed
            } else {
                realChanged = changed
            }
            var currentModifier = modifier
            if (((realChanged or 48) and 19) != 18 || !composerImpl.skipping) {
                val modifierChain = ModifierCompanion
                currentModifier = modifierChain
                O1_2.e(null, ComposableLambdaFactory.composableLambda(-1724700692, composerImpl, ComposeContentLambda(modifierChain, 6, uiState)), composerImpl, 48, 1)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) scope.updateScope(RetainedComposeLambda(uiState, currentModifier, changed, 3))
        }

        @JvmStatic
        fun isFlagSupported(flag: Int): Boolean = when (flag) {
            // Only these exact values are accepted; any other flag, including other combinations
            // of the same bits, returns false.
            15, 255 -> true
            // 32783 needs an SDK above 29 and 32768 needs 30 or higher, which is the same
            // threshold written two ways.
            32783 -> Build.VERSION.SDK_INT > 29
            32768 -> Build.VERSION.SDK_INT >= 30
            33023 -> true
            0 -> true
            else -> false
        }

        @JvmStatic
        fun isLowByteFull(value: Int): Boolean {
            // True when all of the low 8 bits are set, e.g. 0x1FF gives true and 0x1FE gives
            // false.
            return (value and 255) == 255
        }

        @JvmStatic
        fun mapCategory(area: FeatureArea): EventCategory = when (area) {
            FeatureArea.CHECKOUT -> EventCategory.CHECKOUT
            FeatureArea.PAY_IN -> EventCategory.PAY_IN
            FeatureArea.CORE -> EventCategory.CORE
            FeatureArea.COMMUNITY -> EventCategory.COMMUNITY
            FeatureArea.LIFECYCLE -> EventCategory.LIFECYCLE
            FeatureArea.SEARCH_RECO -> EventCategory.SEARCH_RECO
            FeatureArea.BROWSING -> EventCategory.BROWSING
            FeatureArea.BUYBACK -> EventCategory.BUYBACK
            FeatureArea.CARE -> EventCategory.CARE
        }

        @JvmStatic
        fun reloadCurrent(presenter: PresenterHost) {
            presenter.clearState(presenter.viewModelStore2)
        }

        @JvmStatic
        fun attachStateSaver(presenter: MutableLiveData<Any?>) {
            LiveDataUtils.clearState(presenter)
        }

        @JvmStatic
        suspend fun invokeWithCurrent(presenter: PresenterHost, request: ParcelableNavigationRequest): Any? {
            return presenter.restoreAsync(presenter.viewModelStore2, request)
        }

        @JvmStatic
        suspend fun handleSuspend(presenter: MutableLiveData<Any?>, request: ParcelableNavigationRequest): Any? {
            return LiveDataUtils.handle(presenter, request)
        }

        @JvmStatic
        fun setResultForDirection(presenter: PresenterHost, direction: EventHandler, requestKey: String) {
            presenter.showMessage(presenter.viewModelStore2, direction, requestKey)
        }

        @JvmStatic
        fun setResultForOwner(presenter: MutableLiveData<Any?>, direction: EventHandler, requestKey: String) {
            LiveDataUtils.setResult(presenter, direction, requestKey)
        }

        @JvmStatic
        fun saveParcelable(presenter: MutableLiveData<Any?>, data: Parcelable?) {
            LiveDataUtils.putParcelable(presenter, data)
        }

        @JvmStatic
        fun navigateWithContext(presenter: PresenterHost, direction: EventHandler, context: CoroutineContext) {
            presenter.launchTask(presenter.viewModelStore2, direction, context)
        }

        @JvmStatic
        fun navigateWithContextOwner(presenter: MutableLiveData<Any?>, direction: EventHandler, context: CoroutineContext) {
            LiveDataUtils.navigate(presenter, direction, context)
        }

        @JvmStatic
        fun navigateWithDefaults(presenter: PresenterHost, request: NavigationRequest) {
            presenter.dispatchRequest(request, EmptyCoroutineContext)
        }

        @JvmStatic
        fun setDirection(presenter: PresenterHost, direction: ApiModelBase) {
            presenter.observeState(presenter.viewModelStore2, direction)
        }

        @JvmStatic
        fun setDirectionOwner(presenter: MutableLiveData<Any?>, direction: ApiModelBase) {
            LiveDataUtils.setDirection(presenter, direction)
        }

        @JvmStatic
        fun saveParcelableState(presenter: MutableLiveData<Any?>, parcelable: Parcelable?) {
            LiveDataUtils.saveParcelableState(presenter, parcelable)
        }

        @JvmStatic
        @Throws(CorruptionException::class)
        fun parsePreferences(input: FileInputStream): PreferenceMap {
            try {
                val parsed = PreferenceMap.parseFrom(input)
                return parsed
            } catch (e: InvalidProtocolBufferException) {
                // A malformed proto is reported as corruption so the caller sees a single failure
                // type for a bad preferences file.
                throw CorruptionException("Unable to parse preferences proto.", e)
            }
        }

        @JvmStatic
        fun resolveAnnotatedValue(request: Request): FeatureArea? {
            // Returns null when the request has no invocation tag or the invoked method lacks the
            // annotation.
            val invocation = request.tag(Invocation::class.java) as Invocation?
            val annotation = invocation?.method()?.getAnnotation(AreaAnnotation::class.java)
            return annotation?.value
        }

        @JvmStatic
        fun applyLayoutDirection(source: Drawable, sourceLayoutDirection: Int): Boolean {
            return source.setLayoutDirection(sourceLayoutDirection)
        }

        @JvmStatic
        fun tintDrawable(source: Drawable, sourceTintColor: Int): Drawable {
            // Mutating first keeps the tint from reaching other drawables that share the same
            // constant state.
            var mutated = source.mutate()
            mutated.setTint(sourceTintColor)
            return mutated
        }

        @JvmStatic
        fun showDialogForActivity(source: AppCompatActivity, data: ConfirmationDialogModel) {
            var theme: Int
            theme = 0
            val handle = createAndShowDialog(source, data, theme)
            val owner = source.lifecycle
            // The handle is given to a lifecycle observer, which ties the dialog to the activity's
            // lifecycle.
            owner.addObserver(LifecycleDisposer(handle))
        }

        @JvmStatic
        fun showDialogForFragment(source: Fragment, data: ConfirmationDialogModel) {
            val fragContext = source.requireContext()
            var theme: Int
            theme = 0
            val handle = createAndShowDialog(fragContext, data, theme)
            // Uses the view lifecycle rather than the fragment's own, so the dialog is tied to the
            // fragment's view.
            val lifecycle = source.viewLifecycleOwner.lifecycle
            lifecycle.addObserver(LifecycleDisposer(handle))
        }

        @JvmStatic
        fun createAndShowDialog(
            source: Context,
            data: ConfirmationDialogModel,
            theme: Int
        ): DialogHandle {
            val builder = AlertDialog.Builder(source, theme).setTitle(data.title)
            builder.setMessage(data.message)
            val onPositive = DialogButtonListener(data, 0)
            builder.setPositiveButton(data.positiveButton, onPositive)
            val onNegative = DialogButtonListener(data, 1)
            builder.setNegativeButton(data.negativeButton, onNegative)
            // The model's optional third text (its subtitle field, null unless set) labels the neutral button.
            val neutralText = data.subtitle
            // The neutral button is added only when text is given; positive and negative are
            // always set.
            if (neutralText != null) {
                val onNeutral = DialogButtonListener(data, 2)
                builder.setNeutralButton(neutralText, onNeutral)
            }
            val dialog = builder.create()
            dialog.show()
            return dialog
        }

        @JvmStatic
        fun toIntOrLimit(source: SizeDimension, comparison: ScaleMode): Int {
            return when (source) {
                is PixelDimension -> source.px
                else -> when (ScaleSwitchMap.scaleCases[comparison.ordinal]) {
                    1 -> Integer.MIN_VALUE
                    2 -> Integer.MAX_VALUE
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun getBoundsInLayout(source: Coordinates): Bounds {
            var androidBounds = CoordinatesUtils.boundsOf(source)
            val positionOffset = androidBounds.topLeft()
            val l = source.mapPosition(positionOffset)
            // The bottom-right corner is packed into a single offset value before mapping, the
            // same way as the top-left.
            val f = source.mapPosition(FloatPacking.packFloats(androidBounds.right, androidBounds.bottom))
            return Bounds(OffsetBits.xOf(l), OffsetBits.yOf(l), OffsetBits.xOf(f), OffsetBits.yOf(f))
        }

        @JvmStatic
        fun createCancellation(source: String?, cause: Throwable?): CancellationException {
            val cancellation = CancellationException(source)
            // CancellationException has no constructor that takes a cause, so the cause is
            // attached afterwards; a null cause leaves it empty.
            cancellation.initCause(cause)
            return cancellation
        }

        @JvmStatic
        fun createPaymentSelection(
            contextProvider: PaymentContextProvider,
            methodType: PaymentMethodType,
            paymentMethodCode: PaymentMethodCode
        ): PaymentSelection {
            return PaymentSelection(PaymentMethodRef(methodType, paymentMethodCode, contextProvider.provide()))
        }

        @JvmStatic
        fun <K, V> containsEntry(map: Map<K, V>, element: Map.Entry<K, V>): Boolean {
            // A null lookup is ambiguous, so a null-valued entry only matches when the key is
            // actually present.
            val value = map.get(element.key)
            return if (value != null) {
                value == element.value
            } else {
                element.value == null && map.containsKey(element.key)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun canonicalDirPath(source: File): String {
            val path = source.canonicalPath
            // Always ends with one slash, e.g. "/data/app" becomes "/data/app/", so prefix checks
            // cannot match sibling directories.
            return if (path.endsWith("/")) {
                path
            } else "$path/"
        }

        @JvmStatic
        fun getDefaultValue(): DefaultSpec {
            return DefaultSpec.shared
        }

        @JvmStatic
        fun getLayoutDirectionOf(source: Drawable): Int {
            return source.layoutDirection
        }

        // Climbs the tree while a parent still has a cached root, then returns that node's coordinator.
        @JvmStatic
        fun findRootLayoutNode(source: LayoutCoordinator): LayoutCoordinator {
            val baseLayoutNode = source.delegate
            // Each step climbs to the parent itself when its cached root is a root candidate,
            // otherwise jumps straight to that cached root; the loop ends at the first node whose
            // parent has no cached root.
            var currentPointerInputNode = baseLayoutNode.layoutNode
            while (true) {
                val parentNodeCache = currentPointerInputNode.parentNode()?.cachedRoot
                if (parentNodeCache == null) {
                    break
                }
                val isRootCandidate = currentPointerInputNode.parentNode()!!.cachedRoot!!.isRootCandidate

                currentPointerInputNode = if (isRootCandidate) {
                    currentPointerInputNode.parentNode()!!
                } else {
                    val parentCache = currentPointerInputNode.parentNode()!!.cachedRoot
                    parentCache!!
                }
            }
            // The `!!` below throws if the reached node's outer coordinator has no lookahead
            // coordinator.
            val resolvedLayoutNode = (currentPointerInputNode.nodes.outerCoordinator as CoordinatorNode).lookaheadCoordinator()
            return resolvedLayoutNode!!
        }

        @JvmStatic
        fun guessMimeType(url: String?): String {
            if (url == null) {
                return "text/plain"
            }
            // The platform lookup wins; the extension table is used only when it returns null.
            val fromName = URLConnection.guessContentTypeFromName(url)
            if (fromName != null) {
                return fromName
            }

            val lastDotIndex = url.lastIndexOf('.')
            if (lastDotIndex != -1) {
                // Only the text after the last dot is used, e.g. "a.tar.GZ" gives "gz"; a URL with
                // a query after the extension falls through to text/plain.
                val extension = url.substring(lastDotIndex + 1).lowercase(Locale.getDefault())
                return when (extension) {
                    "mp4", "m4v" -> "video/mp4"
                    "m4a" -> "audio/x-m4a"
                    "mp3" -> "audio/mpeg"
                    "ogg", "oga", "opus" -> "audio/ogg"
                    "ogv", "ogm" -> "video/ogg"
                    "webm" -> "video/webm"
                    "mpg", "mpeg" -> "video/mpeg"
                    "wav" -> "audio/wav"
                    "flac" -> "audio/flac"
                    "jpeg", "jpg", "jfif", "pjpeg", "pjp" -> "image/jpeg"
                    "png" -> "image/png"
                    "svg", "svgz" -> "image/svg+xml"
                    "tif", "tiff" -> "image/tiff"
                    "gif" -> "image/gif"
                    "bmp" -> "image/bmp"
                    "webp" -> "image/webp"
                    "ico" -> "image/x-icon"
                    "apng" -> "image/apng"
                    "html", "htm", "shtml", "shtm", "ehtml" -> "text/html"
                    "xhtml", "xht", "xhtm" -> "application/xhtml+xml"
                    "xml" -> "text/xml"
                    "css" -> "text/css"
                    "mht", "mhtml" -> "multipart/related"
                    "json" -> "application/json"
                    "js", "mjs" -> "text/javascript"
                    "pdf" -> "application/pdf"
                    "gz", "tgz" -> "application/gzip"
                    "zip" -> "application/zip"
                    "wasm" -> "application/wasm"
                    "woff" -> "application/font-woff"
                    else -> "text/plain"
                }
            }
            return "text/plain"
        }

        @JvmStatic
        fun wrapHandler(handler: Handler): HandlerWrapper {
            return HandlerWrapper(handler, 1)
        }

        @JvmStatic
        fun findCategoryById(category: SearchProductCategory, categoryId: String): SearchProductCategory? {
            // The root is matched on landingId; children are searched depth-first and the first
            // match wins.
            val landingId = category.landingId.toString()
            if (categoryId == landingId) {
                return category
            }
            return findCategoryInChildren(category, categoryId)
        }

        @JvmStatic
        fun findCategoryInChildren(category: SearchProductCategory, categoryId: String): SearchProductCategory? {
            // Matching here uses landingId, whereas findCategoryInTree matches on categoryId.
            if (category.children.isEmpty()) {
                return null
            }

            val children = category.children

            for (child in children) {
                val childLandingId = child.landingId.toString()
                if (categoryId == childLandingId) {
                    return child
                } else {
                    val nested = findCategoryInChildren(child, categoryId)
                    if (nested != null) {
                        return nested
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun findCategoryInTree(categoryId: String, categories: List<SearchProductCategory>): SearchProductCategory? {
            // Returns the parent whose direct child has the ID, not the child itself; the current
            // level is searched before going deeper.
            val found = categories.find { category ->
                category.children.any { it.id.toString() == categoryId }
            }
            if (found != null) {
                return found
            }

            for (category in categories) {
                val result = findCategoryInTree(categoryId, category.children)
                if (result != null) {
                    return result
                }
            }

            return null
        }

        @JvmStatic
        fun hashLong(value: Long): Int = (value xor (value ushr 32)).toInt()

        @JvmStatic
        fun parseFrustration(jsonObject: JsonObjectReader): Frustration {
            // Any state, number or null failure while reading becomes a JsonParseException naming
            // the target type; the same holds for the parsers below.
            return try {
                val array = jsonObject.get("type").asJsonArray
                val items = array.asList()
                val it = items.iterator()
                val collected = java.util.ArrayList<FrustrationType>(items.size)
                while (it.hasNext()) {
                    val nextName = (it.next() as JsonElementReader).asString
                    collected.add(FrustrationType.fromJson(nextName))
                }
                Frustration(collected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Frustration", e)
            }
        }

        @JvmStatic
        fun parseDevice(jsonObject: JsonObjectReader): Device {
            return try {
                // Only "type" is required; the other fields are optional and become null when
                // absent.
                val typeName = jsonObject.get("type").asString
                val deviceType = DeviceType.fromJson(typeName)
                val nameField = jsonObject.get("name")?.asString
                val deviceModel = jsonObject.get("model")?.asString
                val deviceBrand = jsonObject.get("brand")?.asString
                val deviceArch = jsonObject.get("architecture")?.asString
                Device(deviceType, nameField, deviceModel, deviceBrand, deviceArch)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Device", e)
            }
        }

        @JvmStatic
        fun parseSynthetics(jsonObject: JsonObjectReader): Synthetics {
            return try {
                // test_id and result_id are required; "injected" is optional.
                val testId = jsonObject.get("test_id").asString
                val resultId = jsonObject.get("result_id").asString
                val isInjected = jsonObject.get("injected")?.asBoolean
                Synthetics(testId, resultId, isInjected)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Synthetics", e)
            }
        }

        @JvmStatic
        fun parseCellular(jsonObject: JsonObjectReader): Cellular {
            return try {
                val technology = jsonObject.get("technology")?.asString
                val carrierName = jsonObject.get("carrier_name")?.asString
                Cellular(technology, carrierName)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NumberFormatException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            } catch (e: NullPointerException) {
                throw JsonParseException("Unable to parse json into type Cellular", e)
            }
        }

        @JvmStatic
        fun drawableToBitmap(context: Context, drawableId: Int): Bitmap {
            val drawable = context.getDrawable(drawableId)
            return when (drawable) {
                is BitmapDrawable -> BitmapFactory.decodeResource(context.resources, drawableId)
                is VectorDrawable -> {
                    // Intrinsic size is used, so a vector with no intrinsic size (-1) makes
                    // createBitmap throw.
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bitmap
                }
                else -> throw IllegalStateException("Unsupported drawable type")
            }
        }
    }
}
