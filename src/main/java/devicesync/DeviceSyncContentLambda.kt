/*
 * Provides a four-argument callable whose behaviour is picked by caseIndex. Case 0 draws either an
 * animated sync card or the full device sync screen, depending on its boolean argument. Any other
 * case draws one review list row plus a divider. The constructor fields are untyped and cast
 * differently per case, so each caller must pass the matching kinds. Each startGroup is closed by
 * an endGroup(false) on the same path, and every case returns Unit.
 */
package devicesync

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.jalmedex.JalmeDexHolder
import app.reviews.ReviewItemUi
import app.favorites2.UiComposables
import app.providers2.ThemeDimens
import callbacks.CallbackLambda
import com.jalnerio.features.devices.ui.sync.DeviceSyncActivity
import design.Dividers
import diagnostic.ui.ReviewComposables
import lambdas.Lambda4
import modifiers.BaseModifier
import paging.ReviewListState
import pagingdata.SnapshotItems
import runtime.ComposeBooleanState
import runtime.Composables
import runtime.ComposerConstants
import runtime.GroupComposer
import runtime.ValueState
import transitions.AnimatedScope
import transitions.TransitionScope
import ui.ComposeModifier

/**
 * Per case: style is a TransitionScope or a nullable ReviewItemUi. activity is a
 * DeviceSyncActivity or a ReviewListState. layoutState is a ComposeBooleanState or a
 * ComposeModifier. stateFlow is a state holding the view model or a one-argument click function.
 */
class DeviceSyncContentLambda(
    val style: Any?,
    val activity: Any?,
    val layoutState: Any?,
    val stateFlow: Any?,
    val caseIndex: Int,
) : Lambda4 {
    override fun invoke(o1: Any, o2: Any, o3: Any, o4: Any): Any? {
        // rememberedValue returns this sentinel when nothing is stored yet, so identity checks
        // against it decide when to build a callback.
        val empty = ComposerConstants.EMPTY
        when (caseIndex) {
            0 -> {
                val screenScope = o1 as AnimatedScope
                val isLoading = o2 as Boolean
                val composer = o3 as GroupComposer
                val flags = (o4 as Number).toInt()
                val state = layoutState as ComposeBooleanState
                // A false second argument draws the card; a true one draws the full screen.
                if (!isLoading) {
                    composer.startGroup(640611059)
                    composer.startGroup(-1918992254)
                    var onDismiss = composer.rememberedValue()
                    // The dismiss callback is created once from the layout state and reused by
                    // later calls, since nothing here forces a rebuild.
                    if (onDismiss === empty) {
                        onDismiss = DeviceSyncStateLambda(state, 0)
                        composer.updateRememberedValue(onDismiss)
                    }
                    composer.endGroup(false)
                    UiComposables.DrawSyncAnimatedCard(
                        style as TransitionScope,
                        onDismiss as () -> Unit,
                        null,
                        screenScope,
                        composer,
                        (flags shl 9 and 0x1c00) or 0x30,
                    )
                    composer.endGroup(false)
                } else {
                    composer.startGroup(640943565)
                    // Read before the effect so it can be passed as the effect's key.
                    val shouldShowDialog = state.value as Boolean
                    composer.startGroup(-1918985562)
                    val activity = this.activity as DeviceSyncActivity
                    val activityChanged = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    // The effect is rebuilt when the activity instance differs from the last call,
                    // so it never holds a stale activity.
                    if (activityChanged || effect === empty) {
                        effect = DeviceSyncEffectLambda(activity, null)
                        composer.updateRememberedValue(effect)
                    }
                    composer.endGroup(false)
                    Composables.launchEffect(composer, shouldShowDialog, effect as Function2<Any?, Any?, Any?>)
                    val viewModel = (stateFlow as ComposeBooleanState).value as JalmeDexHolder
                    composer.startGroup(-1918980058)
                    val activityChangedAgain = composer.changedInstance(activity)
                    var onAction = composer.rememberedValue()
                    if (activityChangedAgain || onAction === empty) {
                        // Case 1 of DeviceSyncLambda forwards the screen action to the activity's
                        // DeviceSyncViewModel.
                        onAction = DeviceSyncLambda(activity, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    composer.endGroup(false)
                    UiComposables.DrawDeviceSyncScreen(
                        style as TransitionScope,
                        viewModel,
                        onAction as () -> Any?,
                        null,
                        screenScope,
                        composer,
                        0x40 or (flags shl 12 and 0xe000),
                        4,
                    )
                    composer.endGroup(false)
                }
            }
            else -> {
                val listScope = o1 as LazyItemScope
                val index = (o2 as Number).toInt()
                val composer = o3 as GroupComposer
                val flags = (o4 as Number).toInt()
                // If neither bit of 0x30 is set in the incoming flags, 32 is added when the index
                // changed and 16 when it did not. For example, flags 0 with an unchanged index
                // gives 16.
                val dirty = if ((flags and 0x30) == 0) {
                    flags or (if (composer.changedInt(index)) 32 else 16)
                } else {
                    flags
                }
                // Skipping needs bits 0x80 and 0x10 set and bit 0x01 clear. For example, dirty
                // 0x90 skips while the composer is skipping, but 0x91 or 0xA0 redraws.
                if ((dirty and 0x91) == 144 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // A non-null style shifts the shown number by one. For example, index 0
                    // becomes page 1.
                    val page = if (style as ReviewItemUi? != null) index + 1 else index
                    val reviewList = activity as ReviewListState
                    // requestItem is called for this index before the snapshot is read.
                    reviewList.loader.requestItem(index)
                    val reviews: ValueState = reviewList.itemSnapshot
                    val review = (reviews.value as SnapshotItems).get(index) as ReviewItemUi?
                    composer.startGroup(1036940383)
                    // A null entry draws no row, but the surrounding group still opens and closes,
                    // so the group structure stays the same either way.
                    if (review != null) {
                        composer.startGroup(-1563289650)
                        val onClick = stateFlow as Function1<Any?, Any?>
                        val onClickChanged = composer.changed(onClick)
                        var callback = composer.rememberedValue()
                        // The wrapper is rebuilt only when the click function changes.
                        if (onClickChanged || callback === empty) {
                            callback = CallbackLambda(2, onClick)
                            composer.updateRememberedValue(callback)
                        }
                        composer.endGroup(false)
                        ReviewComposables.renderReviewListItem(
                            review,
                            page,
                            layoutState as ComposeModifier,
                            callback as Function2<Any?, Any?, Any?>,
                            null,
                            composer,
                            0,
                        )
                    }
                    composer.endGroup(false)
                    // Divider between items, none after the last one
                    if (index < (reviews.value as SnapshotItems).itemCount() - 1) {
                        Dividers.horizontal(
                            c_2.h(ThemeDimens.spacing, 0.0f, 2, BaseModifier.EMPTY),
                            0.0f,
                            0L,
                            composer,
                            0,
                            6,
                        )
                    }
                }
            }
        }
        return Unit
    }
}
