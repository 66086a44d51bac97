package ui.content

import androidx.compose.runtime.Composable
import app.compose.animation.ComposableContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.cart.state.CartViewModelBase
import app.cart.state.Content as AccessoriesContent
import app.cart.state.Error as AccessoriesError
import app.cart.state.LoadingState as AccessoriesLoading
import app.providers2.ThemeDimens as Spacing
import app.resources10.StringResourceIds
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import app.reviews.sort.ReviewsSortOptionItemUI
import com.google.android.gms.internal.measurement.O1_2
import app.session5.SessionScreens
import authpassword.UpdatePasswordScreen
import com.jalnerio.features.account.updatePassword.UpdatePasswordActivity
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment

/**
 * Picks the composable to show by caseIndex. target must be the type that case casts to, or
 * ClassCastException is thrown. Kind 6 expects the ReviewsSortDialogFragment showing a ReviewsSortUI.
 */
// The activities hand this to composableLambdaInstance (app.compose.animation.ComposableContent).
class ScreenContentLambda(private val caseIndex: Int, private val target: Any) : ComposableContent() {

    @Composable
    override fun Content() {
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

                val base = activity.viewModel

                val uiStateObserved = base.createRouter().collectAsState()

                // One full-width chip per sort option. As the kept-out sort body (the else branch
                // of LostScreenContentLambda) does, the chosen sort is remembered across
                // recomposition, seeded with the starting sort, and each tap is passed on.
                // Guess: plain form, the original layout is lost (the sort sheet's chip list).
                val state = uiStateObserved.value
                val selection = rememberSaveable { mutableStateOf(state.defaultValue) }
                O1_2.e {
                    Column {
                        state.options.forEach { item ->
                            val option = item as ReviewsSortOptionItemUI
                            FilterChip(
                                selected = selection.value == option.value,
                                onClick = {
                                    selection.value = option.value
                                    state.onSortSelected(option.value)
                                },
                                label = { Text(option.label) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = Spacing.large)
                                    .testTag(option.value.value),
                            )
                        }
                    }
                }
            }

            13 -> {
                val activity = target as AccessoriesActivity
                // The view model's screen state (CartViewModelBase.scope(), the excluded
                // accessories' Content, Error or LoadingState).
                val state = (activity.viewModel.value as CartViewModelBase).scope().collectAsState().value
                // Guess: plain form, the original layout is lost (the excluded accessories screen).
                O1_2.e {
                    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                        IconButton(onClick = { activity.finish() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        when (state) {
                            is AccessoriesContent -> {
                                Text(state.title, Modifier.padding(Spacing.large), fontWeight = FontWeight.Bold)
                                Image(painterResource(state.image), contentDescription = null, Modifier.fillMaxWidth())
                                state.paragraphs.forEach { paragraph ->
                                    Row(Modifier.fillMaxWidth().padding(Spacing.large)) {
                                        Icon(painterResource(paragraph.icon), contentDescription = null)
                                        Column(Modifier.padding(start = Spacing.large)) {
                                            Text(paragraph.title, fontWeight = FontWeight.Bold)
                                            Text(paragraph.text)
                                        }
                                    }
                                }
                            }
                            is AccessoriesError -> {
                                Text(stringResource(StringResourceIds.error_state_card_title), Modifier.padding(Spacing.large), fontWeight = FontWeight.Bold)
                                Text(stringResource(StringResourceIds.error_state_card_subtitle), Modifier.padding(horizontal = Spacing.large))
                                TextButton(onClick = state.onRetryClicked) {
                                    Text(stringResource(StringResourceIds.error_state_card_cta))
                                }
                            }
                            AccessoriesLoading -> CircularProgressIndicator(Modifier.padding(Spacing.large))
                        }
                    }
                }
            }

            else -> throw IllegalArgumentException("Unknown kind $caseIndex")
        }
    }
}
