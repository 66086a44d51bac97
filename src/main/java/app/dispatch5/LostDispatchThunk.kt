/*
 * Runs one of many small actions, chosen by kind, on a single target object that each branch casts
 * to the type it needs. Branches read screen parameters from fragment arguments or an activity
 * intent, flip toggle states and report the new value, build string-keyed log maps, or start
 * coroutines on a view model. Every kind without its own branch, such as 17, 21 or 22, falls
 * through to the last branch and so needs a NorlaRioActivity target; a target of another type ends
 * in ClassCastException there, as it does in every branch.
 */
package app.dispatch5

import android.os.Parcelable
import android.os.RemoteException
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.gps.ui.LocationCheckFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate.DeviceBodyStateTestFragment
import com.jalnerio.features.ecommerce.product.faq.ui.NorlaRioActivity
import com.jalnerio.features.ecommerce.reviews.collection.ui.helpcenter.HelpCenterDialogFragment
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment
import com.google.android.gms.maps.model.RuntimeRemoteException
import actions.ClickActions
import analytics.events2.AnalyticsEvent
import app.analytics.events3.ScreenEventParams
import app.coroutines5.CoroutineLauncher
import app.home5.RefreshResultsCoroutine
import app.parcel2.FunctionalErrorModel
import app.parcel2.InvalidSwap
import app.review.params.RateParams
import callback.CheckedCallback
import deferred.DeferredAction
import events.EventSender
import lazyinit.LazyValue
import listing.ListingItem
import loading.LoadingTask
import loading.LoadingViewModel
import mapproxy.MapDelegate
import onboarding.OnboardingState
import orders.OrderPickArgs
import permission.BluetoothPermissionTask
import permission.BluetoothPermissionViewModel
import prefs.FlagStore
import productcard.ProductCardState
import provider.ValueProvider
import settings.SwitchToggle
import state.MutableValueState
import state.ValueState
import toggle.ToggleBinding
import kotlin.Unit
import kotlinx.coroutines.launch
import androidx.lifecycle.z0_2
import com.google.android.gms.internal.measurement.V1_2
import compat.IntentExtras

/**
 * Kinds of the R8-merged lambda group DispatchThunk that no file constructs (screen parameter producers, toggles, log maps, launches whose creators are lost or build other lambdas). Moved out unchanged, kept out of the build.
 */
class LostDispatchThunk(val kind: Int, val target: Any?) : () -> Any? {
    override operator fun invoke(): Any? = when (kind) {
        6 -> {
            // Throws when the fragment has no arguments or when c_2.M yields null for
            // PARAM_SCREEN_DIRECTION, so a missing parameter fails here instead of passing null
            // on.
            val parcelable = (target as HelpCenterDialogFragment).arguments?.let {
                com.bumptech.glide.c_2.M(it, "PARAM_SCREEN_DIRECTION", RateParams::class.java)
            }
                ?: throw IllegalStateException("This intent must contain navigation param.")
            V1_2.z0(parcelable)
        }
        7 -> {
            val viewModel = target as LoadingViewModel
            val scope = z0_2.j(viewModel)
            val task = LoadingTask(viewModel, null)
            // Gets the view model's own dispatcher and 2, while kinds 16 and 18 pass null and 3.
            CoroutineLauncher.launch(scope, viewModel.dispatcher, null, task, 2)
            Unit
        }
        8 -> {
            val binding = target as ToggleBinding
            // The new value is read back from the state after setting, so onToggle gets what the
            // state holds; for example, a stored false becomes true and onToggle(true) runs.
            val newValue = !((binding.checkedState as MutableValueState).getValue() as Boolean)
            val checkedState = binding.checkedState as MutableValueState
            checkedState.setValue(newValue)
            val value = checkedState.getValue() as Boolean
            (binding.onToggle as CheckedCallback).invoke(value)
            Unit
        }
        9 -> {
            val item = target as ListingItem
            // Every key carries the item. prefix, and mapOf keeps this insertion order.
            mapOf("item.listingId" to item.listingId, "item.model" to item.model, "item.isAvailable" to item.isAvailable)
        }
        10 -> {
            // Writes true through the first delegated property of the store
            val store = target as FlagStore
            store.flagDelegate.setValue(store, FlagStore.delegatedProperties[0], true)
            Unit
        }
        11 -> {
            // Kinds 11 and 12 run the same flip-then-notify steps as kind 8, but on a SwitchToggle
            // whose state and callback need no casts.
            val toggle = target as SwitchToggle
            val newValue = !(toggle.checked.getValue() as Boolean)
            toggle.checked.setValue(newValue)
            toggle.onCheckedChange.invoke(toggle.checked.getValue() as Boolean)
            Unit
        }
        12 -> {
            val toggle = target as SwitchToggle
            val newValue = !(toggle.checked.getValue() as Boolean)
            toggle.checked.setValue(newValue)
            toggle.onCheckedChange.invoke(toggle.checked.getValue() as Boolean)
            Unit
        }
        13 -> {
            ValueProvider.resolve(target as ValueProvider)
        }
        14 -> {
            // The first read of the lazy holder may build the onboarding state; only its params
            // are returned.
            val state = ((target as DiagnosticOnboardingFragment).stateLazy as LazyValue).getValue() as OnboardingState
            state.params
        }
        15 -> {
            val map = (target as LocationCheckFragment).map
            // Without a map this kind does nothing and returns Unit.
            if (map != null) {
                try {
                    // Sends binder transaction 22 with a true flag to the map delegate
                    val delegate = map.delegate as MapDelegate
                    val parcel = delegate.obtainParcel()
                    parcel.writeInt(1)
                    delegate.transact(parcel, 22)
                } catch (e: RemoteException) {
                    // A RemoteException from the binder call is rethrown wrapped in the maps
                    // library's RuntimeRemoteException, so callers see that unchecked type.
                    throw RuntimeRemoteException(e)
                }
            }
            Unit
        }
        16 -> {
            val event = ScreenEventParams(
                AnalyticsEvent.BLUETOOTH_PERMISSION,
                17
            )
            val viewModel = target as BluetoothPermissionViewModel
            // The permission event is sent before the task is launched, and this kind returns
            // launch's result instead of Unit.
            EventSender.send(viewModel, event)
            CoroutineLauncher.launch(viewModel, null, null, BluetoothPermissionTask(viewModel, null), 3)
        }
        18 -> {
            val viewModel = (target as HomePageFragment).getHomeViewModel()
            CoroutineLauncher.launch(z0_2.j(viewModel), null, null, RefreshResultsCoroutine(viewModel, false, null), 3)
            Unit
        }
        19 -> {
            val error = (target as InvalidSwap).exception
            // Adding the one-entry map gives a new map whose logCode entry comes after the error
            // fields; a clashing key would take the right map's value.
            mapOf(
                "transaction.errorMessage" to error.errorMessage,
                "transaction.errorCode" to error.errorCode
            ) + mapOf("logCode" to "payment_invalid")
        }
        20 -> {
            val model = target as FunctionalErrorModel
            // Builds the same log map as kind 19 but with the error fields in the opposite order,
            // and calls getError once for each field.
            mapOf(
                "transaction.errorCode" to model.getError().errorCode,
                "transaction.errorMessage" to model.getError().errorMessage
            ) + mapOf("logCode" to "payment_invalid")
        }
        23 -> {
            ((target as ValueState).getValue() as Number).toFloat()
        }
        24 -> {
            val card = target as ProductCardState
            card.seeDetailsOnClick.invoke()
            Unit
        }
        25 -> {
            V1_2.z0((target as OrderPickFragment).orderArgs.getValue() as OrderPickArgs)
        }
        26 -> {
            V1_2.z0((target as DeviceBodyStateTestFragment).getTestParams())
        }
        27 -> {
            val actions = target as ClickActions
            actions.onClick.invoke()
            Unit
        }
        28 -> {
            val action = target as DeferredAction
            action.invoke()
            Unit
        }
        else -> {
            // Reads the parcelable stored under PARAM_SCREEN_DIRECTION in the activity's launch
            // intent and passes it to V1_2.z0.
            V1_2.z0(
                (target as NorlaRioActivity).intent.let {
                    IntentExtras.getParcelableExtra(it, "PARAM_SCREEN_DIRECTION", Parcelable::class.java)
                }
            )
        }
    }
}
