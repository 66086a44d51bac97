/*
 * Hosts the onboarding flow, swapping fragments in one container and leaving for other screens.
 * The view model drives it: its fallback messages and navigation events are observed in onCreate
 * and passed to observers that call back through the OnboardingNavigator methods. A diagnostic
 * screen launched for result moves on to the orders screen only when it returns RESULT_OK.
 */
package com.jalnerio.features.diagnostic.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import base.BaseActivity
import base.BaseFragment
import databinding.ActivityOnboardingBinding
import diagnostic.ApiDiagnosticRoute
import fallback.OnboardingFallbackFragment
import fragments.fragmentTag
import fragments.isEmpty
import livedata.observe
import livedata.observeEvent
import onboarding.OnboardingNavigationObserver
import onboarding.OnboardingNavigator
import onboarding.OnboardingViewModel
import onboarding.UiMessageObserver
import orders.OrdersRoute
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import routing.intentOf
import start.OnboardingStartFragment

class OnboardingActivity : BaseActivity(), OnboardingNavigator {

    private val viewModel by viewModel<OnboardingViewModel>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingBinding.inflate(layoutInflater) }
    /**
     * Registered when the activity is constructed, because the result API needs registration
     * before the activity starts; any result other than RESULT_OK leaves the user on the current
     * screen.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            navigateToNext()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        observe(viewModel.fallbackMessage, this, UiMessageObserver(this))
        observeEvent(viewModel.navigation, this, OnboardingNavigationObserver(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Every shown fragment, including the first, goes on the back stack, so popping the last
        // one leaves the manager empty and the activity closes.
        if (supportFragmentManager.isEmpty) finishAfterTransition()
    }

    fun showFragment(fragment: BaseFragment) {
        val tag = fragmentTag(fragment)

        supportFragmentManager.commit {
            // Slides only when an existing fragment is being replaced, so the first fragment
            // appears without animation.
            if (supportFragmentManager.fragments.isNotEmpty()) {
                setCustomAnimations(
                    com.jalnerio.R.anim.slide_in_right,
                    com.jalnerio.R.anim.slide_out_left,
                    com.jalnerio.R.anim.slide_in_left,
                    com.jalnerio.R.anim.slide_out_right
                )
            }

            addToBackStack(tag)

            replace(
                com.jalnerio.R.id.content,
                fragment,
                tag
            )
        }
    }

    override fun resetToStart() {
        with(supportFragmentManager) {
            // Pops the full backstack, including the start of the navigation
            while (popBackStackImmediate()) { }
        }

        showFragment(OnboardingStartFragment.newInstance())
    }

    override fun navigateToNext() {
        // The orders screen receives the view model's args, and finish removes onboarding so Back
        // cannot return to it.
        startActivity(intentOf(get<OrdersRoute> { parametersOf(viewModel.args) }))

        finish()
    }

    override fun launchForResult() {
        resultLauncher.launch(intentOf(get<ApiDiagnosticRoute> { parametersOf() }))
    }

    override fun showFallbackScreen() {
        showFragment(OnboardingFallbackFragment.newInstance())
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
