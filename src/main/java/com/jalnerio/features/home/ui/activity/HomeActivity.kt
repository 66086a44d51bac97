package com.jalnerio.features.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.activity.AppReviewHandler
import app.api.model.ParcelableModel
import app.api.model.Params as RouteParams
import app.auth.AuthIntentReader
import app.coroutines3.ParcelableState
import app.home.lambdas.HomeActivityCoroutine
import app.home.lambdas.HomeActivityHandler
import app.home.lambdas.HomeActivityProvider
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.nav.DelegatingDestinationFactory
import app.nav.DelegatingFeatureDestination
import app.nav.DelegatingSettingsDestination
import app.nav.SearchCategoryRoute
import app.nav.SessionDelegate
import app.nav.context.EventHandler
import app.onboarding.ui.FunctionObserver
import app.settings.notifications.AddressFieldMapper
import com.google.android.gms.internal.measurement.V1_2
import com.jalnerio.R
import com.jalnerio.features.base.BaseActivity
import kotlinx.coroutines.launch
import livedata.observeAfterHeld
import nav.HomeDestination
import nav.SearchDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import screen.bindScreen
import ui.navigation.DirectionHandler

/**
 * The home screen: the tabs' fragments above the bottom navigation bar. The home direction
 * (app.nav.HomeDestination) starts it with its navigation param, a home route and its origin
 * (HomeActivityProvider kind 0), which its view model gets (kind 1). The view model posts the tab
 * destinations: their fragment payloads replace the content; the dialogs and activities they open are
 * shown as on every screen.
 */
class HomeActivity : BaseActivity(), StateHost {

    lateinit var binding: ActivityHomeBinding

    /** The navigation param read from the intent (HomeActivityProvider kind 0). */
    private val navParamLazy = lazy(LazyThreadSafetyMode.NONE, HomeActivityProvider(this, 0))

    /** The home route to open, the path of the navigation param. */
    val screenDirection: ParcelableModel
        get() = (navParamLazy.value as RouteParams).path

    /**
     * The origin the screen was opened with. Guess: the navigation param's other half, as the view
     * model takes a home route and an origin (HomeViewModel's path and state).
     */
    val menuLazy: Lazy<ParcelableState> = lazy(LazyThreadSafetyMode.NONE) { (navParamLazy.value as RouteParams).origin }

    @Suppress("UNCHECKED_CAST")
    val viewModel: AddressFieldMapper by viewModel(parameters = HomeActivityProvider(this, 1) as () -> ParametersHolder)

    private val reviewHandlerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalContext.get().get<AppReviewHandler>() }

    /**
     * Registered while the screen is built; the notification permission's answer goes to the view
     * model (HomeActivityHandler's last kind).
     */
    private val launchers: PermissionLaunchers = V1_2.C0(this, HomeActivityHandler(this, 2))

    override fun permissionLaunchers(): PermissionLaunchers = launchers

    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The content draws behind the system bars: the root pads itself by the bottom bar
        // (HomeActivityHandler kind 0) and the tabs by the top one.
        applyHiddenSystemBars()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            HomeActivityHandler(this, 0).invoke(insets) as WindowInsetsCompat
        }

        binding.view.setOnItemSelectedListener { item -> viewModel.onMenuItemSelected(item.itemId) }
        viewModel.deviceRemoteFeatureFlagState.observe(this, FunctionObserver(HomeActivityHandler(this, 1)))
        // A re-created home keeps the tab content its fragment manager restored (a search category included).
        viewModel.liveData.observeAfterHeld(this, skipHeld = savedInstanceState != null) { direction -> (direction as? EventHandler)?.let(::showContent) }

        bindScreen(viewModel)
        V1_2.r0(this, viewModel)
        attachViewModel(viewModel)

        // Guess: the in-app review is asked for once per opening of home; whether it shows is the
        // review handler's to decide (its eligibility counts the sessions for HOME).
        if (savedInstanceState == null) {
            lifecycleScope.launch { HomeActivityCoroutine(this@HomeActivity, reviewHandlerLazy).invoke() }
        }
    }

    /**
     * Guess: a home direction that reaches the open screen shows its tab (singleTask in the manifest).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        viewModel.navigateTo((AuthIntentReader.read(this, intent).args as RouteParams).path)
    }

    override fun onDestroy() {
        if (isFinishing) viewModel.clearInAppMessageListener()
        super.onDestroy()
    }

    /**
     * A tab's direction carries a fragment: it replaces the content, becomes the view model's current
     * destination and checks its menu item. Any other direction opens as the base screen opens it.
     */
    override fun showContent(direction: EventHandler) {
        DirectionHandler(direction).apply {
            fragmentHandler = { _, fragment -> showTab(direction, fragment) }
        }.handleDirection { super.showContent(direction) }
    }

    private fun showTab(direction: EventHandler, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.homeFragmentContainer, fragment)
            .commit()
        viewModel.setCurrentDestination(direction)
        menuItemOf(direction)?.let { binding.view.menu.findItem(it)?.isChecked = true }
    }

    /**
     * The menu item of a tab destination, as HomeViewModel.onMenuItemSelected picks them (by type,
     * so no other tab's destination is resolved to compare with).
     */
    private fun menuItemOf(direction: EventHandler): Int? = when (direction) {
        is HomeDestination -> R.id.navigation_home
        is SearchDestination, is SearchCategoryRoute -> R.id.navigation_search
        is DelegatingDestinationFactory -> R.id.navigation_buyback
        is SessionDelegate -> R.id.navigation_account
        is DelegatingSettingsDestination, is DelegatingFeatureDestination -> R.id.navigation_devices
        else -> null
    }
}
