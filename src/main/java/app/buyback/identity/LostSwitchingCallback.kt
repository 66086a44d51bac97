/*
 * Routes one callback argument to one of many unrelated UI and view-model actions, chosen by
 * switching_field, which is fixed at construction. arg carries the object each action works on,
 * such as an activity, fragment, view model or state holder, and p1 carries the value delivered at
 * call time. invoke casts both values to the types of the chosen kind, so an instance only works
 * where its kind's types are passed. Most kinds bind state to views or forward a value to a stored
 * callback and return Unit. A few return a result instead, such as a dispose callback, a semantics
 * modifier or a Boolean. No state is kept between calls beyond the two constructor values.
 */
package app.buyback.identity

import coroutines.CoroutineLauncher
import app.routing.Rates as Rates2
import dialog2.BottomSheetDialogUi
import dialog2.BottomSheetToolbarUi
import dialog2.ButtonStyle
import dialog2.DialogButton
import dialog2.ButtonDialogUi
import app.filter.FilterViewModel
import effects.DisposeCallback
import composition.DisposableEffectScope
import gridkeys.ItemKeyFactory
import heap.HeapCleaner
import skeleton.Skeleton
import orderlist.OrdersListAdapter
import lazygrid.LazyGridScope
import priceanimation.PriceAnimationListener
import booking.Booking
import app.lifecycle2.LifecycleCleanupObserver
import app.ui.feedback.BmToastData
import app.ui.feedback.Status2
import diagnostic.model.DiagnosticTest
import diagnostic.model.ConsentState
import app.compose.dispatch.LazyItemContent
import orderdetailsstate.PaymentFailedState
import app.favorites2.UiComposables
import app.core.model.AbstractBase
import app.core.model.Default
import app.core.model.Content2
import app.coroutines3.To
import nav.result.NavigationResult
import app.parcel2.FunctionalErrorModel
import app.parcel2.InvalidSwap
import app.review5.ReviewsSort
import app.crm2.CRMCard
import app.util3.AppUtils
import app.capture.ComposeHelpers
import cart2.CartItem
import app.favorites.compose.CallbackAdapter
import app.home4.HomeCardUiState
import contexts.Modifier2
import app.state7.BaseUiState
import app.state7.IdleState
import app.state7.SsnFormState
import app.flow6.HomeRefreshEmitter
import app.dispatch5.DispatchThunk
import app.animation.shape.ComponentHelpers
import app.revolve.list.ToggleHolder
import app.icon3.AppIcon
import buybackhome.ErrorState
import app.connectivity3.LocationPermissionViewModel
import home.fragment.RepeatOnResumedCoroutine
import mapping.OrderLineUIModel
import app.stepper.StepperState
import app.coroutine6.LoadState
import app.coroutine6.ActionType
import loadstate.ActionValue
import appiconviewmodel.AppIconViewModel
import appiconviewmodel.UpdateAppIcon
import app.cart5.CheckoutResultViewModel
import app.data2.RecyclingBaseViewModel
import recycling.DataEvent
import app.resources10.StringResourceIds
import clicks.ClickHandler
import app.diagnostic5.DiagnosticOrdersViewModel
import app.params.AnalyticsParameter
import app.logging.util.LogParameters
import orders.ui.OrdersListUiModel
import gradepicker.GradePickerState
import app.binding3.BuybackMySalesKycUiState
import app.binding3.LineUiState
import app.binding3.StartViewBinder
import app.binding3.EndViewBinder
import app.buyback.offer.OfferUIState
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import entrypoints.EntryPoint
import app.payment.flow2.PaymentFlowContinuationB
import app.payment.flow2.OrderDetailsViewModel
import app.analytics.events.ScreenTapEvent
import semantics.Conditional
import ranges.FloatRange
import progress.Measurement
import bindings.AnimatorPagerBinding
import app.market.EldaTroUiState
import android.animation.ValueAnimator
import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.BackTextView
import com.jalnerio.design.system.widget.InfoBlockView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.ratingbar.EditableRatingView
import com.jalnerio.design.system.widget.textListView.TextListView
import com.jalnerio.design.system.widget.textfield.TextInputLayout
import com.jalnerio.features.appIcon.ui.AppIconCustomizationService
import com.jalnerio.features.buyback.core.ui.productCard.BuybackProductCard
import com.jalnerio.features.buyback.mysales.kyc.ui.BuybackMySalesKycActivity
import com.jalnerio.features.buyback.mysales.kyc.ui.line.BuybackMySaleKycRowView
import com.jalnerio.features.buyback.ssn.ui.BuybackSocialSecurityNumberActivity
import com.jalnerio.features.care.core.orderline.ui.OrderLineView
import com.jalnerio.features.ecommerce.product.faq.ui.NorlaRioActivity
import com.jalnerio.features.funnel.questions.pages.noOffer.ui.NoOfferFragment
import com.jalnerio.features.funnel.questions.pages.offer.OfferFragment
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.jalnerio.features.market.EldaTroActivity
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch
import app.collections3.CardTheme
import app.payment.flow2.PaymentKeyContinuation

/**
 * Kinds of the R8-merged lambda group SwitchingCallback that no file constructs (app observers/callbacks whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 */
class LostSwitchingCallback(val switching_field: Int, val arg: Any) : (Any?) -> Any? {
    /**
     * Each call casts p1 and arg to the types its kind expects, so a mismatched value throws
     * ClassCastException. Kinds without their own branch, such as 3, 4, 11 and 22, fall into the
     * final KYC-rendering branch rather than failing.
     */
    override fun invoke(p1: Any?): Any? = when (switching_field) {
        0 -> {
            // Renders the social security number screen. The animation view shows only in
            // IdleState and the input field only in SsnFormState, so any other state hides both.
            val state = p1 as BaseUiState
            val binding = (arg as BuybackSocialSecurityNumberActivity).binding
            val lottieAnimationView = binding.description as LottieAnimationView
            lottieAnimationView.isVisible = state is IdleState
            val socialSecurityNumberField = binding.content as TextInputLayout
            val isSsnForm = state is SsnFormState
            socialSecurityNumberField.isVisible = isSsnForm
            if (isSsnForm) {
                state as SsnFormState
                // A null number leaves the edit text untouched.
                state.socialSecurityNumber?.let { securityNumber ->
                    val socialSecurityNumberEditText = binding.title as TextInputEditText
                    ComposeHelpers.setTextIfChanged(socialSecurityNumberEditText, securityNumber)
                }
                // The error and the button are bound only in the form state, so they keep their
                // last values while the field is hidden.
                socialSecurityNumberField.error = state.errorMessage
                val button = binding.button as RevolveButtonView
                val isArgEnabled = state.buttonUiState
                AppUtils.bindRevolveButton(button, isArgEnabled, true)
            }
            Unit
        }
        1 -> {
            // Kinds 1, 9 and 10 share one shape. The captured model is wrapped in a DispatchThunk
            // with a fixed kind number and handed to putAttributesFrom on the incoming
            // LogParameters.
            val log = p1 as LogParameters
            val cartItem = arg as CartItem
            log.putAttributesFrom(DispatchThunk(9, cartItem))
            Unit
        }
        2 -> {
            val value = p1 as Boolean
            val toggleState = arg as ToggleHolder
            // The stored checked state is written before the listener runs, so onCheckedChange
            // already sees the new value if it reads checkedState.
            toggleState.checkedState.value = value
            toggleState.onCheckedChange.invoke(value)
            Unit
        }
        5 -> {
            val value = p1 as Float
            // The rating is stored first and then read back, so onRatingChanged receives the state
            // as writeState left it, together with true. With no listener set, only the write
            // happens.
            EditableRatingView.writeState(arg as EditableRatingView, value)
            val onRatingChanged = (arg as EditableRatingView).onRatingChanged
            if (onRatingChanged != null) {
                val state = EditableRatingView.readState(arg as EditableRatingView)
                onRatingChanged.invoke(state, true)
            }
            Unit
        }
        6 -> {
            val allow = p1 as Boolean
            val locationPermissionViewModel = arg as LocationPermissionViewModel
            // Allowing sets the diagnostic's consent to GRANTED, and refusing calls onDenied
            // instead.
            if (allow) {
                val diagnostic = locationPermissionViewModel.diagnosticLazy.value as DiagnosticTest
                diagnostic.consentState = ConsentState.GRANTED
            } else {
                (locationPermissionViewModel.diagnosticLazy.value as DiagnosticTest).onDenied()
            }
            // Runs for both answers, so exactly one Unit event is emitted on the view model's
            // events after each choice.
            UiComposables.emitUnit(locationPermissionViewModel.events)
            Unit
        }
        7 -> {
            val it = p1 as DisposableEffectScope
            val heapCleaner = arg as HeapCleaner
            // Returns the DisposeCallback instead of Unit, so the caller receives a handle built
            // around the HeapCleaner.
            DisposeCallback(9, heapCleaner)
        }
        8 -> {
            val grantedState = p1 as Boolean
            val homePageFragment = arg as HomePageFragment
            // Nothing happens when permission is not granted. When it is granted, the icon
            // customization service is started first. Then two coroutines are launched: one on the
            // view model scope and one on the fragment's lifecycleScope. The second is cancelled
            // with the fragment's lifecycle.
            if (grantedState) {
                val hostActivity = homePageFragment.requireActivity()
                val context = homePageFragment.requireContext()
                hostActivity.startService(Intent(context, AppIconCustomizationService::class.java))
                val viewModel = homePageFragment.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, HomeRefreshEmitter(viewModel, null), 3)
                CoroutineLauncher.launch(homePageFragment.lifecycleScope, null, null, RepeatOnResumedCoroutine(homePageFragment, null), 3)
            }
            Unit
        }
        9 -> {
            val param = p1 as LogParameters
            val model = arg as FunctionalErrorModel
            param.putAttributesFrom(DispatchThunk(20, model))
            Unit
        }
        10 -> {
            val param = p1 as LogParameters
            val invalidSwap = arg as InvalidSwap
            param.putAttributesFrom(DispatchThunk(19, invalidSwap))
            Unit
        }
        12 -> {
            val action = p1 as CRMCard
            val callback = (arg as HomeCardUiState).action
            // Forwards the tapped card to the action held by the home card state; this callback
            // only relays the card.
            callback.invoke(action)
            Unit
        }
        13 -> {
            val modifier = p1 as Modifier2
            val horizontalOf = arg as StepperState
            // Reports progress through semantics as step divided by stepCount, in the range 0 to
            // 1. For example, step 2 of 4 gives 0.5. A stepCount of 0 makes the float division
            // yield infinity or NaN rather than throw.
            val step = horizontalOf.step
            val stepCount = horizontalOf.stepCount
            Conditional.semantics(
                modifier,
                true,
                Measurement(step.toFloat() / stepCount, FloatRange(0f, 1f), 0)
            )
        }
        14 -> {
            val view = p1 as OrderLineView
            val model = arg as OrderLineUIModel
            view.bindOrderLine(model)
            Unit
        }
        15 -> {
            val uiModel = p1 as OrdersListUiModel?
            val overlapLayout = arg as AnimatorPagerBinding
            val recyclerView = overlapLayout.overlay.ordersList as RecyclerView
            // A null model throws at the non-null assertion. Otherwise a fresh adapter is built
            // for each model and swapped in.
            val ordersListAdapter = OrdersListAdapter(uiModel!!)
            recyclerView.swapAdapter(ordersListAdapter, false)
            Unit
        }
        16 -> {
            val uiModel = p1 as ReviewsSort
            (arg as CallbackAdapter).invoke(uiModel)
            Unit
        }
        17 -> {
            val state = p1 as ActionValue
            // Maps the action value onto a LoadState and returns whether it equals the captured
            // state, so the branch acts as a Boolean filter. For example, Timeout maps to FAILED
            // and yields true only when arg is LoadState.FAILED, while Idle counts as LOADING. A
            // value matching no listed constant throws.
            val actionType = when {
                state == ActionType.Loaded -> LoadState.LOADED
                state == ActionType.Empty -> LoadState.EMPTY
                state == ActionType.Loading || state == ActionType.Idle -> LoadState.LOADING
                state == ActionType.Error || state == ActionType.Offline || state == ActionType.Timeout -> LoadState.FAILED
                else -> throw NoWhenBranchMatchedException()
            }
            actionType.equals(arg as LoadState)
        }
        18 -> {
            val state = p1 as AppIcon
            val appIconName = state.name
            val iconViewModel = arg as AppIconViewModel
            // Picking the icon already recorded as current does nothing and returns false. Only a
            // different name records the new icon, sends the tap event, launches the icon update,
            // shows the toast and returns true.
            val changed = appIconName != iconViewModel.currentIconName
            if (changed) {
                iconViewModel.currentIconName = state.name
                // The tap event carries four parameters: screen name, screen category, the new
                // icon's mood and the tap name. All except the mood come from fixed enum values.
                ComponentHelpers.sendScreenEvent(iconViewModel, ScreenTapEvent(listOf(AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.APP_ICON_CUSTOMIZATION_SCREEN.value), AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value), AnalyticsParameter(AnalyticsProperty.CURRENT_ICON, state.mood), AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.APP_ICON.value))))
                CoroutineLauncher.launch(iconViewModel.viewModelScope, null, null, UpdateAppIcon(iconViewModel, state, null), 3)
                // The toast origin string follows the view model's entry point. HOME and DEEPLINK
                // share one origin, and any other entry point throws.
                val origin = when (iconViewModel.entryHolder.entryPoint) {
                    EntryPoint.ACCOUNT -> "update_app_icon_account_page"
                    EntryPoint.APP_INBOX -> "update_app_icon_inbox_page"
                    EntryPoint.HOME, EntryPoint.DEEPLINK -> "update_app_icon_home_page"
                    else -> throw NoWhenBranchMatchedException()
                }
                val toastTitle = StringResourceIds.app_icon_toast_change_success_title
                val resourceProvider = iconViewModel.resources
                val toastTitle2 = resourceProvider.getString(toastTitle)
                val toastText = resourceProvider.getString(StringResourceIds.app_icon_toast_change_success_description)
                val bmToastData = BmToastData(toastTitle2, toastText, 0, Status2.NEUTRAL, 0, null, 52)
                iconViewModel.toastSender.show(origin, bmToastData)
                iconViewModel.onIconChanged()
            }
            changed
        }
        19 -> {
            val resultData = p1 as NavigationResult
            // Only results under the checkout request key reach the pending handler. Other keys
            // are ignored, and so is a checkout result when no handler is pending.
            val resultKey = resultData.requestKey.equals("NAVIGATE_FOR_RESULT_CHECKOUT_KEY")
            if (resultKey) {
                (arg as CheckoutResultViewModel).pendingResult?.invoke(resultData.data)
            }
            Unit
        }
        20 -> {
            val it = p1 as AbstractBase
            val activity = arg as NorlaRioActivity
            val orderLineBinding = activity.binding
            val contentSkeleton = activity.listSkeleton
            val errorSkeleton = activity.textSkeleton
            val adapter = activity.adapter
            // The Default state shows both skeletons as placeholders. Every other state attaches
            // the adapter to the content skeleton and hides both.
            when {
                it is Default -> {
                    contentSkeleton.show()
                    errorSkeleton.show()
                }
                else -> {
                    contentSkeleton.adapter = adapter
                    contentSkeleton.hide()
                    errorSkeleton.hide()
                }
            }
            // Only a faqstate.ErrorState supplies params; for any other state the error block is
            // bound with null.
            val errorParams = (it as? faqstate.ErrorState)?.params
            val errorView = orderLineBinding.iconView as RevolveContentBlockView
            errorView.bind(errorParams)
            val contentView = orderLineBinding.content as ConstraintLayout
            // The content area is visible only for Content2, and the intro text and list items are
            // updated only then, so other states leave the previous values in the hidden views.
            val isContent = it is Content2
            contentView.isVisible = isContent
            if (isContent) {
                val content = it as Content2
                val intro = content.intro
                (orderLineBinding.statusView as TextView).text = intro
                adapter.submitList(content.items)
            }
            Unit
        }
        21 -> {
            val state = p1 as EldaTroUiState
            val isBackDisabled = state.isBackDisabled
            val backPressedCallback = (arg as EldaTroActivity).backPressedCallback2
            backPressedCallback.setEnabled(isBackDisabled)
            Unit
        }
        // Kind 22 (the merchant rating sheet) now stands in SwitchingCallback.
        23 -> {
            val it = p1 as DataEvent
            // Only the retry event is handled, by reloading the fragment's view model. Any other
            // DataEvent throws NoWhenBranchMatchedException.
            if (it != DataEvent.Retry) {
                throw NoWhenBranchMatchedException()
            }
            // The lazily held view model is read and cast to RecyclingBaseViewModel before reload
            // is called.
            val viewModel = (arg as NoOfferFragment).viewModel.value as RecyclingBaseViewModel
            viewModel.reload()
            Unit
        }
        24 -> {
            val order = p1 as Booking
            val ordersViewModel = arg as DiagnosticOrdersViewModel
            ordersViewModel.ordersJob = order
            val factory = ordersViewModel.contentState
            val content = factory.value as OrdersListUiModel?
            if (content != null) {
                for (line in content.orderLinesUi) {
                    line.selected = line.orderLineId == order.id
                }
            }
            // The list is passed on even when it is null, and updateState(true) runs in both
            // cases.
            factory.k(content)
            ordersViewModel.updateState(true)
            Unit
        }
        25 -> {
            val state = p1 as OfferUIState
            val fragment = arg as OfferFragment
            val offerBinding = fragment.binding
            val price = state.price
            // The animator counts from 0 up to the price amount over 800 ms after a 400 ms delay,
            // and the listener receives each update. The observer added to the view lifecycle is
            // given the animator, the listener and that lifecycle.
            val animator = ValueAnimator.ofFloat(0f, price.amount.toFloat())
            animator.setDuration(800L)
            animator.setStartDelay(400L)
            val viewLifecycleOwner = fragment.viewLifecycleOwner.lifecycle
            val priceObserver = PriceAnimationListener(price, fragment)
            animator.addUpdateListener(priceObserver)
            viewLifecycleOwner.addObserver(LifecycleCleanupObserver(animator, priceObserver, viewLifecycleOwner, 5))
            animator.start()
            val content = offerBinding.content
            val priceTextView = content.actionView as TextView
            // The title text is formatted from a copy of the price made with 0.0 rather than from
            // the full price.
            val formattedPrice = fragment.formatTitlePrice(state.price.copy(0.0))
            priceTextView.text = formattedPrice
            (content.priceView as TextView).text = state.description
            (content.ratingView as BackTextView).setOnClickListener(ClickHandler(1, state))
            (content.subtitleView as BuybackProductCard).bind(state.buybackProductCardUiState)
            val infoBlockTitle = content.footerView as TextListView
            val nextSteps = state.nextSteps
            val nextStepItems = nextSteps.items
            infoBlockTitle.textAdapter.submitList(nextStepItems)
            val title = content.infoBlock as InfoBlockView
            val nextStepsTitle = state.infoBlockTitle
            // The info block is shown only when a title is present, and its description and link
            // are bound only then.
            if (nextStepsTitle != null) {
                title.isVisible = true
                title.setTitle(nextStepsTitle)
                val descriptionAndLink = state.infoBlockDescription
                title.setDescriptionAndLink(descriptionAndLink, null)
            } else {
                title.isVisible = false
            }
            val desktopButton = offerBinding.positiveBtn
            val mobileButton = state.acceptButton
            AppUtils.bindRevolveButton(desktopButton, mobileButton, true)
            val rootView = content.promoCodeLayout as ConstraintLayout
            val isDisplaySkeleton = state.shouldDisplayPromoCode
            // The promo code row's visibility follows shouldDisplayPromoCode, but its value text
            // is set in every case.
            rootView.isVisible = isDisplaySkeleton
            (content.badgeView as TextView).text = state.promoCodeValue
            Unit
        }
        26 -> {
            val items = p1 as LazyGridScope
            // Adds one lazy grid item per grade, with keys and item content built from the same
            // grades list, so an empty list adds no items.
            val tabs = (arg as GradePickerState).grades
            val size = tabs.size
            val key1 = ItemKeyFactory(tabs, 7)
            val content = LazyItemContent(tabs, 2)
            val lambdaInstance = CardTheme(content, true, 699646206)
            items.items(size, null, null, key1, lambdaInstance)
            Unit
        }
        27 -> {
            val it = p1 as String
            val viewModel = (arg as Skeleton).owner as OrderDetailsViewModel
            val scope = viewModel.viewModelScope
            // Each received string starts a new payment-key coroutine on the view model's
            // dispatcher; this branch does not cancel earlier launches.
            val continuation = PaymentKeyContinuation(viewModel, it, null)
            CoroutineLauncher.launch(scope, viewModel.dispatcher, null, continuation, 2)
            Unit
        }
        28 -> {
            val resultData = p1 as NavigationResult
            // Only the coverage payment due result is handled. The state is copied with
            // PaymentFailedState.Pending only when paymentState is non-null; otherwise the current
            // value is swapped with itself. The payment flow coroutine is launched in both cases.
            val keys = resultData.requestKey.equals("RESULT_NAV_TO_COVERAGE_PAYMENT_DUE")
            if (keys) {
                val viewModel = arg as OrderDetailsViewModel
                val uiState = viewModel.uiState
                // Retries until the state is swapped without a concurrent change.
                do {
                    val current = uiState.value
                    var updated = current
                    if (updated.paymentState != null) {
                        updated = updated.copy(PaymentFailedState.Pending)
                    }
                } while (!uiState.compareAndSet(current, updated))
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PaymentFlowContinuationB(viewModel, null), 3)
            }
            Unit
        }
        else -> {
            // Renders the KYC screen from four line states. Each line's skeleton shows while its
            // state is an EndViewBinder and hides otherwise.
            val state = p1 as BuybackMySalesKycUiState
            val activity = arg as BuybackMySalesKycActivity
            val binding = activity.binding
            val bankingInfoState = state.bankingLineUiState
            val bankingInfoView = activity.skeletonBanking
            when (bankingInfoState) {
                is EndViewBinder -> bankingInfoView.show()
                else -> bankingInfoView.hide()
            }
            val identityStateView = activity.skeletonIdentity
            val identityState = state.identityLineUiState
            when (identityState) {
                is EndViewBinder -> identityStateView.show()
                else -> identityStateView.hide()
            }
            val birthdateInfoView = activity.skeletonBirthdate
            val birthdateInfoState = state.birthdateLineUiState
            when (birthdateInfoState) {
                is EndViewBinder -> birthdateInfoView.show()
                else -> birthdateInfoView.hide()
            }
            val socialSecurityNumberInfoView = activity.skeletonSSN
            val socialSecurityNumberInfoState = state.ssnLineUiState
            when (socialSecurityNumberInfoState) {
                is EndViewBinder -> socialSecurityNumberInfoView.show()
                else -> socialSecurityNumberInfoView.hide()
            }
            val socialSecurityNumberRowView = binding.title as BuybackMySaleKycRowView
            // The SSN row is hidden only for a StartViewBinder state; any other state keeps it
            // visible.
            val notSsnInfoState = socialSecurityNumberInfoState is StartViewBinder
            socialSecurityNumberRowView.isVisible = !notSsnInfoState
            val bankingInfoRowView = binding.button as BuybackMySaleKycRowView
            // Rows are filled only from LineUiState values, so other states leave a row's previous
            // contents in place.
            if (bankingInfoState is LineUiState) {
                bankingInfoRowView.setupItem(bankingInfoState)
            }
            val birthdateInfoRowView = binding.content as BuybackMySaleKycRowView
            if (birthdateInfoState is LineUiState) {
                birthdateInfoRowView.setupItem(birthdateInfoState)
            }
            val identityInfoRowView = binding.description as BuybackMySaleKycRowView
            if (identityState is LineUiState) {
                identityInfoRowView.setupItem(identityState)
            }
            if (socialSecurityNumberInfoState is LineUiState) {
                socialSecurityNumberRowView.setupItem(socialSecurityNumberInfoState)
            }
            Unit
        }
    }
}
