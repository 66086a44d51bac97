/*
 * Runs one screen action picked by the kind number given at construction, against the receiver
 * handed to the base constructor and read back as this.receiver. The constructor passes arity,
 * flags, owner, receiver, name and signature on to o_2 and keeps only kind for itself. invoke
 * casts the receiver to the view model type that its kind expects, calls into it, and returns
 * Unit. Kinds 6, 8, 11 and 14 instead return what D_2.p() gives. Some kinds share one action, and
 * any kind without its own branch, 1 included, falls to the SupportViewModel branch.
 */
package app.funnel.ui

import analytics.Component
import analytics.PropertyKey
import analytics.ScreenCategory
import app.analytics8.ScreenName
import analytics.TapName
import analytics.Zone
import buyback.BuybackStepViewModel
import cart.CartRefreshTask
import cart.CartSelectionTask
import app.checkout5.CartViewModel
import cartevents.CartTapEvent
import clicks.ComponentClickEvent
import clicks.ComponentEvent
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import confirmation.ConfirmationViewModel
import custom.CustomEvent
import details.DetailsViewModel
import guide.GuideViewModel
import guideevents.GuideEvent
import infotaps.InfoTapEvent
import livedata.LiveDataEvents
import mapping.ComponentMapper
import offer.DeclineTask
import offer.OfferViewModel
import offer.SwapOptionTask
import profile.MyInfosTask
import profile.MyInfosViewModel
import properties.TrackingProperty
import questions.BuybackQuestionsFunnelActivityViewModelImpl
import reviews.ReviewsViewModel
import reviewsnav.OpenLinkEvent
import reviewsnav.ReviewsNavigationEvent
import screens.ScreenTracker
import analytics.events2.ScreenViewEvent
import selection.SelectionViewModel
import sheetevents.SheetEvent
import sheets.InfoSheetViewModel
import support.SupportViewModel
import taps.TapEvent
import tracking.EventTracker
import tradein.TradeInCloseTask
import tradein.TradeInReloadTask
import tradein.TradeInSubmitTask
import tradein.TradeInViewModel
import v4.D_2
import verification.SsnViewModel
import verification.SubmitSsnTask
import verification.VerificationFormViewModel
import verification.VerificationResultViewModel
import verification.VerificationViewModel
import ER.H_2
import androidx.lifecycle.z0_2
import kotlin.collections.O_2
import kotlin.jvm.internal.o_2

/**
 * Kinds 0, 2-28 and the last branch of the R8-merged function-reference group
 * app.funnel.ui.FunnelActionFunction (view-model actions of screens) that no file constructs (kept there:
 * kind 1, built by BuybackQuestionsFunnelActivity), moved out unchanged. Kept out of the build.
 */
class LostFunnelActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : o_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {

    /**
     * The receiver must be of the exact type its kind's branch casts to. A receiver of any other
     * type makes the cast throw ClassCastException before the action runs.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> (this.receiver as BuybackStepViewModel).onStepAction()
            2 -> {
                val viewModel = this.receiver as SsnViewModel
                // Kind 2 reads ssnState once. When the value is null nothing happens at all;
                // otherwise SubmitSsnTask is built with that same value.
                val value = viewModel.ssnState.value
                if (value != null) {
                    // H_2.A gets z0_2.j of the view model, two nulls, the task and 3. The cart and
                    // my-infos branches pass the view model's dispatcher in place of the first
                    // null, and 2 in place of 3.
                    H_2.A(z0_2.j(viewModel), null, null, SubmitSsnTask(viewModel, value, null), 3)
                }
            }
            3 -> {
                val viewModel = this.receiver as GuideViewModel
                // Kinds 3 and 4 do the same thing: they send GuideEvent.CLOSE on the guide view
                // model's events.
                LiveDataEvents.send(viewModel, viewModel.events, GuideEvent.CLOSE)
            }
            4 -> {
                val viewModel = this.receiver as GuideViewModel
                LiveDataEvents.send(viewModel, viewModel.events, GuideEvent.CLOSE)
            }
            // Kinds 5, 7, 10 and 13 all run the same onClose on a VerificationViewModel.
            5 -> (this.receiver as VerificationViewModel).onClose()
            // Kinds 6, 8, 11 and 14 are the only branches that return early, handing D_2.p()'s
            // result back as is rather than Unit.
            6 -> return (this.receiver as D_2).p()
            7 -> (this.receiver as VerificationViewModel).onClose()
            8 -> return (this.receiver as D_2).p()
            9 -> (this.receiver as VerificationFormViewModel).onSubmit()
            10 -> (this.receiver as VerificationViewModel).onClose()
            11 -> return (this.receiver as D_2).p()
            12 -> (this.receiver as VerificationResultViewModel).onRetry()
            13 -> (this.receiver as VerificationViewModel).onClose()
            14 -> return (this.receiver as D_2).p()
            15 -> {
                val viewModel = this.receiver as OfferViewModel
                // The click is tracked first, with the product screen, product category and swap
                // option component. The swap task is started only after that.
                EventTracker.track(
                    viewModel,
                    ComponentClickEvent(ScreenName.PRODUCT, ScreenCategory.PRODUCT, Component.SWAP_OPTION)
                )
                H_2.A(z0_2.j(viewModel), null, null, SwapOptionTask(viewModel, null), 3)
            }
            16 -> {
                val viewModel = this.receiver as OfferViewModel
                // The decline tap is tracked with the view model's own screenEvent,
                // TapName.DECLINE and O_2.a, before DeclineTask is handed off.
                EventTracker.track(viewModel, TapEvent(viewModel.screenEvent, TapName.DECLINE, O_2.a))
                H_2.A(z0_2.j(viewModel), null, null, DeclineTask(viewModel, null), 3)
            }
            17 -> (this.receiver as DetailsViewModel).onDetailsAction()
            18 -> {
                val viewModel = this.receiver as InfoSheetViewModel
                // After the tap is tracked, the close event is posted. Unlike the send calls
                // elsewhere, post gets only the events stream and not the view model.
                ScreenTracker.track(viewModel, InfoTapEvent.CLICK)
                LiveDataEvents.post(viewModel.events, SheetEvent.CLOSE)
            }
            19 -> {
                val viewModel = this.receiver as ReviewsViewModel
                val screen = viewModel.trackedScreen
                // trackedScreen is read once, so category and name come from the same screen. The
                // tap name and zone are fixed. The custom event is tracked before the navigation
                // event is sent.
                val properties = listOf(
                    TrackingProperty(PropertyKey.SCREEN_CATEGORY, screen.screenCategory().value),
                    TrackingProperty(PropertyKey.SCREEN_NAME, screen.screenName().value),
                    TrackingProperty(PropertyKey.TAP_NAME, TapName.HOW_REVIEWS_WORK.value),
                    TrackingProperty(PropertyKey.ZONE, Zone.DETAIL.value)
                )
                EventTracker.track(viewModel, CustomEvent(properties))
                LiveDataEvents.send(viewModel, viewModel.events, ReviewsNavigationEvent.SHOW_HOW_REVIEWS_WORK)
            }
            20 -> {
                val viewModel = this.receiver as ReviewsViewModel
                // Only the id from the view model's arguments, as read at tap time, is wrapped in
                // the link event.
                LiveDataEvents.send(viewModel, viewModel.events, OpenLinkEvent(viewModel.arguments.id))
            }
            21 -> {
                val viewModel = this.receiver as CartViewModel
                ScreenTracker.track(viewModel, CartTapEvent.CLICK)
                // The click is tracked before CartRefreshTask is handed off on the view model's
                // dispatcher.
                H_2.A(z0_2.j(viewModel), viewModel.dispatcher, null, CartRefreshTask(viewModel, null), 2)
            }
            22 -> {
                val viewModel = this.receiver as CartViewModel
                // selection.d() is read once. A null result starts no task, and a non-null one is
                // the item given to CartSelectionTask.
                val item = viewModel.selection.d()
                if (item != null) {
                    H_2.A(z0_2.j(viewModel), viewModel.dispatcher, null, CartSelectionTask(viewModel, item, null), 2)
                }
            }
            23 -> {
                val viewModel = this.receiver as TradeInViewModel
                // screenName stays null when no screen is tracked, and a source ComponentMapper
                // cannot map falls back to Component.UNKNOWN. Either way the event is tracked
                // before TradeInSubmitTask is handed off.
                val screenName = viewModel.trackedScreen?.screenName()
                val component = ComponentMapper.toComponent(viewModel.source) ?: Component.UNKNOWN
                EventTracker.track(viewModel, ComponentEvent(screenName, component))
                H_2.A(z0_2.j(viewModel), null, null, TradeInSubmitTask(viewModel, null), 3)
            }
            24 -> {
                val viewModel = this.receiver as TradeInViewModel
                // Kinds 24 and 25 track nothing; they only hand a reload or close task to H_2.A.
                H_2.A(z0_2.j(viewModel), null, null, TradeInReloadTask(viewModel, null), 3)
            }
            25 -> {
                val viewModel = this.receiver as TradeInViewModel
                H_2.A(z0_2.j(viewModel), null, null, TradeInCloseTask(viewModel, null), 3)
            }
            26 -> (this.receiver as ConfirmationViewModel).onConfirmAction()
            27 -> {
                val viewModel = this.receiver as MyInfosViewModel
                // A MY_INFOS screen view is tracked with 4 as its second argument, then
                // MyInfosTask runs on the view model's dispatcher.
                EventTracker.track(viewModel, ScreenViewEvent(ScreenName.MY_INFOS, 4))
                H_2.A(z0_2.j(viewModel), viewModel.dispatcher, null, MyInfosTask(viewModel, null), 2)
            }
            28 -> {
                val viewModel = this.receiver as SelectionViewModel
                // A single Pair of the order id and selectedOption.d() goes through
                // confirmEvent.k. The selected option is passed as read, with no null check.
                viewModel.confirmEvent.k(Pair(viewModel.args.orderId, viewModel.selectedOption.d()))
            }
            else -> (this.receiver as SupportViewModel).onSupportAction()
        }
        // Every branch that does not return early ends here.
        return Unit
    }
}
