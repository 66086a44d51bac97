/*
 * Builds the composable content for two navigation destinations in the identity step. Each one
 * gets a view model from Koin, collects its state flow and passes that state, together with
 * navigation callbacks, into a screen composable. Close calls finish on the shared
 * BankDetailsViewModel and back pops the nav stack. The id type screen moves forward to
 * PROVIDE_ID_NUMBER. The id number screen reads its idType and idNumber values from the back stack
 * entry's arguments.
 */
package app.buyback.identity

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.buyback.bankdetails.BankDetailsViewModel
import app.buyback.bankdetails.IdNumberViewModel
import app.buyback.bankdetails.IdentityViewModel
import app.buyback.forms.DataStoreCore
import app.buyback.verification.IdentityVerificationCompose
import collections.CarouselItems
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import org.koin.androidx.compose.koinViewModel

/**
 * onItems is called directly in the composable body, so it runs again on every recomposition of
 * this content. A null documentsDefault is passed as an empty persistent list.
 */
internal fun IdTypeScreenRoute(
    documentsDefault: ImmutableList<CarouselItems>?,
    viewModel: BankDetailsViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val identityViewModel = koinViewModel<IdentityViewModel>()
    val state by identityViewModel.state.collectAsState()
    identityViewModel.onItems(documentsDefault?.toPersistentList() ?: persistentListOf())
    IdentityVerificationCompose(
        onClose = viewModel::finish,
        onClickBack = navController::popBackStack,
        onClickContinue = { navController.navigate(PROVIDE_ID_NUMBER) },
        onClickReturn = { navController.navigate(
            IDENTITY_VERIFICATION
        ) },
        state,
    )
}

/**
 * Both arguments are read as nullable strings, so a missing bundle or key reaches onDataLoaded as
 * null. Like onItems above, onDataLoaded runs on each recomposition.
 */
internal fun IdNumberScreenRoute(
    documentsDefault: ImmutableList<CarouselItems>?,
    viewModel: BankDetailsViewModel,
    navController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val idTypeValue: String? = backStackEntry.arguments?.getString("idType")
    val idValue: String? = backStackEntry.arguments?.getString("idNumber")
    val idNumberViewModel = koinViewModel<IdNumberViewModel>()
    val state by idNumberViewModel.state.collectAsState()
    idNumberViewModel.onDataLoaded(idTypeValue, idValue)
    DataStoreCore(
        onClose = viewModel::finish,
        onClickBack = navController::popBackStack,
        // Continues the flow with the documents this route was built with
        onClickContinue = { navController.navigateWithDocuments(documentsDefault) },
        state = state,
    )
}
