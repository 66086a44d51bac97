// Stand-in for androidx.navigation:navigation-compose (not served here): NavHost, which builds the
// graph, hands the host's lifecycle/view-model store/back dispatcher to the navigation-runtime
// NavHostController and draws the top "composable" entry with the destinations' transitions.
package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import kotlinx.coroutines.flow.map

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) =
        { fadeIn(animationSpec = tween(700)) },
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = exitTransition,
    builder: NavGraphBuilder.() -> Unit
) {
    NavHost(
        navController,
        remember(route, startDestination, builder) {
            navController.createGraph(startDestination, route, builder)
        },
        modifier,
        contentAlignment,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) =
        { fadeIn(animationSpec = tween(700)) },
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        { fadeOut(animationSpec = tween(700)) },
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) = exitTransition,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    if (onBackPressedDispatcher != null) {
        navController.setOnBackPressedDispatcher(onBackPressedDispatcher)
    }
    DisposableEffect(navController) {
        navController.enableOnBackPressed(true)
        onDispose { navController.enableOnBackPressed(false) }
    }

    navController.graph = graph

    val saveableStateHolder = rememberSaveableStateHolder()
    val composeNavigator = navController.navigatorProvider
        .getNavigator<Navigator<out NavDestination>>(ComposeNavigator.NAME) as? ComposeNavigator ?: return
    val currentBackStack by composeNavigator.backStack.collectAsState()
    val visibleEntries by remember(navController.visibleEntries) {
        navController.visibleEntries.map { entries ->
            entries.filter { entry -> entry.destination.navigatorName == ComposeNavigator.NAME }
        }
    }.collectAsState(emptyList())

    val backStackEntry: NavBackStackEntry = visibleEntries.lastOrNull() ?: return
    val zIndices = remember { mutableMapOf<String, Float>() }

    val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
        val target = targetState.destination as ComposeNavigator.Destination
        if (composeNavigator.isPop.value) {
            target.popEnterTransition?.invoke(this) ?: popEnterTransition(this)
        } else {
            target.enterTransition?.invoke(this) ?: enterTransition(this)
        }
    }
    val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
        val initial = initialState.destination as ComposeNavigator.Destination
        if (composeNavigator.isPop.value) {
            initial.popExitTransition?.invoke(this) ?: popExitTransition(this)
        } else {
            initial.exitTransition?.invoke(this) ?: exitTransition(this)
        }
    }

    DisposableEffect(true) {
        onDispose {
            visibleEntries.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
        }
    }

    val transition = updateTransition(backStackEntry, label = "entry")
    transition.AnimatedContent(
        modifier,
        transitionSpec = {
            // An entry that is still on the back stack animates; one that was popped without a
            // transition leaves at once.
            if (currentBackStack.contains(initialState)) {
                val initialZIndex = zIndices[initialState.id] ?: 0f.also { zIndices[initialState.id] = 0f }
                // A pushed entry draws above the one it covers, a popped one below.
                val targetZIndex = when {
                    targetState.id == initialState.id -> initialZIndex
                    composeNavigator.isPop.value -> initialZIndex - 1f
                    else -> initialZIndex + 1f
                }.also { zIndices[targetState.id] = it }
                ContentTransform(finalEnter(this), finalExit(this), targetZIndex)
            } else {
                EnterTransition.None togetherWith ExitTransition.None
            }
        },
        contentAlignment,
        contentKey = { it.id }
    ) { targetEntry ->
        val currentEntry = visibleEntries.lastOrNull { entry -> targetEntry == entry }
        currentEntry?.LocalOwnersProvider(saveableStateHolder) {
            (currentEntry.destination as ComposeNavigator.Destination).content(this, currentEntry)
        }
    }

    LaunchedEffect(transition.currentState, transition.targetState) {
        if (transition.currentState == transition.targetState) {
            visibleEntries.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            zIndices.filter { it.key != transition.targetState.id }.forEach { zIndices.remove(it.key) }
        }
    }

    val dialogNavigator = navController.navigatorProvider.navigators[DialogNavigator.NAME] as? DialogNavigator
    if (dialogNavigator != null) {
        DialogHost(dialogNavigator)
    }
}
