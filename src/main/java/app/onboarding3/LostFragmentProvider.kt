package app.onboarding3

import androidx.activity.ComponentActivity
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import inbox.LoyaltyProgramViewModel
import app.home.impressions.t_2
import pL.j_2

/**
 * Kind 10 of the R8 lambda group FragmentProvider, moved out of it with its first-commit body
 * unchanged: AppInboxActivity's view-model resolver. The activity resolves its view model with
 * Koin's `by viewModel()` delegate, so no file creates this kind. Kept out of the build.
 * + kind 11, StartingFragment's owner (first-commit text): the fragment's own
 * `by viewModel { parametersOf(arguments) }` delegate builds its owner, so no file creates it.
 */
class LostFragmentProvider(
    private val type: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            10 -> {
                val activity: ComponentActivity = source as AppInboxActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val scope = t_2.c(activity)
                j_2.g(LoyaltyProgramViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
            }
            11 -> source as StartingFragment
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }
}
