/*
 * Runs one-argument callbacks chosen by kind. The constructor fixes receiver and payload, and
 * invoke casts them and its argument p to the types that kind expects, then runs that kind's
 * action. The actions are DAO writes, drawing the warranty screen, home category navigation,
 * payment parameter edits, file picking, location updates, the connectivity button animation, list
 * and navigation-graph building, and form-field value updates. A kind paired with arguments of the
 * wrong types fails with ClassCastException. Any kind without its own branch falls to the default,
 * which expects a CheckboxFieldModel payload and a Boolean p.
 */
package app.dispatch4

import actions.ActivityAction
import buyback.recycling.ActionViewModel
import activitybindings.ActivityBindings
import analytics.CategoryClickedEvent
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import ui.binding.RendaViaBinding
import app.dispatch5.DispatchingCallable
import app.callbacks4.SwitchCallback
import app.promo2.SearchProductCategory2
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.design.system.widget.textfield.PhoneNumberTextInputLayout
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.ecommerce.product.controller.ui.ProductActivity
import com.jalnerio.features.ecommerce.product.warranty.ui.ProductWarrantyActivity
import com.google.android.gms.location.LocationRequest
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet
import app.connectivity3.ConnectivityTestViewModel
import bindings.ConnectivityTestBinding
import bindings.FragmentDiagnosticBinding
import deeplinks.DeepLink
import diagnostic.R
import directionevents.DirectionEvent
import directions.Direction
import app.insurance.offer.Dispatcher
import ui.navigation.DirectionHandler
import dowhen.HandledResult
import events.ComposeModifierEvent
import app.media.FilePickerRequest
import formfields.CheckboxFieldModel
import formfields.InputFieldModel
import formfields.SelectFieldModel
import formfields.TextFieldModel
import geo.LocationClient
import app.home5.HomeViewModel
import homeactions.NavigateToCategory
import app.core.providers.AppInitializer
import lazylist.LazyListItems
import listcontent.ListContentType
import app.orderroute.UserAddressLocal
import app.orderroute.UserWalletLocal
import localstore.AddressSearchDao
import localstore.GetSelectableCountryAndStatesUseCase
import app.search.room.SearchDao
import app.geocode.FusedLocationSource
import app.logging.util.LogParameters
import navargs.NavArguments
import navhost.NavComposables
import navigator.DirectionNavigator
import observers.ActivityObservers
import paymentevents.ParameterChanged
import paymentmodel.InputParameter
import paymentstate.PaymentStateLoaded
import app.repository4.RepositoryHolder
import app.review6.ReviewSource
import routes.ScreenRoutes
import app.navigation.config.ScreenConfig
import shake.ShakeEntranceContent
import shake.ShakeScreen
import shake.ShakeScreenContent
import shakeflow.ShakeCoordinator
import app.timeout.TimeoutVisibility
import app.nav.context.EventHandler
import trackingext.TrackingExtensions
import ui.events.OnCategorySelectedUiEvent
import uievents.UiEvent
import uievents.UiEventOther
import uiparts.ListItemContent
import uiparts.PhoneFieldChangeListener
import braze.listeners.BrileBexProperties
import app.util8.NavGraphBuilder
import app.util8.NavHostController
import validation.ValidationState
import warranty.WarrantyList
import warranty.WarrantyLoading
import warranty.WarrantyState
import warranty.WarrantyTitle
import warrantyvm.WarrantyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import app.collections3.CardTheme

/**
 * The kinds of the R8 lambda group LambdaDispatcher that no file creates (ProcessOut input, warranty, home, diagnostic and other app lambdas), moved out of
 * it unchanged. Kept out of the build; the group now throws for these kinds.
 * Kinds 26, 27 and 28 and the default branch (the form-field value callbacks of TextFieldModel,
 * SelectFieldModel, InputFieldModel and CheckboxFieldModel, lost classes) joined them: InputFieldView
 * and RadioInputView only store the dispatcher handed to setOutline, which no file calls.
 * Kind 6 (a diagnostic test's timeout element) went back into LambdaDispatcher: BaseTestFragment shows it.
 */
class LostLambdaDispatcher(val receiver: Any?, val kind: Int, val payload: Any?) : (Any?) -> Any? {
    /**
     * The when is an expression. Most branches end in Unit, kinds 2, 3, 1 and 26 to 28 return what
     * their call returns, and kind 18 returns the layout it builds.
     */
    override fun invoke(p: Any?): Any? = when (this.kind) {
        // p is cast to a Continuation and passed on, so this kind relays a suspend call and its
        // result is execute's own return value.
        2 -> GetSelectableCountryAndStatesUseCase.execute(receiver as GetSelectableCountryAndStatesUseCase, payload as ArrayList<*>, p as Continuation<Any?>)
        // Draws one warranty state. For WarrantyLoading, for example, the list view is visible,
        // the title and legal mentions are gone, the skeleton is shown, and revolveBlock is bound
        // with null.
        11 -> {
            val en = p as WarrantyState
            val v = receiver as ProductWarrantyActivity
            val vm = payload as WarrantyViewModel
            ActivityBindings.bindViewModel(v, vm)
            ActivityObservers.observeState(v, vm, null, 3)
            val binding = v.binding
            val b = binding.content as RendaViaBinding
            val listSkeleton = v.listSkeleton
            val adapter = v.warrantyAdapter
            if (en !is WarrantyList) {
                b.warrantyList.visibility = android.view.View.VISIBLE
            } else {
                b.warrantyList.visibility = android.view.View.GONE
            }
            if (en is WarrantyTitle) {
                b.warrantyTitle.visibility = android.view.View.VISIBLE
                b.warrantyLegalMentionsFragment.visibility = android.view.View.VISIBLE
            } else {
                b.warrantyTitle.visibility = android.view.View.GONE
                b.warrantyLegalMentionsFragment.visibility = android.view.View.GONE
            }
            if (en is WarrantyLoading) {
                listSkeleton.show()
            } else {
                // The adapter is set as the view to reveal before each hide, so every state that
                // is not loading sets it again.
                listSkeleton.viewToReveal = adapter
                listSkeleton.hide()
            }
            val block = if (en is WarrantyList) {
                en.block
            } else {
                null
            }
            // bind runs for every state; it receives null unless the state is WarrantyList.
            b.revolveBlock.bind(block)
            if (en is WarrantyTitle) {
                b.warrantyTitle.text = en.title
                // The adapter receives items only for WarrantyTitle, together with the title text.
                adapter.b(en.items)
            }
            Unit
        }
        // p must be an Int, but its value is not used; the category comes from payload.
        16 -> {
            p as Int
            val vm = receiver as HomeViewModel
            val category = payload as SearchProductCategory2
            val screen = vm.screenProvider.currentScreen()
            val event = CategoryClickedEvent(category.title, screen)
            // Tracking happens before navigate, using the screen read from the provider at this
            // moment.
            TrackingExtensions.track(vm, event)
            vm.navigate(NavigateToCategory(DeepLink(category.url)))
            Unit
        }
        // p is the new text for the parameter that payload names. Nothing happens unless the
        // payment flow's state is PaymentStateLoaded.
        14 -> {
            p as String
            val vm = receiver as PONativeAlternativePaymentMethodBottomSheet
            val lParam = payload as InputParameter
            val invoice = vm.paymentFlow()
            val paramKey = lParam.parameter.key
            val state = invoice.uiState
            val curState = state.value
            if (curState is PaymentStateLoaded) {
                val pState = curState.parameterState

                // Only the parameter with the matching key takes the new value and is marked valid
                // by ValidationState(true). Every other parameter is copied as it is, so the list
                // keeps its size and order.
                fun updateParam(param: InputParameter): InputParameter {
                    return if (param.parameter.key == paramKey) {
                        param.copy(value = p, status = ValidationState(true))
                    } else {
                        param.copy()
                    }
                }
                val newParameters = pState.parameters.map(::updateParam)
                // A new PaymentStateLoaded is assigned in place of the current value rather than
                // edited in place.
                state.value = PaymentStateLoaded(
                    pState.copy(
                        parameters = newParameters
                    ),
                )

                // The parameter is found again in the new list, so the event carries the updated
                // copy. If no key matches, no event is sent, but the state is still reassigned and
                // logged.
                val changed = newParameters.firstOrNull { param -> param.parameter.key == paramKey }

                if (changed != null) {
                    val value = changed.currentValue()
                    val par = changed.parameter
                    invoice.onEvent(ParameterChanged(par, value))
                }

                Dispatcher.logDebug("Payment parameters updated: %s", newParameters)
            }
            Unit
        }
        // Any exception while building or launching the picker intent is caught. The resulting
        // Boolean is not returned, so the branch yields Unit either way.
        15 -> {
            val request = p as FilePickerRequest
            val repository = (receiver as RepositoryHolder).repository
            val context = payload as Context
            runCatching {
                repository.launcher.launch(repository.createIntent(context, request))
                true
            }.getOrDefault(false)
            Unit
        }
        0 -> {
            (p as MediaPlayer).setDataSource((receiver as ButtonVariation).context, payload as Uri)
            Unit
        }
        18 -> {
            // Builds a phone field for context p. receiver becomes the field-change handler
            // through PhoneFieldChangeListener, and payload, wrapped, is set as the focus-change
            // handler.
            PhoneNumberTextInputLayout((p as Context), null, 6).apply {
                setOnPhoneFieldChanged(
                    PhoneFieldChangeListener(
                        receiver as (Any, Any) -> Unit
                    ))
                setOnPhoneFieldFocusChanged(
                    (com.google.android.material.datepicker.e_2(
                        1,
                        payload as (Any) -> Unit,
                    ))
                )
            }
        }
        // These work like kind 2: p is the continuation, and the branch returns what the DAO call
        // returns.
        3 -> SearchDao.replaceAll(receiver as SearchDao, payload as UserWalletLocal, p as Continuation<Any?>)
        1 -> AddressSearchDao.replaceAddress(receiver as AddressSearchDao, payload as UserAddressLocal, p as Continuation<Any?>)
        // availability is set to true before updates are requested, so it reads true even if the
        // request throws. Updates reach the source's own listener on the main looper.
        5 -> {
            (receiver as FusedLocationSource)
                .availability
                .value = true
            ((receiver as FusedLocationSource).client.value as LocationClient).requestLocationUpdates(
                payload as LocationRequest,
                (receiver as FusedLocationSource).listener,
                Looper.getMainLooper(),
            )
            Unit
        }
        21 -> {
            val binding = payload as ConnectivityTestBinding
            // When p is true, the button slides in and becomes visible. When p is false, it is
            // hidden at once, with no animation.
            if (p as Boolean) {
                val loadAnimation = AnimationUtils.loadAnimation(
                    com.bumptech.glide.d_2.m(receiver as ConnectivityTestFragment),
                    R.anim.slide_in_up,
                )
                binding.validateBtn.startAnimation(loadAnimation)
                binding.validateBtn.visibility = android.view.View.VISIBLE
            } else {
                binding.validateBtn.visibility = android.view.View.GONE
            }
            Unit
        }
        17 -> {
            // Emits one lazy-list item per element of receiver. The same list goes to the
            // content-type and item-content builders, along with the CardTheme held in payload.
            val items = receiver as List<*>
            (p as LazyListItems).items(
                items.size,
                null,
                ListContentType(items, 2),
                CardTheme(ListItemContent(items, payload as CardTheme, items, 0), true, -632812321),
            )
            Unit
        }
        19 -> {
            val content = p as UiEvent

            // A category selection navigates to the Loading route built from that event's category
            // and journey. UiEventOther starts payload's view model, and any other event type
            // throws NoWhenBranchMatchedException.
            when (content) {
                is OnCategorySelectedUiEvent -> {
                    val route = ScreenRoutes.buildRoute(ScreenConfig.Loading, null, content.category, content.journey)
                    (receiver as NavHostController).navigate(route)
                }
                is UiEventOther -> (payload as ActionViewModel).onStart()
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        20 -> {
            // The handled value must be a Direction or null. Null ends the branch with no
            // navigation; otherwise the fragment view model's directionOwner is passed along to
            // the navigator.
            val eventHandler = (p as DirectionEvent).handled as Direction?
            if (eventHandler == null) {
                Unit
            } else {
                val tracker = (payload as ConnectivityTestFragment).viewModel.directionOwner
                DirectionNavigator.navigate(receiver as ConnectivityTestViewModel, tracker, eventHandler)
                Unit
            }
        }
        4 -> {
            (p as LogParameters).add(ComposeModifierEvent(receiver as String, 24, payload as EventHandler))
            Unit
        }
        // Registers three destinations on builder p: entrance, reveal and error. Only reveal
        // declares arguments. Reveal and error share ShakeScreenContent and differ only in its
        // second argument.
        10 -> {
            val builder = p as NavGraphBuilder
            val coordinator = receiver as ShakeCoordinator
            val navController = payload as NavHostController
            NavComposables.composable(
                builder,
                ShakeScreen.ShakeEntrance.title,
                null,
                null,
                null,
                CardTheme(ShakeEntranceContent(coordinator, 0, navController), true, 1405239083),
                254,
            )
            // Each of the four reveal arguments is created with a different AppInitializer kind.
            val arguments = listOf(
                NavArguments.createArgument(
                    "param_shake_reveal_estimate_price",
                    AppInitializer(26),
                ),
                NavArguments.createArgument("param_shake_reveal_device_model", AppInitializer(27)),
                NavArguments.createArgument("param_shake_reveal_device_image_url", AppInitializer(28)),
                NavArguments.createArgument("param_shake_reveal_device_storage", AppInitializer(29)),
            )
            NavComposables.composable(
                builder,
                ShakeScreen.ShakeReveal.title,
                arguments,
                null,
                null,
                CardTheme(ShakeScreenContent(coordinator, 0), true, -10416748),
                252,
            )
            NavComposables.composable(
                builder,
                ShakeScreen.ShakeError.title,
                null,
                null,
                null,
                CardTheme(ShakeScreenContent(coordinator, 1), true, 2013082803),
                254,
            )
            Unit
        }
        // Kinds 26 to 28 pass receiver a copy of payload's model with p as the new value. The
        // default branch instead builds a new CheckboxFieldModel that keeps payload's label and
        // description and takes p as its Boolean.
        26 -> (receiver as (Any?) -> Unit).invoke((payload as TextFieldModel).copy(value = p as String))
        27 -> (receiver as (Any?) -> Unit).invoke(
            (payload as SelectFieldModel).copy(selectedIndex = p as Int),
        )
        28 -> (receiver as (Any?) -> Unit).invoke(
            (payload as InputFieldModel).copy(value = p as String),
        )
        else -> {
            (receiver as (Any?) -> Unit)
                .invoke(
                    CheckboxFieldModel(
                        (payload as CheckboxFieldModel).label,
                        (p as Boolean),
                        (payload as CheckboxFieldModel)
                        .description,
                    ),
                )
        }
    }
}

