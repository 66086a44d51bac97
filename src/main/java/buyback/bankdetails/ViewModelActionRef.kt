/*
 * Turns a receiver and a case number into a no-argument action, so one class can stand for the tap
 * handlers of many view models. Calling it casts the receiver to the type its case expects and
 * runs that case's step. A step may post a destination to the view model's directions, send
 * analytics events, flip a visibility flag or launch work in the view model's scope. A receiver
 * whose type does not match its case throws ClassCastException when the action runs, not when it
 * is built. Any number outside 0 to 28, negative ones included, falls through to the country
 * switch case.
 */
package buyback.bankdetails

import analytics.events2.AnalyticsUtils
import androidx.lifecycle.viewModelScope
import analytics.caresos.CareSosButtonTapEvent
import component.AppComponentData
import app.analytics7.SwitchCountryTapEvent
import countryselection.AnalyticsViewModel
import app.account.injection.BillingSettingsHolder
import destinations.BuybackBillingFormHolder
import destinations.BuybackShippingFormHolder
import app.account.injection.OrderServiceHolder
import app.account.injection.PaymentServiceHolder
import app.account.injection.ProfileServiceHolder
import app.account.injection.ShippingSettingsHolder
import app.diagnostics.events.DiagStartEvent
import entry.EntryOrigin
import flowutils.trigger
import app.funnel.destinations.OfferDetailsDestination
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import market.Market
import navigation.BirthdateDestination
import navigation.IdentityDocumentsDestination
import navigation.WalletDestination
import app.buyback.offer.OfferViewModel
import offer.details.model.OfferDetailsListUiState
import offer.details.model.OfferDetailsUiState
import app.diagnostic5.DiagnosticOrdersErrorViewModel
import app.params.AnalyticsParameter
import app.params.AnalyticsParams
import app.buyback.params.BirthdateParams
import app.buyback.params.IdentityDocumentsParams
import app.buyback.params.WalletParams
import app.profile.ProfileViewModel
import analytics.events.DeleteAccountItem
import analytics.events.EditBankingInfoItem
import analytics.events.EditBillingAddressItem
import analytics.events.EditIdInfoItem
import analytics.events.EditPreferencesItem
import analytics.events.EditProfileItem
import analytics.events.EditShippingAddressItem
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.ui.screens.BaseStatefulScreen
import app.animation.shape.ComponentHelpers
import app.sos.CareSosViewModel
import app.sos.sendCareSosCoroutine
import app.start.StartViewModel
import app.analytics.events.ScreenTapEvent
import app.analytics.screen.TapScreenParams
import app.analytics.properties.MarketSelection
import app.analytics.properties.UserFlow

/**
 * Bound action on a view model; [caseId] selects which action runs on [receiver].
 */
class ViewModelActionRef(
    private val receiver: Any,
    private val caseId: Int
) : () -> Unit {
    /**
     * Casts, analytics and posts in a case happen before invoke returns. Launched steps run later
     * in the receiver's viewModelScope, so they are cancelled if that view model is cleared first.
     */
    override fun invoke() {
        // Several numbers share a branch: 6 and 7, 8 and 9, 10 to 12, 13 and 14, and 16 and 17.
        // Within such a group the exact number does not change what runs.
        when (caseId) {
            0 -> {
                // Cases 0 to 2 serve the bank details modal's rows and post to its resultLiveData,
                // which the screen reads through getNavigationEvents.
                val v = this.receiver as BankDetailsViewModel2
                v.viewModelScope.launch {
                    // The identity documents step is built with shouldFetchInfo set.
                    val p = IdentityDocumentsParams(shouldFetchInfo = true)
                    LiveDataUtils.emit(v.resultLiveData, IdentityDocumentsDestination(p))
                }
                return
            }
            1 -> {
                val v = this.receiver as BankDetailsViewModel2
                v.viewModelScope.launch {
                    val p = WalletParams(shouldFetchInfo = true)
                    LiveDataUtils.emit(v.resultLiveData, WalletDestination(p))
                }
                return
            }
            2 -> {
                // The receiver's orderId is read inside the launched coroutine, when the tap is
                // handled.
                val v = this.receiver as BankDetailsViewModel2
                v.viewModelScope.launch {
                    val p = BirthdateParams(v.orderId, null)
                    LiveDataUtils.emit(v.resultLiveData, BirthdateDestination(p))
                }
                return
            }
            3 -> {
                val v2 = this.receiver as CareSosViewModel
                // The tap event goes out before the SOS request is launched, so it is sent even if
                // the request later fails or is cancelled.
                val cid = v2.customerId.toString()
                val ev = CareSosButtonTapEvent(cid)
                ComponentHelpers.sendScreenEvent(v2, ev)
                v2.viewModelScope.launch {
                    v2.sendCareSosCoroutine()
                }
                return
            }
            4 -> {
                val vm = this.receiver as DiagnosticOrdersErrorViewModel
                // Cases 4 and 5 send the same kind of orders screen tap event, with the number 17
                // here and 16 below, so each button gets its own event.
                ComponentHelpers.sendScreenEvent(vm, TapScreenParams(AppScreen.ORDERS, 17))
                // Unlike case 5, this case launches nothing and hands the error state to trigger
                // directly.
                trigger(vm.errorState)
                return
            }
            5 -> {
                val vm = this.receiver as DiagnosticOrdersErrorViewModel
                ComponentHelpers.sendScreenEvent(vm, TapScreenParams(AppScreen.ORDERS, 16))
                vm.viewModelScope.launch {
                    // collectState is a suspending call inside the launch, so it lasts only as
                    // long as the view model's scope.
                    vm.collectState()
                }
                return
            }
            6, 7 -> {
                // Cases 6 to 14 all act on MySalesViewModel. Opening forms and loading countries
                // are launched, while updateAcceptButton is called directly.
                val viewModel = this.receiver as MySalesViewModel
                viewModel.viewModelScope.launch {
                    viewModel.openShippingForm()
                }
                return
            }
            8, 9 -> {
                val viewModel = this.receiver as MySalesViewModel
                viewModel.viewModelScope.launch {
                    viewModel.loadSelectableCountryAndStates()
                }
                return
            }
            10, 11, 12 -> {
                val viewModel = this.receiver as MySalesViewModel
                viewModel.updateAcceptButton()
                return
            }
            13, 14 -> {
                val vm = this.receiver as MySalesViewModel
                vm.viewModelScope.launch {
                    vm.openAddressForm()
                }
                return
            }
            15 -> {
                val au = this.receiver as AppComponentData
                // Cases 15 to 17 only set the component's visibility flag: 15 sets it to true, and
                // 16 and 17 set it to false.
                au.visibility.set(true)
                return
            }
            16, 17 -> {
                val au2 = this.receiver as AppComponentData
                au2.visibility.set(false)
                return
            }
            18 -> {
                val profile = this.receiver as ProfileViewModel
                // Cases 18 to 24 each track their own profile analytics item first. Then they
                // either post a destination holder to updateFlow or launch a suspending
                // collection.
                AnalyticsUtils.trackEvent(profile, EditProfileItem)
                LiveDataUtils.post(profile, profile.updateFlow, PaymentServiceHolder)
                return
            }
            19 -> {
                val profile = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(profile, DeleteAccountItem)
                LiveDataUtils.post(profile, profile.updateFlow, ProfileServiceHolder)
                return
            }
            20 -> {
                val profile = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(profile, EditShippingAddressItem)
                // The revamped address form flag is read on every tap, so changing it changes the
                // destination on the next tap without rebuilding the action.
                val dest = if (profile.isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled()) {
                    ShippingSettingsHolder
                } else {
                    BuybackShippingFormHolder
                }
                LiveDataUtils.post(profile, profile.updateFlow, dest)
                return
            }
            21 -> {
                val profile = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(profile, EditBillingAddressItem)
                // Same choice as case 20, made between the billing holders.
                val dest = if (profile.isNewAddressFormEnabledUseCase.isRevampedAddressFormEnabled()) {
                    BillingSettingsHolder
                } else {
                    BuybackBillingFormHolder
                }
                LiveDataUtils.post(profile, profile.updateFlow, dest)
                return
            }
            22 -> {
                val pe = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(pe, EditPreferencesItem)
                LiveDataUtils.post(pe, pe.updateFlow, OrderServiceHolder)
                return
            }
            23 -> {
                val pe2 = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(pe2, EditIdInfoItem)
                // Cases 23 and 24 launch their collections instead of posting a destination. Their
                // analytics item is still tracked first, before the launch.
                pe2.viewModelScope.launch {
                    pe2.collectIdentityUpdate()
                }
                return
            }
            24 -> {
                val pe3 = this.receiver as ProfileViewModel
                AnalyticsUtils.trackEvent(pe3, EditBankingInfoItem)
                pe3.viewModelScope.launch {
                    pe3.collectBankingUpdate()
                }
                return
            }
            // Case 25 accepts any BaseStatefulScreen and only asks it to retry.
            25 -> {
                (this.receiver as BaseStatefulScreen).onRetry()
                return
            }
            26 -> {
                val vmx = this.receiver as OfferViewModel
                val list = vmx.events
                val answers = vmx.parameters.summary.answers
                // Each answer in the offer summary becomes one question and answer row. An empty
                // answer list posts an empty details list.
                val ll = answers.map { OfferDetailsUiState(it.question, it.answer) }
                LiveDataUtils.post(vmx, list, OfferDetailsDestination(OfferDetailsListUiState(ll)))
                return
            }
            27 -> {
                val viewModel = this.receiver as OfferViewModel
                val screenEvent = viewModel.pageState
                // With no page state the analytics event is skipped, but the offer continuation
                // below is still launched.
                if (screenEvent != null) {
                    // A missing chosen model or brand is sent as an empty string. A missing
                    // storage, category or journey leaves its slot null instead.
                    val chosenModel = screenEvent.chosenModel ?: ""
                    val chosenBrand = screenEvent.chosenBrand ?: ""
                    val price = screenEvent.price
                    val originalBrand = screenEvent.originalBrand
                    val originalModel = screenEvent.originalModel
                    val originalStorage = screenEvent.originalStorage
                    // Each parameter has a fixed slot. Slots 7, 8 and 12 are null when their value
                    // is missing.
                    val analyticsParameterArr = arrayOfNulls<AnalyticsParameter>(13)
                    analyticsParameterArr[0] = AnalyticsParams.tapName(UiActionEvent.ACCEPT_OFFER)
                    analyticsParameterArr[1] = AnalyticsParams.screenName(screenEvent.screenName())
                    analyticsParameterArr[2] = AnalyticsParams.screenCategory(screenEvent.screenCategory())
                    analyticsParameterArr[3] = AnalyticsParameter(AnalyticsProperty.PRICE_ESTIMATION, price.amount)
                    analyticsParameterArr[4] = AnalyticsParams.priceCurrency(price.currencyCode())
                    analyticsParameterArr[5] = AnalyticsParameter(AnalyticsProperty.CHOSEN_BRAND, chosenBrand)
                    analyticsParameterArr[6] = AnalyticsParameter(AnalyticsProperty.CHOSEN_MODEL, chosenModel)
                    val chosenStorage = screenEvent.chosenStorage
                    analyticsParameterArr[7] = if (chosenStorage != null) AnalyticsParameter(AnalyticsProperty.CHOSEN_STORAGE, chosenStorage) else null
                    val chosenCategory = screenEvent.chosenCategory
                    analyticsParameterArr[8] = if (chosenCategory != null) AnalyticsParameter(AnalyticsProperty.CHOSEN_CATEGORY, chosenCategory) else null
                    analyticsParameterArr[9] = AnalyticsParameter(AnalyticsProperty.ORIGINAL_BRAND, originalBrand)
                    analyticsParameterArr[10] = AnalyticsParameter(AnalyticsProperty.ORIGINAL_MODEL, originalModel)
                    analyticsParameterArr[11] = AnalyticsParameter(AnalyticsProperty.ORIGINAL_STORAGE, originalStorage)
                    val journey = screenEvent.journey
                    analyticsParameterArr[12] = if (journey != null) AnalyticsParams.journey(journey) else null
                    // listOfNotNull drops the null slots and keeps the others in index order.
                    val parameters = listOfNotNull(*analyticsParameterArr)
                    val tapEvent = ScreenTapEvent(parameters)
                    ComponentHelpers.sendScreenEvent(viewModel, tapEvent)
                }
                val viewModel2 = viewModel
                // The continuation is launched with the view model's acceptor added to the
                // coroutine context, after any analytics event has been sent.
                viewModel2.viewModelScope.launch(viewModel2.acceptor) {
                    viewModel2.observeOfferContinuation()
                }
                return
            }
            28 -> {
                val m = this.receiver as StartViewModel
                // The start event is tracked before the screen state is triggered.
                AnalyticsUtils.trackEvent(m, DiagStartEvent)
                trigger(m.screenState)
                return
            }
            else -> {
                val v = this.receiver as AnalyticsViewModel
                // With no market selected the tap does nothing: no event, no publish and no load.
                val market = v.marketFlow.value as Market?
                if (market != null) {
                    val tapEvent = SwitchCountryTapEvent(v.screenViewEvent)
                    ComponentHelpers.sendScreenEvent(v, tapEvent)
                    val origin = v.params.origin
                    if (origin != null) {
                        // LAUNCHER maps to ONBOARDING and PROFILE to PROFILE. A null origin skips
                        // the selection publish, but the market is still handled below.
                        val userFlow = when (origin) {
                            EntryOrigin.LAUNCHER -> UserFlow.ONBOARDING
                            EntryOrigin.PROFILE -> UserFlow.PROFILE
                        }
                        val selection = MarketSelection(userFlow)
                        v.sink.publish(selection)
                    }
                    // Picking the current market restores the saved state without loading
                    // anything. Any other market is loaded on the view model's own dispatcher.
                    if (market.isCurrent) {
                        v.restoreInstance(v.savedState, null)
                    } else {
                        v.viewModelScope.launch(v.dispatcher) {
                            v.loadMarket(market)
                        }
                    }
                }
                return
            }
        }
    }
}
