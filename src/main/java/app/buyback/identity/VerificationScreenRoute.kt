/*
 * Builds the composable destinations for the verification stage. One is a loading route that
 * watches BankDetailsViewModel.updateState and hands navigation off to handleUpdateState. The
 * others are the driving licence and SSN entry routes. Each entry route gets its view model from
 * Koin and collects two flows, state and errorState, so an emission from either flow recomposes
 * the screen. Its value change, validation and submit methods are passed to the screen as function
 * references, which leaves the screen to decide when to call them. Close finishes the shared view
 * model and back pops the stack.
 */
package app.buyback.identity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.buyback.bankdetails.BankDetailsViewModel
import app.buyback.bankdetails.DrivingLicenceViewModel
import app.buyback.bankdetails.SsnViewModel
import app.buyback.drivinglicence.DrivingLicenceScreen
import app.buyback.forms.SsnScreen
import app.buyback.loading.LoadingContainer
import org.koin.androidx.compose.koinViewModel

/**
 * This route shows only LoadingContainer. Its only input is the shared view model's updateState,
 * and leaving the route is handled by handleUpdateState with the nav controller.
 */
internal fun VerificationScreenRoute(
    viewModel: BankDetailsViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val updateState by viewModel.updateState.collectAsState()

    LoadingContainer()

    // Reacts to every new update state, using the nav controller to move on
    LaunchedEffect(updateState) {
        // The effect is keyed on updateState. When a value that is not equal to the previous one
        // arrives, the running call is cancelled and a new one starts. A plain recomposition, or
        // an equal value, does not run it again.
        handleUpdateState(updateState, navController)
    }
}

/**
 * Text changes go to onDrivingLicenseValueChanged. isValidAlphanumericWithDash is passed as the
 * validator and submitDrivingLicense as the submit action.
 */
internal fun DrivingLicenceScreenRoute(
    viewModel: BankDetailsViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val drivingLicenceViewModel = koinViewModel<DrivingLicenceViewModel>()
    val state by drivingLicenceViewModel.state.collectAsState()
    val errorState by drivingLicenceViewModel.errorState.collectAsState()

    DrivingLicenceScreen(
        onClose = viewModel::finish,
        onClickBack = navController::popBackStack,
        onValueChanged = drivingLicenceViewModel::onDrivingLicenseValueChanged,
        isValidValue = drivingLicenceViewModel::isValidAlphanumericWithDash,
        onSubmit = drivingLicenceViewModel::submitDrivingLicense,
        state = state,
        errorState = errorState,
    )
}

/**
 * This route is wired the same way as the driving licence route, using isFourDigitMax and
 * submitSSNNumber. Nothing here navigates forward, because submit goes straight to the view model.
 */
internal fun SsnScreenRoute(
    viewModel: BankDetailsViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val ssnViewModel = koinViewModel<SsnViewModel>()
    val state by ssnViewModel.state.collectAsState()
    val errorState by ssnViewModel.errorState.collectAsState()

    SsnScreen(
        onClose = viewModel::finish,
        onClickBack = navController::popBackStack,
        state = state,
        onValueChanged = ssnViewModel::onSSNNumberValueChanged,
        isValidValue = ssnViewModel::isFourDigitMax,
        onSubmit = ssnViewModel::submitSSNNumber,
        errorState = errorState,
    )
}
