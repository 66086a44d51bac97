package app.onboarding3

import androidx.activity.ComponentActivity
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsLegalDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment
import app.base.InboxViewModel as LoyaltyProgramViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import app.profile.ProfileViewModel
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
                resolveViewModel(ProfileViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            10 -> {
                val activity: ComponentActivity = source as AppInboxActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                resolveViewModel(LoyaltyProgramViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            11 -> source as StartingFragment
            12 -> source as SimLockTestFragment
            13 -> source as ReviewsDetailsDialogFragment
            14 -> source as ReviewsFiltersDialogFragment
            15 -> source as ReviewsLegalDialogFragment
            else -> source as ReviewsSortDialogFragment
        }
    }
}
