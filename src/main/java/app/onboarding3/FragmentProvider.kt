package app.onboarding3

import androidx.activity.ComponentActivity
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsLegalDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment
import org.koin.androidx.viewmodel.resolveViewModel
import app.profile.BaseProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Dispatches on type to produce a value from source; each branch casts source to its own class, so
 * a mismatched pair throws ClassCastException.
 */
@OptIn(KoinInternalApi::class)
class FragmentProvider(
    private val type: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> source as ScreenOnBoardingFragment
            4 -> source as ScreenStateTestFragment
            9 -> {
                val activity: ComponentActivity = source as ProfileActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // The view model is resolved against the activity's own store, so it lives as long
                // as that activity and is shared by calls with the same activity.
                // Asked under the type app/di17 DiModuleFactory kind 29 registers it (its base).
                resolveViewModel(BaseProfileViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            // Kind 10 (AppInboxActivity's view-model resolver; the activity resolves it with Koin's
            // `by viewModel()`) is in the kept-out LostFragmentProvider.kt; no file creates it.
            10 -> throw IllegalArgumentException("Unknown kind $type")
            // Kind 11 (StartingFragment's owner; the fragment's own `by viewModel { .. }` delegate
            // resolves its view model) is in the kept-out LostFragmentProvider.kt.
            11 -> throw IllegalArgumentException("Unknown kind $type")
            12 -> source as SimLockTestFragment
            13 -> source as ReviewsDetailsDialogFragment
            14 -> source as ReviewsFiltersDialogFragment
            15 -> source as ReviewsLegalDialogFragment
            else -> source as ReviewsSortDialogFragment
        }
    }
}
