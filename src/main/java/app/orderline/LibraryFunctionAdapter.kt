/*
 * Routes three kinds of one-argument calls to a bound receiver: focus leaving or entering an
 * Android view held by a FocusAdapter, overscroll deltas applied to an OverscrollController, and
 * hardware key events typed into a text field. invoke picks a branch by kind and casts both
 * receiver and argument to that branch's types, so a mismatch fails with ClassCastException. The
 * focus branches return a FocusResult, the overscroll branch the amount it absorbed, and the key
 * branch whether it consumed the key. State that lasts between calls, such as a pending dead-key
 * accent, lives on the receivers.
 */
package app.orderline

import account2.AccountBaseViewModel
import analytics.events2.AnalyticsUtils
import analytics.product.ProductScreenDefaultParams
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import account.items.AccountDiscussionModel
import account.items.AccountOrdersModel
import app.analytics.screen.SearchScreenParams
import app.braze.deferred.DeferredAction
import app.bundle.banner.BundleBannerViewModel
import app.bundle.navigation.RecommendationNavigation
import app.buyback.address.ProductViewModelBase
import buyback.funnel.viewmodel.ChatBaseViewModel
import app.checkout.receipt.CheckoutResultViewModel
import app.commands.KeyCommandBlock
import app.jalmedex.JalmeDexCallback
import app.jalmedex.JalmeDexListener
import app.editing.EditContext
import app.eventstore.EventQueue
import app.eventtracking.EventTracking
import app.focus.FocusAdapter
import app.focus.FocusHelpers
import app.focusmodel.FocusEvent
import app.focusmodel.FocusResult
import app.focussearch.FocusSearch
import app.insurance.InsuranceTermsDownloader
import app.insurance.model.Insurance
import insurance.offer.InsuranceOfferViewModel
import app.keycodes.KeyCode
import app.keyevent.ContinuationHelper
import app.keyevent.KeyEventWrapper
import app.keyinput.Tag
import app.listing.ProductRecommendation
import app.merchant.Merchant2
import app.nodes.NodeUtils
import app.overscroll.OverscrollController
import app.owner.FocusOwnerHost
import app.params.AnalyticsParameter
import app.payment.flow2.OrderDetailsViewModel
import app.payment.flow2.OrderLineListener
import app.productparams.PricingContext
import app.productparams.PricingSource
import app.recommendations.ProductRecommendationParams
import app.promotion.PromotionEventData
import app.promotion.PromotionTapEvent
import app.recommendations3.FetchRecommendationsContinuation
import app.recommendations3.RecommendationsViewModel
import app.recycler.RecyclerAdapter
import app.resources10.StringResourceIds
import app.screen.base3.BaseActivity2
import app.serialization.LiveDataUtils
import authpassword.BaseViewModel
import app.store2.ScreenEvent
import app.textfield.TextCommit
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.tracking.RecommendationPlacement
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.util3.RevolveButtonViewState
import bundle.Content
import buyback.shake.BuybackShakeBaseViewModel
import carrierinfo.CarrierInfoUiState
import com.jalnerio.features.account.notification.ui.NotificationActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.product.simcard.SimCardActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch
import ui.simcombination.SimCombinationScreen
import ui.simcombination.SimCombinationUiState

/**
 * The library kinds of the R8 function-reference group FunctionAdapter (moved out of it, bodies
 * unchanged): Compose's focus interop with Android views, overscroll consumption and the text
 * field's dead-key input handling, which R8 had merged with the app's bound function references.
 * Nothing in the app creates these kinds (the served Compose holds its own), so this file is kept
 * out of the build; it calls internal Compose members.
 */
class LibraryFunctionAdapter(val receiver: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind other than 26, 25, 16 and 7 throws IllegalArgumentException instead of returning a
     * value.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Focus leaving the adapter's view: if that view holds no focus there is nothing to hand
        // over, so DEFAULT is returned at once.
        26 -> {
            val direction = (p1 as FocusEvent).direction
            val adapter = receiver as FocusAdapter
            val view = FocusHelpers.viewOf(adapter)
            val result: FocusResult
            if (!view.hasFocus()) {
                result = FocusResult.DEFAULT
            } else {
                val owner = (NodeUtils.requireOwner(adapter) as FocusOwnerHost).focusOwner
                val hostView = NodeUtils.requireOwner(adapter) as View
                // A view that is not a ViewGroup has no children to move between, so focus goes
                // straight back to the host view; if the host refuses, this throws.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    result = FocusResult.DEFAULT
                } else {
                    val rect = FocusHelpers.focusedBounds(owner, hostView, view)
                    // A direction with no Android equivalent becomes FOCUS_DOWN, so both searches
                    // below always get a direction.
                    val androidDirection = FocusSearch.toAndroidDirection(direction) ?: View.FOCUS_DOWN
                    val focusFinder = FocusFinder.getInstance()
                    val lastFocused = adapter.lastFocusedView
                    // continue from the last focused child if there is one, otherwise search from the focused bounds
                    val next = if (lastFocused != null) {
                        focusFinder.findNextFocus(hostView as ViewGroup, lastFocused, androidDirection)
                    } else {
                        focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                    }
                    // A candidate is used only if it lies inside the adapter's view; it then takes
                    // focus with the searched bounds and CANCEL is returned. A null result, or a
                    // view outside, pulls focus back to the host and returns DEFAULT.
                    if (next != null && FocusHelpers.isDescendant(view, next)) {
                        next.requestFocus(androidDirection, rect)
                        result = FocusResult.CANCEL
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = FocusResult.DEFAULT
                    }
                }
            }
            result
        }
        // Focus entering: only when the adapter's view neither is focused nor contains focus does
        // it try to move focus into that view, searching from the bounds of the current focus.
        25 -> {
            val direction = (p1 as FocusEvent).direction
            val adapter = receiver as FocusAdapter
            val view = FocusHelpers.viewOf(adapter)
            if (!view.isFocused && !view.hasFocus()) {
                val owner = (NodeUtils.requireOwner(adapter) as FocusOwnerHost).focusOwner
                val hostView = NodeUtils.requireOwner(adapter) as View
                // Unlike kind 26, a null direction is passed on unchanged here; a move that
                // succeeds returns DEFAULT, one that fails returns CANCEL.
                val moved = FocusSearch.requestFocusInDirection(
                    view,
                    FocusSearch.toAndroidDirection(direction),
                    FocusHelpers.focusedBounds(owner, hostView, view),
                )
                if (moved) FocusResult.DEFAULT else FocusResult.CANCEL
            } else {
                FocusResult.DEFAULT
            }
        }
        // A settled controller absorbs nothing, and 0 is returned.
        16 -> {
            val delta = (p1 as Number).toFloat()
            val controller = receiver as OverscrollController
            var incrementalAmount = 0f
            if (!controller.isSettled) {
                val previousValue = controller.current.value
                // The total never drops below zero, so a negative delta is only partly taken: with
                // current 10 and delta -15 the total becomes 0 and -10 is returned.
                val updatedValue = (previousValue + delta).coerceAtLeast(0f)
                incrementalAmount = updatedValue - controller.current.value
                controller.current.value = updatedValue
                controller.animator.value = if (controller.offset <= controller.bound.value) {
                    // up to the bound the offset is applied unchanged
                    controller.offset
                } else {
                    // past the bound the overshoot is damped and reaches at most twice the bound
                    val progressRelativeToBound = abs(controller.offset / controller.bound.value)
                    // With bound 100 and offset 200: progress 2, last 1, t = 1 - 1/4 = 0.75,
                    // giving 100 + 75 = 175; from offset 300 on, last is capped at 2, t = 2 - 1 =
                    // 1, giving 200.
                    val last = (progressRelativeToBound - 1f).coerceIn(0f, 2f)
                    val t = last - last.pow(2) / 4
                    val newOffset = controller.bound.value * t
                    controller.bound.value + newOffset
                }
            }
            incrementalAmount
        }
        // A key-down whose character is printable yields a one-character TextCommit; a key with no
        // character reports 0, which counts as an ISO control, so it yields none.
        7 -> {
            val nativeKeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
            val handler = receiver as Tag
            val commit: TextCommit?
            if (nativeKeyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                val deadKey = handler.deadKey
                val unicodeChar = nativeKeyEvent.unicodeChar
                val codePoint: Int?
                if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // a dead key: remember the accent and combine it with the next character
                    deadKey.pendingDeadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    codePoint = null
                } else {
                    val pendingDeadChar = deadKey.pendingDeadChar
                    if (pendingDeadChar != null) {
                        // The pending accent is cleared before combining, so it affects only the
                        // next key; when getDeadChar returns 0 the pair cannot combine, and the
                        // plain character is typed without the accent.
                        deadKey.pendingDeadChar = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                        codePoint = if (deadChar == 0) unicodeChar else deadChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                commit = if (codePoint != null) {
                    TextCommit(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                commit = null
            }
            val l = handler.pendingBuffer
            val dd = handler.composing
            var consumed = false
            // A commit is applied only while dd is true; otherwise the key is reported unconsumed,
            // and because the branches are exclusive the command path below is not tried.
            if (commit != null) {
                // Fast Path: Only one edit to perform
                if (dd) {
                    handler.applyEdit(listOf(commit))
                    l.pending = null
                    consumed = true
                }
            } else if (ContinuationHelper.keyCodeOf(nativeKeyEvent) == KeyCode.TAP) {
                val a = handler.keyLookup.lookup(nativeKeyEvent)
                // Commands that don't edit text run even when dd is false; commands that edit text
                // need dd.
                if (a != null && (!a.editsText || dd)) {
                    // cd starts true and is handed to the command block; whatever it holds after
                    // the command has run becomes the result.
                    val cd = Ref.BooleanRef()
                    cd.element = true
                    val command = KeyCommandBlock(a, handler, cd, 6)
                    val q = handler.editorState.currentSelection()
                    val u = handler.comment
                    val context = EditContext(
                        comment = u,
                        inputConfig = handler.inputConfig,
                        selection = q,
                        buffer = l,
                    )
                    command.invoke(context)
                    // onEdit is called only when the command moved the position or cursor away
                    // from u's values.
                    if (context.position != u.position || context.cursor != u.cursor) {
                        val x = context.position
                        val n = u.withCursor(cursor = context.cursor, position = x)
                        handler.onEdit(n)
                    }
                    handler.shortcut?.dirty = true
                    consumed = cd.element
                }
            }
            consumed
        }
        else -> throw IllegalArgumentException("Unknown function kind $kind")
    }
}
