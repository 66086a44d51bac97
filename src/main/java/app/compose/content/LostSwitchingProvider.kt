package app.compose.content

import kotlin.jvm.internal.Lambda
import app.ui.state.ViewStateHolder
import app.ui.lazy.LazyStateHolder
import app.ui.state.FragmentArgsProvider
import androidx.activity.ComponentActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeReceiverActivity
import com.jalnerio.payment.ui.web.ui.chrome.PaymentChromeStarterActivity
import app.dispatchers.CoroutineDispatchers
import app.deeplink5.PaymentChromeViewModel
import app.deeplink5.PaymentStarterViewModel
import app.devices.navigation.DeviceNavigationFactory
import app.devices.navigation.DeviceNavigationArgs
import app.home.impressions.KoinUtils
import app.sdk.util.createViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.physicalbuttons.ui.TeltaTiaTestFragment
import com.jalnerio.payment.ui.web.ui.PaymentWebDialog
import com.jalnerio.shared.components.legalmentions.ui.LegalMentionsFragment

/**
 * The app indices of the R8 lambda group SwitchingProvider that no file constructs (moved out of it,
 * bodies unchanged): a view-state base-state read, the payment Chrome receiver/starter activities'
 * view-model lookups, a lazy state holder over the coroutine dispatchers and a device navigation
 * factory. Kept out of the build; SwitchingProvider sends these indices to its last branch.
 * + indices 0, 10 and 21 (first-commit text): the owner producers of
 * LegalMentionsFragment, PaymentWebDialog (requireActivity) and TeltaTiaTestFragment, whose own Koin
 * `by viewModel` delegates resolve their view models; no file constructs these indices.
 * + index 9 (first-commit text): the fragment arguments of a FragmentArgsProvider, which no file
 * declares; no file constructs this index.
 */
class LostSwitchingProvider(
    val index: Int,
    val receiver: Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            8 -> ((receiver) as ViewStateHolder<Any>).baseState
            14 -> {
                val activity: ComponentActivity = receiver as PaymentChromeReceiverActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(activity)
                // The view model is bound to this activity's store and default creation extras,
                // using the activity's Koin scope. The same pattern is used for the other
                // activities below.
                createViewModel(PaymentChromeViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            15 -> {
                val activity: ComponentActivity = receiver as PaymentChromeStarterActivity
                val viewModelStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val koinScope = KoinUtils.getKoinScope(activity)
                createViewModel(PaymentStarterViewModel::class, viewModelStore, null, creationExtras, null, koinScope, null)
            }

            // Starts with an empty services map, so the holder begins with no outstanding
            // services.
            25 -> LazyStateHolder(
                coroutineDispatchers = receiver as CoroutineDispatchers,
                outstandingServices = emptyMap(),
            )

            28 -> DeviceNavigationFactory(0, receiver as DeviceNavigationArgs)
            0 -> receiver as LegalMentionsFragment
            10 -> ((receiver) as PaymentWebDialog).requireActivity()
            21 -> receiver as TeltaTiaTestFragment
            9 -> ((receiver) as FragmentArgsProvider).args
            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}
