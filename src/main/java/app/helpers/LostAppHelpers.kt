/*
 * Holds two nullable static fields, three composable functions written directly against the
 * runtime composer, and three one-line forwarders to LiveDataUtils and PresenterHost. Each
 * composable opens a restart group under a fixed key and works out from the changed bits and
 * isSkipping whether to run its body or skip to the group end. When the group closes, it stores a
 * restart block holding its arguments and the modifier it settled on, so the runtime can call it
 * again. ComposeHomeCard keeps a remembered card state that a launched ContentCardSync effect is
 * given, and emits a content card only once that state holds a Card.
 */
package app.helpers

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
import app.feature.area.AreaAnnotation
import app.feature.area.FeatureArea
import app.designsystem.preview.ComposeLambdaHost
import cardcategory.CardCategory
import cards.BorderedCards
import cardviews.ContentCardViews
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
import app.tasks.DialogHandle
import lifecycle.LifecycleDisposer
import app.ui.dialog.DialogButtonListener
import dialogmodel.ConfirmationDialogModel
import dimension.SizeDimension
import app.api.model.ApiModelBase
import app.analytics.events5.EventCategory
import geometry.Bounds
import geometry.OffsetBits
import handlers.HandlerWrapper
import app.compose2.RecomposeLambda
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.CancellationException
import json.JsonElementReader
import json.JsonObjectReader
import keys.StoreEntry
import keys.StoreKey
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import app.collections3.ComposableLambdaFactory
import layout.ColumnMeasure
import ui.widgets.TitledList
import app.serialization.LiveDataUtils
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import node.CoordinatorNode
import node.LayoutCoordinator
import node.NodeSetters
import packing.FloatPacking
import payment.PaymentMethodCode
import payment.PaymentMethodRef
import payment.PaymentMethodType
import paymentcontext.PaymentContextProvider
import paymentresult.PaymentSelection
import preferencesproto.PreferenceMap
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
import runtime.ComposerEmpty
import runtime.ComposerHandle
import runtime.Composables
import runtime.MutableValueState
import runtime.RuntimeComposer
import size.PixelDimension
import size.ScaleMode
import sizemappings.ScaleSwitchMap
import support.SharedHelper
import app.providers2.ThemeDefaults
import app.providers2.ThemeDimens
import app.providers2.ThemeSpacing
import typography.TypographyTokens
import ui.Modifier
import contexts.ModifierCompanion
import androidx.compose.ui.materialize
import uistate.Delivery
import app.colors.ColorPalette
import layout.Arrangements
import ui.Alignments
import contexts.ModifierFactory
import androidx.lifecycle.h0
import coroutine.SuspendContinuation

/**
 * Members of the R8-merged catch-all companion of app.helpers.AppHelpers that no file calls: app members whose callers are lost (cache instance, shared helper, the home card composable, state saver / current-request / suspend handlers over LiveDataUtils), moved here unchanged. Kept out of the build.
 */
object LostAppHelpers {
        @Volatile
        @JvmField
        var cacheInstance: BaseViewModel2? = null

        @JvmField
        var sharedHelper: SharedHelper? = null

        @JvmStatic
        fun ComposeHomeCard(changed: Int, composer: ComposerHandle?, onCardClicked: (Card) -> Unit, modifier: Modifier?) {
            // The cast throws unless a RuntimeComposer is passed, including when composer is null.
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-1362283041)
            // When the caller leaves bits 6 of changed clear, the callback is checked by identity:
            // a new instance adds 4, the same one adds 2; 48 is always OR-ed in. Example: changed
            // 0 and the same callback gives 2 or 48 = 50.
            val flags = (if ((changed and 6) == 0) (if (composerImpl.changedInstance(onCardClicked)) 4 else 2) or changed else changed) or 48
            // Continuing the example, 50 and 19 = 18, so the body may be skipped. A new callback
            // gives 52 and 19 = 16, so it must run. If the caller sets bit 1, the result is odd
            // and never 18.
            val maskedFlags = flags and 19
            val currentModifier: Modifier?
            if (maskedFlags != 18 || !composerImpl.isSkipping()) {
                val modifierChain = ModifierCompanion
                val remembered = composerImpl.rememberedValue()
                val emptyMarker = ComposerEmpty.marker
                // On first composition the slot holds the empty marker, so a composition coroutine
                // scope is created and remembered. Later compositions reuse the stored holder,
                // whose a field becomes coroutineScope below.
                val coroutineScope = ((if (remembered == emptyMarker) {
                    HashCombiner.rememberScope(Composables.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    remembered
                }) as androidx.compose.runtime.a_2).a
                val context = composerImpl.consume(LocalContext) as Context
                composerImpl.startReplaceGroup(1999128213)
                // Remembered so the card value survives recomposition. It starts null, so nothing
                // is drawn until something writes a Card into it.
                var mutableStateValue = composerImpl.rememberedValue()
                if (mutableStateValue == emptyMarker) {
                    mutableStateValue = Composables.mutableStateOf(null, ComposeDefaults.defaultPolicy)
                    composerImpl.updateRememberedValue(mutableStateValue)
                }
                val mutableState = mutableStateValue as MutableValueState
                // Closes the replace group opened just above. Each startReplaceGroup here is
                // paired with end(false) before the next group starts, which keeps the remembered
                // slots in the same order on every composition.
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1999130268)
                // The sync effect is rebuilt only when the scope or context instance changes.
                // Otherwise the stored one is reused.
                val combined = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(context)
                var syncEffect = composerImpl.rememberedValue()
                if (combined || syncEffect == emptyMarker) {
                    syncEffect = ContentCardSync(coroutineScope, context, mutableState, null)
                    composerImpl.updateRememberedValue(syncEffect)
                }
                @Suppress("UNCHECKED_CAST")
                val eventEmitter = syncEffect as Function2<Any?, Any?, Unit>
                composerImpl.end(false)
                // Unit is the key, so the key never differs between compositions. The effect
                // receives the mutable state it can fill.
                Composables.launchedEffect(composerImpl, Unit, eventEmitter)
                // A null card skips the whole card block, leaving this composable empty.
                val card = mutableState.value as Card?

                if (card != null) {
                    val category = CardCategory.HOME_CARD
                    val padded = androidx.compose.foundation.layout.c_2.j(modifierChain, 0.0f, 0.0f, 0.0f, ThemeDimens.cardSpacing, 7)
                    composerImpl.startReplaceGroup(1132483232)
                    // Example: a device with smallestScreenWidthDp 411 gives false and 0f below,
                    // while 800 gives ThemeDimens.largeScreenPadding.
                    val isLarge = (composerImpl.consume(LocalConfiguration) as Configuration).smallestScreenWidthDp >= 600
                    composerImpl.end(false)
                    val elevated = androidx.compose.foundation.layout.c_2.h(if (isLarge) ThemeDimens.largeScreenPadding else 0.0f, 0.0f, 2, padded)
                    composerImpl.startReplaceGroup(-1153331724)
                    // This is true when the check at the top found a new callback (4), or when the
                    // caller passed 4 in those bits itself.
                    val callbackChanged = (flags and 14) == 4
                    // The click handler is rebuilt when the card, the callback, the scope or the
                    // context has changed, or on first use. Otherwise the remembered handler is
                    // passed again.
                    val changeDetect = composerImpl.changedInstance(card) or callbackChanged or composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(context)
                    var clickHandler = composerImpl.rememberedValue()
                    if (changeDetect || clickHandler == emptyMarker) {
                        val click = ContentCardClick(onCardClicked, card, coroutineScope, context, mutableState, 0)
                        composerImpl.updateRememberedValue(click)
                        clickHandler = click
                    }
                    @Suppress("UNCHECKED_CAST")
                    val actionId = clickHandler as Function1<Any?, Unit>
                    composerImpl.end(false)
                    ContentCardViews.contentCard(card, category, elevated, actionId, composerImpl, 48, 0)
                }
                // After running the body, the restart block gets ModifierCompanion, not the
                // modifier argument.
                currentModifier = modifierChain
            } else {
                // On the skip path nothing is emitted and the caller's modifier is carried into
                // the restart block unchanged.
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            // The restart block gets the original changed value, not the computed flags.
            if (scope != null) scope.restartBlock = RecomposeLambda(onCardClicked, currentModifier, changed)
        }

        @JvmStatic
        fun attachStateSaver(presenter: h0) {
            // Passes the presenter straight to LiveDataUtils.attach and adds no state of its own.
            LiveDataUtils.attach(presenter)
        }

        @JvmStatic
        fun invokeWithCurrent(presenter: PresenterHost, request: ParcelableNavigationRequest, continuation: SuspendContinuation): Any? {
            // The view model store comes from the presenter itself, not from the caller. The
            // result of restoreAsync is returned as is.
            return presenter.restoreAsync(presenter.getViewModelStore2(), request, continuation)
        }

        @JvmStatic
        fun handleSuspend(presenter: h0, request: ParcelableNavigationRequest, continuation: SuspendContinuation): Any? {
            // Returns whatever LiveDataUtils.handle returns for the same three arguments.
            return LiveDataUtils.handle(presenter, request, continuation)
        }

        @JvmStatic
        fun ComposeUiState(uiState: Delivery, modifier: Modifier?, composer: ComposerHandle?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(-942404396)
            val realChanged: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed picks the comparison. Clear means composerImpl.changed, which
                // compares by equality; set means changedInstance, which compares by identity.
                val stateChanged = if ((changed and 8) == 0) composerImpl.changed(uiState) else composerImpl.changedInstance(uiState)
                realChanged = (if (stateChanged) 4 else 2) or changed
            } else {
                realChanged = changed
            }
            var currentModifier = modifier
            // This is the same skip test as in ComposeHomeCard. Example: realChanged 2 gives 50
            // and 19 = 18, so it may skip; 4 gives 16, so it runs.
            if (((realChanged or 48) and 19) != 18 || !composerImpl.isSkipping()) {
                val modifierChain = ModifierCompanion
                currentModifier = modifierChain
                // The content lambda captures modifierChain and the uiState passed in this call.
                O1_2.e(null, ComposableLambdaFactory.composableLambda(-1724700692, composerImpl, ComposeContentLambda(modifierChain, 6, uiState)), composerImpl, 48, 1)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            // The restart block is rebuilt after every run or skip with uiState, the resolved
            // modifier and the original changed value.
            if (scope != null) scope.restartBlock = RetainedComposeLambda(uiState, currentModifier, changed, 3)
        }

        @JvmStatic
        fun ComposeTitledBlock(titled: TitledList, modifier: Modifier?, composer: ComposerHandle?, changed: Int) {
            val composerImpl = composer as RuntimeComposer
            composerImpl.startRestartGroup(320249311)
            val realChanged: Int
            // A titled list that is the same instance adds 2; a new instance adds 4.
            if ((changed and 6) == 0) realChanged = (if (composerImpl.changedInstance(titled)) 4 else 2) or changed else realChanged = changed
            val masked = (realChanged or 48) and 19
            val currentModifier: Modifier?
            if (masked != 18 || !composerImpl.isSkipping()) {
                val modifierChain = ModifierCompanion
                val composeNode = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.d_2.d(modifierChain, 1.0f),
                    ThemeDimens.blockPadding
                )
                // The column measure policy arranges children from the top and aligns them to the
                // start.
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val composeContext = composerImpl.currentCompositionLocalMap()
                val semantics = ModifierFactory.materialize(composerImpl, composeNode)
                val factory = NodeSetters.nodeConstructor
                // Begins the layout node for this column. The setters that follow run in a fixed
                // order, and the node is only closed by end(true) further down.
                composerImpl.startReusableNode()
                // A node is created only while inserting new content; otherwise the existing one
                // is reused.
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                Composables.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Composables.set(composerImpl, composeContext, NodeSetters.setCompositionLocalMap)
                val hashSetter = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insert or when the stored value
                // differs from the current one, so an unchanged hash costs no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    HashCombiner.updateCompositeKeyHash(keyHash, composerImpl, keyHash, hashSetter)
                }
                Composables.set(composerImpl, semantics, NodeSetters.setModifier)
                val title = titled.title
                // The title style comes from the typography provided through ThemeDefaults, so it
                // follows whatever typography the surrounding theme supplies.
                val palette = (composerImpl.consume(ThemeDefaults.localTypography) as TypographyTokens).titleStyle
                O1_2.d(title, androidx.compose.foundation.layout.c_2.j(modifierChain, 0.0f, 0.0f, 0.0f, ThemeDimens.titleSpacing, 7), false, null, 0, null, palette, null, composerImpl, 0, 188)
                val colorSpec = ThemeSpacing.borderWidth
                // The border colour is the palette's background outline, remembered through
                // BorderedCards.rememberBorder. The card's content lambda captures titled.
                BorderedCards.card(
                    androidx.compose.foundation.layout.d_2.d(modifierChain, 1.0f),
                    BorderedCards.rememberBorder((composerImpl.consume(ThemeRegistry.localColors) as ColorPalette).background.outline, composerImpl, 0),
                    colorSpec,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(-995689964, composerImpl, ComposeLambdaHost(8, titled)),
                    composerImpl,
                    196614,
                    24
                )
                // Closes the node begun at startReusableNode. Dropping it would leave the title
                // and card attached to the wrong parent.
                composerImpl.end(true)
                currentModifier = modifierChain
            } else {
                composerImpl.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            // The restart block carries the same titled list and the resolved modifier.
            if (scope != null) scope.restartBlock = RestartLambda(titled, currentModifier, changed, 25)
        }
}
