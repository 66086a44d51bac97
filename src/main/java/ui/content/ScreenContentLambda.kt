package ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.reviews.sort.ReviewsSortUi
import app.search.ui.FilterChipComposables
import app.session5.SessionScreens
import authpassword.UpdatePasswordScreen
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment

/**
 * Picks the composable to show by caseIndex. target must be the type that case casts to, or
 * ClassCastException is thrown. Any index outside 0 to 6 expects ReviewsSortUi.
 */
class ScreenContentLambda(private val caseIndex: Int, private val target: Any) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            // Kind 3 (ProductReviewsActivity's paged reviews) needs paging-compose, which is not
            // served; its body is in the kept-out part LostScreenContentLambda.
            4 -> {
                val activity = target as ProfileActivity
                val viewModelRef = activity.viewModel
                val states = viewModelRef.value.uiState.collectAsState().value
                // Closing the sections bar finishes the activity.
                SessionScreens.showSectionsBar(states) { activity.finish() }
            }

            12 -> {
                val activity = target as UpdatePasswordActivity
                val viewModel = (activity.viewModel as Lazy<*>).value as authpassword.BaseViewModel
                // Every state the view model emits redraws the form; edits go back as its events.
                val state = viewModel.stateFlow.collectAsState()
                UpdatePasswordScreen(state.value, viewModel::onEvent)
            }

            6 -> {
                val activity = target as com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment

                val base = activity.viewModelLazy.value

                val uiStateObserved = base.createRouter().collectAsState()

                FilterChipComposables.showTopBar(uiStateObserved.value)
            }

            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}
