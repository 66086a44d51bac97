
package app.capture

import analytics.ActionInfoLambda
import analytics.InvoiceInfoLambda
import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.hardware.camera2.CameraDevice
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.L_2
import androidx.sqlite.db.SupportSQLiteDatabase
import com.braze.models.cards.ImageOnlyCard
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.collections.CollectionsKt
import kotlin.Pair
import account.items.AccountDiscussionModel
import account.items.AccountItemType
import account.AccountItemUI
import app.account.menu.ItemClickLambda
import app.account.rows.AccountRowRestartLambda
import app.animation2.AnimationListener
import app.buttons.ButtonContentLambda
import app.buttons.ButtonRestartLambda
import app.cache.CachedEntry
import app.camera.CompositeStateCallback
import app.camera.NoOpStateCallback
import app.cards.CardColorSets
import app.cart.util.CartSummaryView
import app.catalog.CatalogFilter
import app.catalog.CheckoutInteractor
import app.collections2.CategoryList
import app.colors.Palettes
import app.colors.ThemeColors
import app.common.AppUtils
import app.composeutil.ComposeSupport
import app.contexts.ContextSource
import app.core.viewmodel.ReassuranceDialogUiState
import app.core.viewmodel.ReassuranceItem
import app.coroutines.intrinsics.CoroutineState
import app.coroutines.intrinsics.ContinuationUtils
import app.coroutines.intrinsics.CoroutineMarker
import app.coroutines5.Continuation3
import app.dialogs.DialogEvents
import app.dimens.DimensionLookup
import app.direction.LayoutDirectionHandle
import app.discussions.DiscussionContentLambda
import app.drawing.DrawScopeHandle
import app.model2.Callback
import app.model2.Priority
import app.flow.state.FailureState
import app.flow.state.NetworkError
import app.flow.state.NoRedirection
import app.flow.state.PaymentError
import app.flow.state.RedirectionRequired
import app.flow.state.SealedState
import app.flow.state.SwapError
import app.flow.state.UnknownError
import app.format.Messages
import app.gestures.BringIntoViewLocals
import app.gestures.BringIntoViewPolicy
import app.gestures.ScrollAxis
import app.graphics.BitmapHandle
import app.graphics.CanvasHandle
import app.graphics.ColorFunctions
import app.graphics.ColorValue
import app.hooks.Startable
import app.images.RemoteImages
import app.input.AnimatorCancelHandler
import app.input.PointerModifiers
import app.items.ItemCallbackLambda
import app.json.JsonNode
import app.lambdas.ComposableBlock
import app.lambdas.ComposableLambdas
import app.analytics.ActivityLaunchParams
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.PaddingSpec
import app.layout.RowPolicies
import app.lazylayout.LayoutSemanticsState
import app.lazylayout.LazyLayouts
import app.lifecycle2.LifecycleCleanupObserver
import app.links.LinkSpans
import app.lists.ItemListState
import app.locals.UiLocals
import app.logging.util.BaseLogger
import app.logging5.PaymentLogger
import app.material.ContentColorLocals
import app.material.DividerComposables
import app.material.IconComposables
import app.material.TextStyleLocals
import app.modifiers.Alignments
import app.modifiers.EmptyModifier
import app.modifiers.Materializer
import app.modifiers.ModifierChain
import app.modifiers.VerticalAlign
import app.nestedscroll.ScrollConnection
import app.nodes.NodeOps
import app.pager.PageSizing
import app.pager.PagerBeyondBoundsState
import app.pager.PagerBringIntoView
import app.pager.PagerController
import app.pager.PagerFlingBehavior
import app.pager.PagerMeasureLambda
import app.pager.PagerPointerLambda
import app.pager.PagerRestartLambda
import app.pager.PagerSemanticsLambda
import app.pager.PagerSemanticsState
import app.pager.PagerStateLambda
import app.palette.DimensionResources
import app.payments.actions.RevolveListItemLeadingIcon
import app.providers.ItemContentLambda
import app.providing.ProvideStyleRestartLambda
import app.references.PropertyReference
import app.reflection.PropertyHandle
import app.resources.StringLookup
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.restart.CatchphraseContentLambda
import app.restart.CatchphraseRestartLambda
import app.restart.ChipsRestartLambda
import app.compose.dispatch.ClickLambda
import app.restart.RestartLambda
import app.restarts.ItemRestartLambda
import app.restarts.ModifierRestartLambda
import app.revolve.button.RevolveButtonState
import app.revolve.components.RevolveComponents
import app.revolve.divider.Dividers
import app.revolve.list.RevolveListItemTrailingTagAction
import app.rum.CiTest
import app.rum.ContainerView
import app.rum.ContainerViewInfo
import app.rum.Ssl
import app.runtime.CompositionHandle
import app.runtime.CompositionRecorder
import app.runtime.EmptyMarker
import app.runtime.LocalBinding
import app.runtime.RuntimeOps
import app.runtime.RuntimeToken
import app.runtime.ValueHolder
import app.schema.ForeignKeyMapping
import app.schema.IndexInfo
import app.scrolling.ScrollModifiers
import app.semantics.SemanticsModifiers
import app.snapping.FlingSpec
import app.snapping.SnapSpec
import app.surfaces.Cards
import app.text.TextStyleSpec
import app.tokens.CornerShapes
import app.tokens.Spacing
import app.tokens.Typographies
import app.transport.TransportImpl
import app.transport.TransportRuntime
import app.typography.TypeScale
import ui.components.RevolveListItemState
import app.ui.lifecycle.ViewModelSource
import app.ui.theme4.RevolveTagComposables
import app.ui.theme4.RevolveTagState
import app.ui.theme4.TagSize
import app.ui.theme4.TagTone
import app.ui.theme4.TagVariant
import app.wrappers.ContentLambda
import app.wrappers.SelectorLambda

/**
 * Members of the R8-merged catch-all ComposeHelpers (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 * awaitAnimationEnd, AccountMenuItem and ColoredTextButton are called only from files nothing reaches
 * (ProductPageMelroDex, ChoiceTypeContent, compose3.ComposableLambda kind 0, account2.AccountPageKt).
 */
object LostComposeHelpers {
        // The first flag is true only when its default bit is set; the second falls back to false.
        @JvmStatic
        fun loadCheckoutStateOrDefault(catalogFilter: CatalogFilter, enabled: Boolean, continuation: Continuation3, mask: Int): Any? {
            // Worked cases: with mask 3 both bits are set, so the call becomes
            // loadCheckoutState(true, false, continuation) whatever enabled holds. With mask 0 it
            // becomes loadCheckoutState(false, enabled, continuation). With mask 2 it becomes
            // loadCheckoutState(false, false, continuation).
            val first = (mask and 1) != 0
            val second = if ((mask and 2) != 0) false else enabled
            // The cast assumes catalogFilter is a CheckoutInteractor, and any other CatalogFilter
            // throws ClassCastException here. Whatever loadCheckoutState returns is handed
            // straight back to the caller without inspection.
            return (catalogFilter as CheckoutInteractor).loadCheckoutState(first, second, continuation)
        }

        @JvmStatic
        fun logPaymentFunnelResult(logger: PaymentLogger, result: SealedState, s: String?) {
                // Branches are tried top to bottom and the first type match wins, so a result
                // matching none of them logs nothing. The two transaction-created branches pass s
                // into InvoiceInfoLambda with index 0 or 1. The four failure branches pass only
                // the result and an index from 0 to 3 to ActionInfoLambda, so s is not used for
                // failures.
                when (result) {
                    is NoRedirection -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment funnel did create a transaction (no redirection).",
                            null,
                            InvoiceInfoLambda(result, s, 0),
                            2
                        )
                    }

                    is RedirectionRequired -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment funnel did create a transaction (redirection required).",
                            null,
                            InvoiceInfoLambda(result, s, 1),
                            2
                        )
                    }

                    is FailureState -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment transaction creation failed (cart error)",
                            null,
                            ActionInfoLambda(result, 0),
                            2
                        )
                    }

                    is NetworkError -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment transaction creation failed (network error).",
                            null,
                            ActionInfoLambda(result, 1),
                            2
                        )
                    }

                    is SwapError -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment transaction creation failed (swap error).",
                            null,
                            ActionInfoLambda(result, 2),
                            2
                        )
                    }

                    is UnknownError -> {
                        BaseLogger.logEvent(
                            logger,
                            "Payment transaction creation failed.",
                            null,
                            ActionInfoLambda(result, 3),
                            2
                        )
                    }

                    is PaymentError -> {
                        // PaymentError is the one branch that goes through
                        // CartSummaryView.logErrorWithCause instead of BaseLogger.logEvent. It
                        // passes result.exception directly instead of building a lambda around the
                        // result.
                        CartSummaryView.logErrorWithCause(
                            logger,
                            "Payment transaction creation failed (payment error).",
                            result.exception,
                            null
                        )
                    }
                }
            }

        @JvmStatic
        fun CatchphraseChips(catchphrases: CategoryList<*>, onCatchphraseClick: () -> Unit, composer: CompositionHandle, changed: Int) {
            // The cast assumes the handle is a CompositionRecorder. The group key -1550394929 must
            // stay fixed so the recorder can match this group across recompositions.
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-1550394929)
            // For the catchphrases slot (mask 6): when the caller left the slot at 0, changed()
            // decides between 4 (different) and 2 (same). Otherwise the caller's bits are kept.
            // The onCatchphraseClick slot does the same at 0x30 with 32 or 16, comparing by
            // identity.
            var dirty = if ((changed and 6) == 0) (if (recorder.changed(catchphrases)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changedInstance(onCatchphraseClick)) 32 else 16)
            }
            // 0x13 keeps bit 0 plus the low bit of both slots, and 18 is 2 + 16, meaning both
            // parameters are unchanged with bit 0 clear. For example, dirty 0x12 skips, while 0x14
            // (catchphrases changed) or 0x13 (bit 0 set) composes.
            if ((dirty and 0x13) == 18 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
            } else {
                val chipStyle = (recorder.consume(Typographies.local) as TypeScale).chip
                val empty = EmptyModifier.instance
                // The interaction source has no key. When the slot is still empty,
                // ComposeSupport.rememberInteractionSource supplies it; otherwise the stored value
                // is reused. The replace group around it keeps this slot in a fixed position.
                recorder.startReplaceGroup(1899826540)
                val remembered = recorder.rememberedValue()
                val emptyValue = EmptyMarker.value
                val interactionSource = if (remembered === emptyValue) ComposeSupport.rememberInteractionSource(recorder) else remembered
                recorder.endGroup(false)
                recorder.startReplaceGroup(1899829149)
                // The click wrapper is rebuilt only when the onCatchphraseClick slot reads 32
                // (changed) or the slot is empty. An unchanged callback therefore keeps the same
                // ClickLambda instance across recompositions.
                val invalid = (dirty and 0x70) == 32
                var onClick = recorder.rememberedValue()
                if (invalid || onClick === emptyValue) {
                    onClick = ClickLambda(0, onCatchphraseClick)
                    recorder.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<*>
                recorder.endGroup(false)
                // dirty and 0xe forwards only the catchphrases slot, which is also chipRow's first
                // argument, so chipRow receives the change state already worked out here.
                RevolveComponents.chipRow(
                    catchphrases,
                    chipStyle,
                    androidx.compose.foundation.a_2.d(empty, interactionSource as app.interaction.InteractionTracker, null, false, null, clickAction, 28),
                    0,
                    recorder,
                    dirty and 0xe
                )
            }
            // A non-null scope gets a ChipsRestartLambda holding both arguments and the caller's
            // original changed, not dirty, so a restart recomputes every slot from scratch.
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ChipsRestartLambda(catchphrases, onCatchphraseClick, changed, 0)
            }
        }

        @JvmStatic
        fun ReassuranceDialogContent(uiState: ReassuranceDialogUiState, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(34600564)
            // A single-parameter check. The uiState slot is resolved by identity (4 changed, 2
            // unchanged), then masked with 3, so the body is skipped only on exactly 2: uiState
            // unchanged and bit 0 clear.
            if (((if ((changed and 6) == 0) (if (recorder.changedInstance(uiState)) 4 else 2) or changed else changed) and 3) == 2
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                // uiState reaches the dialog content only through ContentLambda(6, uiState). That
                // lambda is wrapped under key 874488412 and handed to O1_2.e with flags 48.
                O1_2.e(null, ComposableLambdas.create(874488412, recorder, ContentLambda(6, uiState)), recorder, 48, 1)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = RestartLambda(uiState, changed, 4)
            }
        }

        @JvmStatic
        fun CatchphraseSection(
            catchphrases: CategoryList<*>,
            marketItems: CategoryList<*>,
            confirmState: RevolveButtonState,
            onCatchphraseClick: () -> Unit,
            selectedIndex: Int,
            showClose: Boolean,
            onCloseClick: () -> Unit,
            composer: CompositionHandle,
            changed: Int
        ) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-868880626)
            // The seven slots follow declaration order: catchphrases 0xe, marketItems 0x70,
            // confirmState 0x380, onCatchphraseClick 0x1c00, selectedIndex 0xe000, showClose
            // 0x70000 and onCloseClick 0x380000. selectedIndex and showClose are compared as
            // primitive values; marketItems and the callbacks are compared by identity.
            var dirty = if ((changed and 6) == 0) (if (recorder.changed(catchphrases)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changedInstance(marketItems)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200, the top bit of confirmState's slot, picks the comparison: clear uses
                // changed(), set uses changedInstance(). Either way the slot ends as 256 (changed)
                // or 128 (unchanged).
                val stateChanged = if ((changed and 0x200) == 0) recorder.changed(confirmState) else recorder.changedInstance(confirmState)
                dirty = dirty or (if (stateChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (recorder.changedInstance(onCatchphraseClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (recorder.changedInt(selectedIndex)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (recorder.changedBoolean(showClose)) 131072 else 65536)
            }
            // 0x92493 keeps bit 0 and the low bit of all seven slots. 599186 is 0x92492, the sum
            // 2+16+128+1024+8192+65536+524288, so skipping needs every parameter unchanged and bit
            // 0 clear. onCloseClick's slot is folded in inline and never stored back into dirty.
            if (((if ((0x180000 and changed) == 0) dirty or (if (recorder.changedInstance(onCloseClick)) 1048576 else 524288) else dirty) and 0x92493) == 599186
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                // All seven values are captured together in a new CatchphraseContentLambda on each
                // composed pass, wrapped under key -1439835914 and passed to O1_2.e with flags 48.
                O1_2.e(
                    null,
                    ComposableLambdas.create(
                        -1439835914,
                        recorder,
                        CatchphraseContentLambda(showClose, onCloseClick, catchphrases, onCatchphraseClick, marketItems, selectedIndex, confirmState)
                    ),
                    recorder,
                    48,
                    1
                )
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = CatchphraseRestartLambda(catchphrases, marketItems, confirmState, onCatchphraseClick, selectedIndex, showClose, onCloseClick, changed)
            }
        }

        @JvmStatic
        fun PagedLazyList(
            modifier: ModifierChain,
            pagerState: PagerController,
            contentPadding: PaddingSpec,
            reverseLayout: Boolean,
            orientation: ScrollAxis,
            flingBehavior: FlingSpec,
            userScrollEnabled: Boolean,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            pageSize: PageSizing,
            scrollConnection: ScrollConnection,
            key: (Int) -> Unit,
            verticalAlignment: VerticalAlign,
            snapPosition: SnapSpec,
            pageContent: ComposableBlock,
            composer: CompositionHandle,
            changed: Int,
            changed1: Int
        ) {
            // horizontalAlignment is not a parameter, but it is tracked in dirty1's third slot
            // (0x380) like one and feeds the measure-policy check below.
            val horizontalAlignment = Alignments.pageHorizontal
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(538371694)
            // One Int holds only ten 3-bit slots above bit 0. dirty therefore carries modifier
            // through pageSize (slots 0xe up to 0x70000000). dirty1 restarts at 0xe for
            // scrollConnection, key, horizontalAlignment, verticalAlignment, snapPosition and
            // pageContent.
            var dirty = if ((changed and 6) == 0) (if (recorder.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changed(pagerState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (recorder.changed(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (recorder.changedBoolean(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (recorder.changed(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (recorder.changed(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (recorder.changedBoolean(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (recorder.changedInt(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (recorder.changedFloat(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (recorder.changed(pageSize)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (recorder.changedInstance(scrollConnection)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (recorder.changedInstance(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (recorder.changed(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (recorder.changed(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (recorder.changed(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (recorder.changedInstance(pageContent)) 131072 else 65536)
            }
            // 306783378 is 0x12492492 and 74898 is 0x12492. Under the masks 0x12492493 and
            // 0x12493, skipping requires all ten slots of dirty and all six of dirty1 to read
            // unchanged, with bit 0 of dirty clear.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
            } else {
                // The check runs only on a composed pass. A negative count, for example -1, throws
                // IllegalArgumentException with a message built from the text and that value,
                // before any remembered state is touched.
                if (beyondViewportPageCount < 0) {
                    throw IllegalArgumentException(Messages.withInt(beyondViewportPageCount, "beyondViewportPageCount should be greater than or equal to 0, you selected ").toString())
                }
                // stateChanged is true only when the pagerState slot reads 32, meaning it was
                // reported or found different. It is reused below to rebuild every remembered
                // object that captures pagerState.
                val stateBits = dirty and 0x70
                val stateChanged = stateBits == 32
                val emptyValue = EmptyMarker.value
                // First remembered slot: PagerStateLambda(pagerState, 1), rebuilt when pagerState
                // changed. It feeds the item provider, while the one built with 0 further down
                // feeds the measure policy.
                var pageCount = recorder.rememberedValue()
                if (stateChanged || pageCount === emptyValue) {
                    pageCount = PagerStateLambda(pagerState, 1)
                    recorder.updateRememberedValue(pageCount)
                }
                val pageCountProvider = pageCount as Function0<*>
                val shifted = dirty shr 3
                val stateMask = shifted and 0xe
                val dirty1Shifted = dirty1 shr 12
                // Re-packs three slots into the order the provider check expects. pagerState moves
                // from 0x70 to 0xe (shr 3), pageContent from dirty1's 0x70000 to 0x70 (shr 12),
                // and key from dirty1's 0x70 to 0x380 (shl 3).
                val providerFlags = stateMask or (dirty1Shifted and 0x70) or ((dirty1 shl 3) and 0x380)
                // The check below and the derived state both use the holders returned by
                // RuntimeOps.rememberUpdated, not the raw pageContent and key lambdas.
                val latestContent = RuntimeOps.rememberUpdated(pageContent, recorder)
                val latestKey = RuntimeOps.rememberUpdated(key, recorder)
                // This three-way test recurs throughout, with v = flags and 0xe. If v xor 6 is
                // above 4 the slot is uncertain or carries bit 8, so changed(pagerState) is asked;
                // if v and 6 equals 4 it counts as changed without asking; otherwise it counts as
                // unchanged. Traces: v=0 gives 6, so the recorder is asked; v=4 gives 2 and (4 and
                // 6)==4, so the provider is invalid; v=2 gives 4 and 2, so it is kept.
                val providerInvalid = ((((providerFlags and 0xe) xor 6) > 4 && recorder.changed(pagerState)) || (providerFlags and 6) == 4) or
                    recorder.changed(latestContent) or recorder.changed(latestKey) or recorder.changed(pageCountProvider)
                var itemProvider = recorder.rememberedValue()
                // On rebuild, two derived states are created under the structural policy. The
                // first comes from ItemContentLambda over the latest content, key and the lambda
                // built with 1; the second from SelectorLambda over the first state and
                // pagerState. The stored PropertyReference names the second state's value getter,
                // and that reference is what the layout and measure steps receive.
                if (providerInvalid || itemProvider === emptyValue) {
                    val policy = RuntimeToken.structural
                    val contentState = RuntimeOps.derived(policy, ItemContentLambda(latestContent, latestKey, pageCountProvider, 13))
                    val providerState = RuntimeOps.derived(policy, SelectorLambda(contentState, 22, pagerState))
                    itemProvider = PropertyReference(0, 2, ValueHolder::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    recorder.updateRememberedValue(itemProvider)
                }
                val itemProviderProperty = itemProvider as PropertyHandle
                // The coroutine scope slot has no key, so ComposeSupport.rememberCoroutineScope
                // runs only while the slot is empty. The value taken from the holder is then
                // passed on as coroutineScope.
                val scopeHolder = recorder.rememberedValue()
                val coroutineScope = (
                    (if (scopeHolder === emptyValue) {
                        ComposeSupport.rememberCoroutineScope(RuntimeOps.compositionScope(kotlin.coroutines.i_2.a, recorder), recorder)
                    } else {
                        scopeHolder
                    }) as androidx.compose.runtime.a_2
                    ).a
                // Rebuilt under the same rule as the lambda built with 1. The measure policy and
                // its invalidation check use this one.
                var pageCountState = recorder.rememberedValue()
                if (stateChanged || pageCountState === emptyValue) {
                    pageCountState = PagerStateLambda(pagerState, 0)
                    recorder.updateRememberedValue(pageCountState)
                }
                val pageCountFunction = pageCountState as Function0<*>
                val reverseBits = dirty and 0x1c00
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                // Re-packs nine slots for the measure check. pagerState 0x70, contentPadding
                // 0x380, reverseLayout 0x1c00 and orientation 0xe000 stay in place. Via shr 6,
                // beyondViewportPageCount 0x1c00000 becomes 0x70000, pageSpacing 0xe000000 becomes
                // 0x380000 and pageSize 0x70000000 becomes 0x1c00000. Via shl 18, dirty1's 0x380
                // and 0x1c00 become 0xe000000 and 0x70000000 for the two alignments.
                val measureFlags = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted6 and 0x1c00000) or (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
                // Each term applies the three-way test to one re-packed slot. The Boolean or used
                // here does not short-circuit, so every term is evaluated even after an earlier
                // one is already true.
                val measureInvalid1 =
                    ((((measureFlags and 0x70) xor 0x30) > 32 && recorder.changed(pagerState)) || (measureFlags and 0x30) == 32) or
                        ((((measureFlags and 0x380) xor 0x180) > 256 && recorder.changed(contentPadding)) || (measureFlags and 0x180) == 256) or
                        ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && recorder.changedBoolean(reverseLayout)) || (measureFlags and 0xc00) == 2048) or
                        ((((0xe000 and measureFlags) xor 0x6000) > 16384 && recorder.changed(orientation)) || (measureFlags and 0x6000) == 16384) or
                        ((((0xe000000 and measureFlags) xor 0x6000000) > 67108864 && recorder.changed(horizontalAlignment)) || (measureFlags and 0x6000000) == 67108864) or
                        ((((0x70000000 and measureFlags) xor 0x30000000) > 536870912 && recorder.changed(verticalAlignment)) || (measureFlags and 0x30000000) == 536870912) or
                        ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && recorder.changedFloat(pageSpacing)) || (measureFlags and 0x180000) == 1048576)
                val measureInvalid2 =
                    ((((0x1c00000 and measureFlags) xor 0xc00000) > 8388608 && recorder.changed(pageSize)) || (measureFlags and 0xc00000) == 8388608) or measureInvalid1
                val snapChanged: Boolean
                // snapPosition sits in dirty1's 0xe000 slot, and shifting by 12 brings it to 0xe.
                // This is the same three-way test written as an if: snapChanged is false only when
                // the slot needs no call or changed() reports equal, and the slot is not 4.
                if (((((dirty1Shifted and 0xe) xor 6) <= 4) || !recorder.changed(snapPosition)) && (dirty1Shifted and 6) != 4) {
                    snapChanged = false
                } else {
                    snapChanged = true
                }
                // Besides the nine re-packed slots and snapPosition, the policy is also rebuilt
                // when the lambda built with 0 or the coroutine scope compares as changed.
                val measureInvalid = measureInvalid2 or snapChanged or recorder.changed(pageCountFunction) or
                    ((((measureFlags and 0x70000) xor 0x30000) > 131072 && recorder.changedInt(beyondViewportPageCount)) || (measureFlags and 0x30000) == 131072) or
                    recorder.changed(coroutineScope)
                var measurePolicy = recorder.rememberedValue()
                if (measureInvalid || measurePolicy === emptyValue) {
                    // The new policy captures every layout input, the item provider reference, the
                    // count lambda and the scope. It is stored before use, and the cast below
                    // treats the stored value as a two-argument function.
                    val created = PagerMeasureLambda(
                        pagerState,
                        orientation,
                        contentPadding,
                        reverseLayout,
                        pageSpacing,
                        pageSize,
                        itemProviderProperty,
                        pageCountFunction,
                        verticalAlignment,
                        beyondViewportPageCount,
                        snapPosition,
                        coroutineScope
                    )
                    recorder.updateRememberedValue(created)
                    measurePolicy = created
                }
                val measureFunction = measurePolicy as Function2<*, *, *>
                val vertical = ScrollAxis.Vertical
                val isVertical: Boolean
                if (orientation == vertical) {
                    isVertical = true
                } else {
                    isVertical = false
                }
                // Both halves read the pagerState bits (stateMask and shifted and 6 are the same
                // bits). Orientation enters only as the isVertical Boolean, compared by value.
                val semanticsInvalid = ((((stateMask xor 6) > 4) && recorder.changed(pagerState)) || (shifted and 6) == 4) or recorder.changedBoolean(isVertical)
                var semanticsState = recorder.rememberedValue()
                if (semanticsInvalid || semanticsState === emptyValue) {
                    semanticsState = PagerSemanticsState(pagerState, isVertical)
                    recorder.updateRememberedValue(semanticsState)
                }
                val layoutSemantics = semanticsState as LayoutSemanticsState
                // Rebuilt when pagerState changed or the flingBehavior slot (0x70000) reads
                // 131072, that is 0x20000, the changed value.
                val flingInvalid = stateChanged or ((dirty and 0x70000) == 131072)
                var fling = recorder.rememberedValue()
                if (flingInvalid || fling === emptyValue) {
                    fling = PagerFlingBehavior(flingBehavior, pagerState)
                    recorder.updateRememberedValue(fling)
                }
                val pagerFling = fling as PagerFlingBehavior
                // The bring-into-view policy comes from a composition local. A different value
                // provided higher up rebuilds PagerBringIntoView just as a new pagerState does.
                val bringIntoView = recorder.consume(BringIntoViewLocals.local) as BringIntoViewPolicy
                val bringIntoViewInvalid = stateChanged or recorder.changed(bringIntoView)
                var bringIntoViewState = recorder.rememberedValue()
                if (bringIntoViewInvalid || bringIntoViewState === emptyValue) {
                    bringIntoViewState = PagerBringIntoView(pagerState, bringIntoView)
                    recorder.updateRememberedValue(bringIntoViewState)
                }
                val pagerBringIntoView = bringIntoViewState as PagerBringIntoView
                // The chain starts with the caller's modifier, then pagerState's remeasure and
                // layout-wait modifiers. e_2.a then adds the item provider, semantics state,
                // orientation, scroll flag and reverse flag.
                val layoutModifier = androidx.compose.foundation.lazy.layout.e_2.a(
                    modifier.then(pagerState.remeasureModifier).then(pagerState.layoutWaitModifier),
                    itemProviderProperty,
                    layoutSemantics,
                    orientation,
                    userScrollEnabled,
                    reverseLayout
                )
                val semanticsVertical = orientation == vertical
                val empty = EmptyModifier.instance
                // The semantics block built with PagerSemanticsLambda is attached only while user
                // scrolling is enabled. Otherwise the chain is extended with the empty modifier,
                // so the two cases keep the same shape.
                val semanticsModifier = if (userScrollEnabled) {
                    layoutModifier.then(SemanticsModifiers.semantics(empty, false, PagerSemanticsLambda(semanticsVertical, pagerState, coroutineScope)))
                } else {
                    layoutModifier.then(empty)
                }
                // Two slots feed this check: pagerState at 0xe, and beyondViewportPageCount moved
                // from 0x1c00000 to 0x70 by shr 18. Each goes through the three-way test, the
                // count via changedInt.
                val beyondFlags = stateMask or ((dirty shr 18) and 0x70)
                val beyondInvalid = ((((beyondFlags and 0xe) xor 6) > 4 && recorder.changed(pagerState)) || (beyondFlags and 6) == 4) or
                    ((((beyondFlags and 0x70) xor 0x30) > 32 && recorder.changedInt(beyondViewportPageCount)) || (beyondFlags and 0x30) == 32)
                var beyondState = recorder.rememberedValue()
                if (beyondInvalid || beyondState === emptyValue) {
                    beyondState = PagerBeyondBoundsState(pagerState, beyondViewportPageCount)
                    recorder.updateRememberedValue(beyondState)
                }
                val pagerBeyondBounds = beyondState as PagerBeyondBoundsState
                val layoutDirection = recorder.consume(UiLocals.layoutDirection) as LayoutDirectionHandle
                // Modifiers are applied in this order: the semantics chain, beyondBounds,
                // scrollable, pointerInput keyed on pagerState, then a_2.a with scrollConnection.
                // For beyondBounds, the flags keep reverseLayout at 0x1c00 and userScrollEnabled
                // at 0x380000, move orientation from 0xe000 to 0x70000 by shl 3, and add 0x200.
                LazyLayouts.layout(
                    itemProviderProperty,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        ScrollModifiers.scrollable(
                            LazyLayouts.beyondBounds(
                                semanticsModifier,
                                pagerBeyondBounds,
                                pagerState.beyondBoundsInfo,
                                reverseLayout,
                                layoutDirection,
                                orientation,
                                userScrollEnabled,
                                recorder,
                                0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                            ),
                            pagerState,
                            orientation,
                            userScrollEnabled,
                            reverseLayout,
                            pagerFling,
                            pagerState.interactionSource,
                            pagerBringIntoView,
                            recorder,
                            0
                        ).then(PointerModifiers.pointerInput(empty, pagerState, PagerPointerLambda(pagerState, null))),
                        scrollConnection,
                        null
                    ),
                    pagerState.prefetchState,
                    measureFunction,
                    recorder,
                    0
                )
            }
            // The restart lambda stores all fifteen arguments plus both raw masks, so a restart
            // rebuilds dirty and dirty1 exactly as the first call did.
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = PagerRestartLambda(
                    modifier,
                    pagerState,
                    contentPadding,
                    reverseLayout,
                    orientation,
                    flingBehavior,
                    userScrollEnabled,
                    beyondViewportPageCount,
                    pageSpacing,
                    pageSize,
                    scrollConnection,
                    key,
                    verticalAlignment,
                    snapPosition,
                    pageContent,
                    changed,
                    changed1
                )
            }
        }

        @JvmStatic
        fun ThemedContent(color: Long, textStyle: TextStyleSpec, content: (CompositionHandle, Int) -> Unit, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-716124955)
            // color is compared as a Long, textStyle by equality and content by identity, filling
            // slots 0xe, 0x70 and 0x380. 0x93 against 146 (2+16+128) is the all-unchanged test.
            var dirty = if ((changed and 6) == 0) (if (recorder.changedLong(color)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changed(textStyle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (recorder.changedInstance(content)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
            } else {
                val bindings = arrayOfNulls<LocalBinding>(2)
                val textStyleLocal = TextStyleLocals.local
                // The text style already provided by the surrounding composition is merged with
                // textStyle. The merged value, not textStyle alone, is what content sees.
                val merged = (recorder.consume(textStyleLocal) as TextStyleSpec).merge(textStyle)
                bindings[0] = ContentColorLocals.local.provides(ColorValue(color))
                bindings[1] = textStyleLocal.provides(merged)
                // Both bindings are filled before provide runs content. content's slot moves from
                // 0x380 to 0x70 by shr 3, and 8 is or-ed in.
                RuntimeOps.provide(bindings, content, recorder, ((dirty shr 3) and 0x70) or 8)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ProvideStyleRestartLambda(color, textStyle, content, changed, 0)
            }
        }

        @JvmStatic
        fun OrderInfoRow(item: ReassuranceItem, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-2096402318)
            if (((if ((changed and 6) == 0) (if (recorder.changed(item)) 4 else 2) or changed else changed) and 3) == 2
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.instance
                // The row node is built by hand. Policy, key hash, locals and the materialized
                // modifier are computed first; then a reusable node is opened and either created
                // while inserting or reused.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.rowVertical, recorder, 0)
                val rowKeyHash = recorder.compoundKeyHash
                val rowLocals = recorder.currentCompositionLocalMap()
                val rowModifier = Materializer.materialize(recorder, empty)
                val factory = NodeOps.factory
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                RuntimeOps.applyUpdate(recorder, rowPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                RuntimeOps.applyUpdate(recorder, rowLocals, setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only when inserting or when the remembered hash differs.
                // Measure policy, locals and modifier always go through applyUpdate.
                if (recorder.inserting || recorder.rememberedValue() != rowKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(rowKeyHash, recorder, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                RuntimeOps.applyUpdate(recorder, rowModifier, setModifier)
                // The icon is sized from the icon_24_size dimension through d_2.l, and no content
                // description is passed.
                IconComposables.icon(
                    AppUtils.loadPainter(item.iconRes, recorder, 0),
                    null,
                    androidx.compose.foundation.layout.d_2.l(empty, DimensionLookup.get(recorder, DimensionResources.icon_24_size)),
                    0L,
                    recorder,
                    48,
                    8
                )
                // The text column gets its modifier from Spacing.iconGap through c_2.j. Its node
                // is set up like the row's, reusing the same factory and node setters.
                val textModifier = androidx.compose.foundation.layout.c_2.j(empty, Spacing.iconGap, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, recorder, 0)
                val columnKeyHash = recorder.compoundKeyHash
                val columnLocals = recorder.currentCompositionLocalMap()
                val columnModifier = Materializer.materialize(recorder, textModifier)
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                RuntimeOps.applyUpdate(recorder, columnPolicy, setMeasurePolicy)
                RuntimeOps.applyUpdate(recorder, columnLocals, setLocals)
                if (recorder.inserting || recorder.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, recorder, columnKeyHash, setKeyHash)
                }
                RuntimeOps.applyUpdate(recorder, columnModifier, setModifier)
                val typographyLocal = Typographies.local
                val titleStyle = (recorder.consume(typographyLocal) as TypeScale).title
                // The title uses the typography's title style. The description below uses
                // bodySmall with Spacing.itemGap passed to c_2.j.
                O1_2.d(item.title, null, false, null, 0, null, titleStyle, null, recorder, 0, 190)
                val descriptionStyle = (recorder.consume(typographyLocal) as TypeScale).bodySmall
                val descriptionModifier = androidx.compose.foundation.layout.c_2.j(empty, 0.0f, Spacing.itemGap, 0.0f, 0.0f, 13)
                O1_2.d(item.description, descriptionModifier, false, null, 0, null, descriptionStyle, null, recorder, 0, 188)
                // The first endGroup(true) closes the column node and the second closes the row
                // node. They must mirror the two startReusableNode calls in reverse order.
                recorder.endGroup(true)
                recorder.endGroup(true)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = RestartLambda(item, changed, 5)
            }
        }

        @JvmStatic
        fun combineStateCallbacks(list: ArrayList<*>): CameraDevice.StateCallback {
            // Zero callbacks give a NoOpStateCallback; one is returned as is, without wrapping;
            // two or more are wrapped in a CompositeStateCallback over the same list. For example,
            // [a] returns a itself.
            if (list.isEmpty()) {
                return NoOpStateCallback()
            }
            if (list.size == 1) {
                // The single element is cast here, and a non-StateCallback element throws
                // ClassCastException. In the composite case the list is passed on without checking
                // its elements.
                return list[0] as CameraDevice.StateCallback
            }
            return CompositeStateCallback(list)
        }


        @JvmStatic
        fun OrderDetailsContent(discussion: AccountDiscussionModel, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(67336077)
            // discussion is compared by identity, so a new model instance with equal content still
            // counts as changed.
            if (((if ((changed and 6) == 0) (if (recorder.changedInstance(discussion)) 4 else 2) or changed else changed) and 3) == 2
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                // Children of this column are spaced by Spacing.itemGap, so each text and the tag
                // below are separated by that gap without padding of their own.
                val arrangement = Arrangements.spacedBy(Spacing.itemGap)
                val empty = EmptyModifier.instance
                val policy = ColumnPolicies.columnPolicy(arrangement, Alignments.columnHorizontal, recorder, 0)
                val keyHash = recorder.compoundKeyHash
                val locals = recorder.currentCompositionLocalMap()
                val materialized = Materializer.materialize(recorder, empty)
                val factory = NodeOps.factory
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                RuntimeOps.applyUpdate(recorder, policy, NodeOps.setMeasurePolicy)
                RuntimeOps.applyUpdate(recorder, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, recorder, keyHash, setKeyHash)
                }
                RuntimeOps.applyUpdate(recorder, materialized, NodeOps.setModifier)
                // orderId is turned into a String before being substituted into
                // my_orders_item_order_id.
                val title = StringLookup.format(StringResourceIds.my_orders_item_order_id, arrayOf<Any?>(discussion.orderId.toString()), recorder)
                val titleColor = com.bumptech.glide.d_2.W(recorder, 0)
                val typographyLocal = Typographies.local
                O1_2.d(title, null, false, titleColor, 0, null, (recorder.consume(typographyLocal) as TypeScale).caption, null, recorder, 0, 182)
                // The tag text comes from home_chat_back_market_message and uses INFO, LARGE and
                // FILLED whatever the discussion holds.
                RevolveTagComposables.RevolveTag(
                    RevolveTagState(
                        StringLookup.get(recorder, StringResourceIds.home_chat_back_market_message),
                        TagTone.INFO,
                        TagSize.LARGE,
                        TagVariant.FILLED
                    ),
                    null,
                    recorder,
                    0,
                    2
                )
                // The two format arguments come in order: the date from formatDate with style 3,
                // then the time from formatTime, both from the same creationDate.
                val dateParts = arrayOfNulls<Any>(2)
                val creationDate = discussion.creationDate
                dateParts[0] = AppUtils.formatDate(creationDate, 3)
                dateParts[1] = AppUtils.formatTime(creationDate)
                O1_2.d(
                    StringLookup.format(StringResourceIds.my_account_notification_message_date_time, dateParts, recorder),
                    null,
                    false,
                    com.bumptech.glide.d_2.W(recorder, 0),
                    0,
                    null,
                    (recorder.consume(typographyLocal) as TypeScale).caption,
                    null,
                    recorder,
                    0,
                    182
                )
                val bodyStyle = (recorder.consume(typographyLocal) as TypeScale).body
                O1_2.d(discussion.message, null, false, null, 0, null, bodyStyle, null, recorder, 0, 190)
                // The price sits inside a replace group, so the group appears on every pass
                // whether or not the price is emitted. The price is emitted only when
                // formattedPrice is non-null and non-empty.
                recorder.startReplaceGroup(-1392895695)
                val value = discussion.formattedPrice
                if (value != null && value.length != 0) {
                    val smallStyle = (recorder.consume(typographyLocal) as TypeScale).bodySmall
                    O1_2.d(value, null, false, com.bumptech.glide.d_2.W(recorder, 0), 0, null, smallStyle, null, recorder, 0, 182)
                }
                recorder.endGroup(false)
                // Closes the column node opened by startReusableNode.
                recorder.endGroup(true)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = RestartLambda(discussion, changed, 8)
            }
        }

        @JvmStatic
        fun ImageOnlyCardContent(card: ImageOnlyCard, modifier: ModifierChain, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-1714443604)
            var dirty = if ((changed and 6) == 0) (if (recorder.changedInstance(card)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changed(modifier)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
            } else {
                // modifier's slot moves from 0x70 to 0x380 by shl 3, matching its third position
                // in aspectImage. No slot is forwarded for card, because aspectImage receives
                // imageUrl and aspectRatio instead of the card itself.
                RemoteImages.aspectImage(card.imageUrl, card.aspectRatio, modifier, recorder, (dirty shl 3) and 0x380, 0)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierRestartLambda(card, modifier, changed, 17)
            }
        }

        @JvmStatic
        fun DiscussionListItem(
            discussion: AccountDiscussionModel,
            onItemClick: (AccountDiscussionModel) -> Unit,
            modifier: ModifierChain,
            composer: CompositionHandle,
            changed: Int
        ) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(1960624594)
            val dirty = if ((changed and 6) == 0) changed or (if (recorder.changedInstance(discussion)) 4 else 2) else changed
            // 0x180 is always or-ed in, marking the modifier slot as unchanged. Only discussion,
            // onItemClick and bit 0 decide the skip test.
            val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (recorder.changedInstance(onItemClick)) 32 else 16) else dirty) or 0x180
            val usedModifier: ModifierChain
            // usedModifier records which modifier the restart lambda receives: the caller's on a
            // skip, or the empty modifier after a composed pass.
            if ((dirtyAll and 0x93) == 146 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
                usedModifier = modifier
            } else {
                val empty = EmptyModifier.instance
                // Built inside out from the empty modifier: d_2.r, then c_2.g with the horizontal
                // and vertical spacing, then d_2.d with 1.0f. a_2.e adds the click action further
                // down.
                val itemModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.d_2.r(empty, null, 3),
                        Spacing.horizontalPadding,
                        Spacing.verticalPadding
                    ),
                    1.0f
                )
                recorder.startReplaceGroup(1644809982)
                // The click wrapper captures both onItemClick and discussion. It is rebuilt when
                // onItemClick reads changed or discussion differs by identity.
                val invalid = ((dirtyAll and 0x70) == 32) or recorder.changedInstance(discussion)
                var onClick = recorder.rememberedValue()
                if (invalid || onClick === EmptyMarker.value) {
                    onClick = ItemCallbackLambda(onItemClick, 24, discussion)
                    recorder.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<*>
                recorder.endGroup(false)
                // The container color comes from the themed palette's cardBackground. The
                // discussion body is passed as a composable lambda under key 1708643379.
                Cards.card(
                    androidx.compose.foundation.a_2.e(itemModifier, false, null, null, clickAction, 7),
                    Cards.colors((recorder.consume(Palettes.local) as ThemeColors).palette.cardBackground, recorder, 0),
                    0.0f,
                    null,
                    null,
                    ComposableLambdas.create(1708643379, recorder, DiscussionContentLambda(5, discussion)),
                    recorder,
                    196608,
                    28
                )
                usedModifier = empty
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ItemRestartLambda(discussion, onItemClick, usedModifier, changed, 10, false)
            }
        }

        @JvmStatic
        fun StateMessageList(state: ItemListState, modifier: ModifierChain, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-1712060476)
            var usedModifier = modifier
            // state's comparison depends on bit 8: clear uses changed(), set uses
            // changedInstance(). The modifier slot is forced to 0x30 in the skip test, so only
            // state and bit 0 decide it.
            val stateChanged = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) recorder.changed(state) else recorder.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if (((stateChanged or 0x30) and 0x13) == 18 && recorder.isSkipping()) {
                recorder.skipToGroupEnd()
            } else {
                usedModifier = EmptyModifier.instance
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, recorder, 0)
                val keyHash = recorder.compoundKeyHash
                val locals = recorder.currentCompositionLocalMap()
                val materialized = Materializer.materialize(recorder, usedModifier)
                val factory = NodeOps.factory
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                RuntimeOps.applyUpdate(recorder, policy, NodeOps.setMeasurePolicy)
                RuntimeOps.applyUpdate(recorder, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, recorder, keyHash, setKeyHash)
                }
                RuntimeOps.applyUpdate(recorder, materialized, NodeOps.setModifier)
                recorder.startReplaceGroup(650003408)
                // Each item is cast to RevolveListItemState and drawn, and a divider follows every
                // item except the last. With 3 items, dividers follow indices 0 and 1; with 1 item
                // there is none; an empty list leaves the column without children.
                state.items.forEachIndexed { index, o ->
                    RevolveComponents.listItem(o as RevolveListItemState, null, recorder, 0, 2)
                    // The divider's replace group opens for every item, the last included, so each
                    // iteration has the same group structure whether or not a divider is emitted.
                    recorder.startReplaceGroup(650006622)
                    if (index < state.items.size - 1) {
                        Dividers.horizontal(
                            null,
                            0.0f,
                            0L,
                            recorder,
                            0,
                            7
                        )
                    }
                    recorder.endGroup(false)
                }
                recorder.endGroup(false)
                recorder.endGroup(true)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierRestartLambda(state, usedModifier, changed, 26)
            }
        }

        @JvmStatic
        fun awaitAnimationEnd(animator: Animator, continuation: Continuation3): Any? {
            // Suspends on the intercepted continuation. Cancellability is set up first, then the
            // cancellation handler bound to animator, then the listener holding state, and only
            // then is getResult checked.
            val state = CoroutineState(1, ContinuationUtils.intercepted(continuation))
            state.initCancellability()
            state.invokeOnCancellation(AnimatorCancelHandler(1, animator))
            animator.addListener(AnimationListener(state))
            val o = state.getResult()
            // While state has no result yet, the suspension marker is passed up and the caller
            // suspends. Any other result from getResult ends the call with Unit rather than that
            // value.
            if (o === CoroutineMarker.COROUTINE_SUSPENDED) {
                return o
            }
            return kotlin.Unit
        }


        @JvmStatic
        fun AccountMenuItem(item: AccountItemUI, isLast: Boolean, modifier: ModifierChain, composer: CompositionHandle, changed: Int) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(-425385623)
            // item fills slot 0xe by identity, isLast fills 0x70 as a Boolean, and modifier fills
            // 0x380 by equality. 146 (2+16+128) under mask 0x93 is the all-unchanged case.
            var dirty = if ((changed and 6) == 0) (if (recorder.changedInstance(item)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (recorder.changedBoolean(isLast)) 32 else 16)
            }
            if (((if ((changed and 0x180) == 0) dirty or (if (recorder.changed(modifier)) 256 else 128) else dirty) and 0x93) == 146
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                // entry() supplies the name, title resource and left icon used below. item.model
                // is read again later for the tag check.
                val entry = item.model.entry()
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val paletteLocal = Palettes.local
                val palette = (recorder.consume(paletteLocal) as ThemeColors).palette
                // The column spans full width through d_2.d with 1.0f. It takes the palette
                // surface color with the rectangle shape through a_2.b.
                val backgroundModifier = androidx.compose.foundation.a_2.b(rowModifier, palette.surface, ColorFunctions.rectangleShape)
                val policy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.columnHorizontal, recorder, 0)
                val keyHash = recorder.compoundKeyHash
                val locals = recorder.currentCompositionLocalMap()
                val materialized = Materializer.materialize(recorder, backgroundModifier)
                val factory = NodeOps.factory
                recorder.startReusableNode()
                if (recorder.inserting) {
                    recorder.createNode(factory)
                } else {
                    recorder.useNode()
                }
                RuntimeOps.applyUpdate(recorder, policy, NodeOps.setMeasurePolicy)
                RuntimeOps.applyUpdate(recorder, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (recorder.inserting || recorder.rememberedValue() != keyHash) {
                    ComposeSupport.updateCompositeKeyHash(keyHash, recorder, keyHash, setKeyHash)
                }
                RuntimeOps.applyUpdate(recorder, materialized, NodeOps.setModifier)
                val empty = EmptyModifier.instance
                val taggedModifier = androidx.compose.ui.platform.a_2.a(empty, entry.name)
                val titleRes = entry.titleRes
                recorder.startReplaceGroup(730525840)
                // A null titleRes gives a null title; otherwise the Int from toInt() is looked up.
                // The replace group is present whether or not the lookup runs.
                val title = if (titleRes == null) null else StringLookup.get(recorder, titleRes.toInt())
                recorder.endGroup(false)
                val leftIcon = entry.leftIcon
                // No leading icon is built when leftIcon is null.
                val leadingIcon = if (leftIcon != null) RevolveListItemLeadingIcon(leftIcon.toInt(), false, 6) else null
                val tagIcon = IconResources.tagIcon
                recorder.startReplaceGroup(730537599)
                val model = item.model
                // Tag text appears only for AccountItemType models with showsTag set, and any
                // other model yields null. The trailing action is created with tagIcon in both
                // cases.
                val tag = if (model is AccountItemType && model.showsTag) {
                    StringLookup.get(recorder, StringResourceIds.my_account_app_icon_customization_tag)
                } else {
                    null
                }
                recorder.endGroup(false)
                val trailing = RevolveListItemTrailingTagAction(tag, tagIcon)
                recorder.startReplaceGroup(730552457)
                val itemChanged = recorder.changedInstance(item)
                var onClick = recorder.rememberedValue()
                // ItemClickLambda captures item, so it is rebuilt whenever item differs by
                // identity.
                if (itemChanged || onClick === EmptyMarker.value) {
                    onClick = ItemClickLambda(item, 3)
                    recorder.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Function0<*>
                recorder.endGroup(false)
                RevolveComponents.listItem(
                    RevolveListItemState(title, null, trailing, leadingIcon, clickAction, false, null, null, false, false, 994),
                    taggedModifier,
                    recorder,
                    0,
                    0
                )
                // Each branch has its own group key. The last row gets a full-width divider with
                // Spacing.iconGap as thickness and the palette divider color. Other rows get
                // Dividers.horizontal with Spacing.horizontalPadding passed through c_2.h. The
                // separate keys stop the two layouts from sharing slots when isLast flips.
                if (isLast) {
                    recorder.startReplaceGroup(1172378194)
                    val thickness = Spacing.iconGap
                    DividerComposables.draw(
                        androidx.compose.foundation.layout.d_2.d(empty, 1.0f),
                        thickness,
                        (recorder.consume(paletteLocal) as ThemeColors).palette.divider,
                        recorder,
                        6,
                        0
                    )
                    recorder.endGroup(false)
                } else {
                    recorder.startReplaceGroup(1172601642)
                    Dividers.horizontal(androidx.compose.foundation.layout.c_2.h(Spacing.horizontalPadding, 0.0f, 2, empty), 0.0f, 0L, recorder, 0, 6)
                    recorder.endGroup(false)
                }
                recorder.endGroup(true)
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                // AccountRowRestartLambda takes changed first and isLast last, unlike this
                // function's own parameter order.
                scope.updateScope = AccountRowRestartLambda(changed, 0, item, modifier, isLast)
            }
        }


        @JvmStatic
        fun ColoredTextButton(changed: Int, composer: CompositionHandle, onClick: () -> Unit, modifier: ModifierChain) {
            val recorder = composer as CompositionRecorder
            recorder.startRestartGroup(1729650430)
            var usedModifier = modifier
            // Only onClick's slot is computed. 0x30 is forced for the modifier, so the test 0x13
            // == 18 depends on onClick and bit 0 alone.
            if ((((if ((changed and 6) == 0) (if (recorder.changedInstance(onClick)) 4 else 2) or changed else changed) or 0x30) and 0x13) == 18
                && recorder.isSkipping()
            ) {
                recorder.skipToGroupEnd()
            } else {
                // On a composed pass, usedModifier becomes the empty modifier, and both the button
                // modifier and the restart lambda use it.
                usedModifier = EmptyModifier.instance
                val buttonModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.d_2.d(usedModifier, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    4.0f,
                    7
                )
                recorder.startReplaceGroup(-1433730117)
                // The color is parsed from the fixed hex string on every composed pass, inside its
                // own replace group, and converted with ColorFunctions.fromArgb.
                val color = ColorFunctions.fromArgb(Color.parseColor("#1800FF"))
                recorder.endGroup(false)
                // The card takes container colors built from that color, the default corner shape,
                // and a content lambda under key -1563510659 wrapping onClick. The flags 196608
                // and 24 go with the call.
                Cards.card(
                    buttonModifier,
                    CardColorSets.containerColors(color, recorder),
                    CornerShapes.defaultShape,
                    null,
                    null,
                    ComposableLambdas.create(-1563510659, recorder, ButtonContentLambda(1, onClick)),
                    recorder,
                    196608,
                    24
                )
            }
            val scope = recorder.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ButtonRestartLambda(onClick, usedModifier, changed, 5)
            }
        }

}
