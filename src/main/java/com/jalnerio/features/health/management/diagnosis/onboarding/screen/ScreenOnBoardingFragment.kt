package com.jalnerio.features.health.management.diagnosis.onboarding.screen

import M1.o1_2
import android.os.Bundle
import android.view.View
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.databinding.FragmentOnboardingScreenBinding
import com.bumptech.glide.d_2
import livedata.observeEvent
import livedata.observeValue
import onboardingdi.loadOnBoardingFeature
import app.animation.holder.ListAdapterWithDiff
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker
import app.onboarding3.OnBoardingObserver
import app.onboarding3.OnBoardingPageListener
// The lost OnBoardingScreenViewModel is the built onboarding view model base that OnBoardingPageListener
// casts this fragment's view model to.
import app.onboarding3.OnBoardingBaseFragment as OnBoardingScreenViewModel
import transitions.EventDispatcher

internal class ScreenOnBoardingFragment : DiagnosisScreenFragment() {

    var binding: FragmentOnboardingScreenBinding by d_2.Y(this)

    override val viewModel: OnBoardingScreenViewModel by viewModel()
    val adapter: ListAdapterWithDiff by lazy { ListAdapterWithDiff() }
    override val layoutResId: Int = R.layout.fragment_onboarding_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit transitions both last 500 ms so the screen animates in and out over the
        // same time.
        enterTransition = EventDispatcher().setDuration(500L)
        exitTransition = EventDispatcher().setDuration(500L)
        // Triggers the lazy feature initialization
        loadOnBoardingFeature
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before any use of it below; the delegated property holds it only
        // for this fragment's view.
        binding = FragmentOnboardingScreenBinding.bind(view)
        binding.onBoardingScreenPager.adapter = adapter
        binding.onBoardingScreenIndicator.setViewCompositionStrategy(o1_2.a)
        // The indicator is linked only after the pager has its adapter, so it reads pages from an
        // already-populated pager.
        binding.onBoardingScreenIndicator.setViewPager(binding.onBoardingScreenPager)
        binding.onBoardingScreenPager.registerOnPageChangeCallback(OnBoardingPageListener(this))
        ScreenTracker.track(this, viewModel)
        // All three observers use the view lifecycle owner, so they stop when the view is
        // destroyed even if the fragment survives; the integer picks which state each one handles.
        viewModel.viewState.observe(viewLifecycleOwner, OnBoardingObserver(this, 0))
        viewModel.pageState.observeValue(viewLifecycleOwner, OnBoardingObserver(this, 1))
        viewModel.events.observeEvent(viewLifecycleOwner, OnBoardingObserver(this, 2))
    }

    companion object
}
