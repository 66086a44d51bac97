/*
 * Sets up the recycling flow's navigation. recyclingEventHandler turns a UI event into one of
 * three actions: opening a URL, going to the delete-data screen, or a close callback.
 * ZenneLiaNavHost declares four routes keyed by ZenneLiaScreen titles and starts at the category
 * screen. The same navController and viewModel are handed to the screens.
 */
package app.navigation.config

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.routes.buildRoute
import buyback.journey.Journey
import buyback.recycling.ActionViewModel
import buyback.recycling.ZenneLiaViewModel
import ui.events.UiEvent

/**
 * LinkClicked opens the url captured when the handler was built, not a value taken from the event.
 */
internal fun recyclingEventHandler(
    actionViewModel: ActionViewModel,
    url: String,
    navController: NavHostController,
    viewModel: ZenneLiaViewModel,
): (UiEvent) -> Unit = { event ->
    when (event) {
        is UiEvent.LinkClicked -> actionViewModel.openUrl(url)
        is UiEvent.DeleteDataClicked -> navController.navigate(
            buildRoute(ZenneLiaScreen.DeleteData, null, null, null),
        )
        is UiEvent.CloseClicked -> viewModel.onCloseClicked()
    }
}

@Composable
internal fun ZenneLiaNavHost(
    navController: NavHostController,
    viewModel: ZenneLiaViewModel,
    journey: Journey,
    category: String,
) {
    NavHost(
        navController = navController,
        startDestination = ZenneLiaScreen.Category.title,
    ) {
        // Category and Loading take journey, and Loading also takes category, as argument defaults
        // from the host's own parameters. These routes therefore resolve even when navigation
        // supplies no values.
        composable(
            route = ZenneLiaScreen.Category.title,
            arguments = listOf(navArgument("journey") { defaultValue = journey }),
        ) {
            RecyclingCategoryScreen(navController = navController, viewModel = viewModel)
        }
        composable(
            route = ZenneLiaScreen.Loading.title,
            arguments = listOf(
                navArgument("category") { defaultValue = category },
                navArgument("journey") { defaultValue = journey },
            ),
        ) {
            RecyclingLoadingScreen(navController = navController)
        }
        // Confirmation declares shippingLabel, category and journey as strings without defaults,
        // so navigation here must provide them. It slides in and out toward the start edge.
        composable(
            route = ZenneLiaScreen.Confirmation.title,
            arguments = listOf(
                navArgument("shippingLabel") { type = NavType.StringType },
                navArgument("category") { type = NavType.StringType },
                navArgument("journey") { type = NavType.StringType },
            ),
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
            },
        ) {
            RecyclingConfirmationScreen(viewModel = viewModel, navController = navController)
        }
        // Delete data slides up on entry and down on exit, unlike the horizontal slide used for
        // Confirmation.
        composable(
            route = ZenneLiaScreen.DeleteData.title,
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
            },
        ) {
            RecyclingDeleteDataScreen(navController = navController)
        }
    }
}
