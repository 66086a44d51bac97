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
}
