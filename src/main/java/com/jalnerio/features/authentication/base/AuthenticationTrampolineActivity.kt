/*
 * Hosts an authentication screen: onCreate inflates its layout, requires three child views (app
 * bar, error view, loading animation) and wraps them in a ContentCardBinding. Once the binding is
 * set, it creates the view model lazily, hands it to V1_2.s0 and observes it through
 * TrampolineCallback(this, 1). The lazy values come from TrampolineInitializer with indices 0, 1
 * and 2. The navigator is built once at construction and is what permissionLaunchers returns.
 * Closing the screen fades it out.
 */
package com.jalnerio.features.authentication.base

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.palette.AnimationResources
import authentication.R
import features.authentication.trampoline.TrampolineStateConsumer as TrampolineCallback
import features.authentication.trampoline.TrampolineSupplier as TrampolineInitializer
import app.holders2.StateHolder as AuthenticationInjection
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers as HostState
import app.mvi.StateHost
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.AppNavBar
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.features.base.BaseActivity
import com.google.android.gms.internal.measurement.V1_2
import ui.binding.ContentCardBinding
import app.session2.SessionExpiryReason
import app.screen.AuthViewModel as AuthenticationTrampolineViewModel
import ui.ScreenExtensions
import viewmodel.ViewModelLazyInitializer

class AuthenticationTrampolineActivity : BaseActivity(), StateHost {

    lateinit var binding: ContentCardBinding

    val trampolineLazy = lazy(TrampolineInitializer(this, 0))
    val navigatorLazy = lazy(TrampolineInitializer(this, 1))
    val viewModelLazy =
        lazy(
            LazyThreadSafetyMode.NONE,
            ViewModelLazyInitializer(this, 25, TrampolineInitializer(this, 2)),
        )

    /**
     * Built while the activity is constructed, before onCreate, so permissionLaunchers gets this
     * single instance on every call.
     */
    val navigator: HostState = V1_2.C0(this, TrampolineCallback(this, 0))

    override fun isSupported(key: ChannelKeyBase): Boolean = V1_2.h(this, key)

    override fun isSessionExpired(kind: SessionExpiryReason): Boolean {
        // Narrows BaseActivity's rule, which answers false for every reason: here only
        // EXPIRED_SESSION answers true.
        return kind == SessionExpiryReason.EXPIRED_SESSION
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the fade_out animation replaces the default exit transition
        // of this closing screen.
        ScreenExtensions.overrideTransition(this, 0, AnimationResources.fade_out, true)
    }

    override fun permissionLaunchers(): HostState = navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forces the lazy initialization before the screen is built: it loads the screen's Koin
        // definitions (FactoryFunction 8, ModuleSwitchLambda 1: its view model, the experiments
        // repository and the remote config holder)
        AuthenticationInjection.value.value

        val view = layoutInflater.inflate(R.layout.activity_authentication_trampoline, null, false)
        // Holds the ID being looked up, so the exception below names the view that was missing.
        // For example, if the app bar is found but the error view is not, it holds R.id.errorView.
        var missingId = R.id.appbar
        val appbar = ScreenExtensions.findChildViewById(view, missingId) as AppNavBar?
        if (appbar != null) {
            missingId = R.id.errorView
            val errorView = ScreenExtensions.findChildViewById(view, missingId) as RevolveContentBlockView?
            if (errorView != null) {
                missingId = R.id.loadingAnim
                val loadingAnim = ScreenExtensions.findChildViewById(view, missingId) as LottieAnimationView?
                if (loadingAnim != null) {
                    // The layout's root must be a ConstraintLayout; any other root fails this
                    // cast.
                    val binding = ContentCardBinding(view as ConstraintLayout, appbar, errorView, loadingAnim)
                    ScreenExtensions.setBindingContent(this, binding)
                    this.binding = binding
                    setSupportActionBar(appbar)

                    // First access creates the view model here, after the binding and the action
                    // bar are in place.
                    val viewModel = viewModelLazy.value as AuthenticationTrampolineViewModel
                    // This version's view model shows its loading as its state (Loading), which the
                    // state observer below renders; it has no progress to bind
                    // (PresenterSupport.bindViewModel's ViewModelSource).
                    V1_2.s0(this, viewModel)
                    ScreenExtensions.observeOwner(viewModel, this, TrampolineCallback(this, 1))
                    // Reached only when all three views were found; every other path falls through
                    // to the throw below.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
