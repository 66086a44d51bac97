package com.jalnerio.features.buyback.funnel.kyc.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import buyback.kyc.BuybackKycData
import features.checkout.wallet.WalletStateCoroutine
import features.checkout.wallet.WalletValidationRepositories
import wallet.UserWallet
import android.view.Menu
import android.view.MenuItem
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.features.base.BaseActivity
import app.nav.context.EventHandler as Direction // the navigation events the activity receives (PresenterView.showContent)
import fragmentlisteners.FragmentManagerListener
import app.compose.content.FactoryLambda as ViewModelInitializer
import kyc.LayoutIds
import kyc.MenuIds
import kyc.ViewIds
import app.compose.CallbackDispatcher as KycEventHandler
import app.buyback.upload.BaseStateScreen
import kycmodules.KycModules
import kotlin.Lazy as LazyValue
import app.serialization.LiveDataUtils
import app.callbacks.PresenterHost
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
// As in BuybackQuestionsFunnelActivity, the lost NavigationHost is Koin's AndroidScopeComponent: its
// one member is the activity's Koin scope.
import org.koin.android.scope.AndroidScopeComponent as NavigationHost
import navigationcallbacks.DirectionCallback
import app.observer.ObserverAdapter
import app.braze.deferred.DirectionProvider as OwnerProducer
import org.koin.core.scope.Scope as KoinScope
import app.support2.FormUtils
import views.SwitchingViewProvider
import viewutils.ViewUtils
import ui.ScreenExtensions

class BuybacKycActivity :
    BaseActivity(),
    NavigationHost {

    /**
     * Backs scope, so this activity returns the same scope object each time.
     */
    private val scopeHolder = FormUtils.lazyActivityState(this)

    /**
     * Unsynchronized lazy, first read in onCreate on the main thread.
     */
    private val viewModel = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 6, OwnerProducer(23, this)))

    /**
     * Starts the KYC's activity steps (DirectionCallback kind 4) for their result: a saved wallet
     * (the bank details step ends with it under SCREEN_RESULT) becomes the KYC data's bank ids, as
     * WalletStateCoroutine kind 0 sets them, so the summary marks its bank row; another result (the
     * user information step's address finder) goes back to the step's wait. Guess: the first
     * commit's result plumbing is lost.
     */
    internal val stepResults = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val wallet = result.data?.let { IntentCompat.getParcelableExtra(it, SCREEN_RESULT, UserWallet::class.java) }
        if (result.resultCode == RESULT_OK && wallet != null) {
            val kycData = scope.get<WalletValidationRepositories>()
            kycData.repository.state.value =
                WalletStateCoroutine(0, kycData, kycData.repository.state.value, wallet).invokeSuspend() as BuybackKycData
        } else (supportFragmentManager.findFragmentById(ViewIds.container) as? BuybackUserInfoFragment)?.let { step ->
            // Guess: the address finder that the user information step's street line opens gives its pick back to
            // the step's wait (AutocompleteUseCase, then ResolveCatalogAction fills the form), as resultsInto does.
            LiveDataUtils.restoreInstance((step.viewModel as PresenterHost).viewModelStore2, resultOf(result))
        }
    }

    // The navigation events of the view model reach the activity here (BaseActivity's PresenterView).
    override fun showContent(direction: Direction) {
        LiveDataUtils.resolveDirection(direction, DirectionCallback(this, 4, direction))
    }

    override val scope: KoinScope
        get() = scopeHolder.value as KoinScope

    /**
     * The same container is the first view onCreate requires, so a layout without it fails before
     * any fragment is added.
     */
    override fun getItemCount(): Int {
        return ViewIds.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        KycModules.loader.value
        val view = layoutInflater.inflate(LayoutIds.activity_buyback_kyc, null, false)
        // the id of the first missing child view ends up in the exception below
        var missingId = ViewIds.container
        if ((ViewUtils.findChildViewById(view, missingId) as FragmentContainerView?) != null) {
            missingId = ViewIds.toolbar
            val toolbar = ViewUtils.findChildViewById(view, missingId) as AppNavBar?
            if (toolbar != null) {
                // Only the root and the toolbar are kept; the container is checked but not stored.
                val binding = SwitchingViewProvider(view as ConstraintLayout, toolbar, 0)
                ScreenExtensions.setBindingContent(this, binding)

                setSupportActionBar(toolbar)
                // Set after setSupportActionBar, so the empty title reaches the toolbar that now
                // acts as the action bar.
                title = ""
                ViewUtils.configureActivity(this)

                // R8 had inlined addOnBackStackChangedListener into the listener list `o` (the R8 twin calls it).
                supportFragmentManager.addOnBackStackChangedListener(FragmentManagerListener(1, this))

                val viewModelValue = (viewModel as LazyValue<*>).value as BaseStateScreen
                navigateTo(null, null, viewModelValue)
                // Bound to this activity's lifecycle, so LiveData drops the observer when the
                // activity is destroyed.
                viewModelValue.events().observe(this, ObserverAdapter(KycEventHandler(8, this), 0.toByte()))
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // inflates the KYC toolbar menu
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuIds.buyback_kyc, menu)
        return true
    }

    // closes the activity when cancel is tapped
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the event so super does not handle the cancel item too.
        if (item.itemId == ViewIds.toolbarCancel) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // toggles the cancel item from the fragment manager state
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Guess: the obfuscated FragmentManager.H() is getBackStackEntryCount().
        menu?.findItem(ViewIds.toolbarCancel)?.isVisible = supportFragmentManager.backStackEntryCount == 0
        return super.onPrepareOptionsMenu(menu)
    }
}
