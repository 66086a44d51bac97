package com.jalnerio.features.health.management.diagnosis.onboarding.screen

import androidx.compose.ui.platform.ViewCompositionStrategy
import android.os.Bundle
import android.view.View
import com.jalnerio.features.health.management.diagnosis.core.DiagnosisScreenFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.databinding.FragmentOnboardingScreenBinding
import com.bumptech.glide.d_2
import livedata.observeEvent
import livedata.observeNonNull
import onboardingdi.loadOnBoardingFeature
import app.animation.holder.ListAdapterWithDiff
import app.animation.holder.OnBoardingPictureHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.impressions.ScreenTracker
import app.onboarding3.OnBoardingObserver
import app.onboarding3.OnBoardingPageListener
// The lost OnBoardingScreenViewModel is the built onboarding view model base that OnBoardingPageListener
// casts this fragment's view model to.
import app.onboarding3.OnBoardingBaseFragment as OnBoardingScreenViewModel
import com.google.android.material.transition.MaterialFadeThrough

internal class ScreenOnBoardingFragment : DiagnosisScreenFragment() {

    var binding: FragmentOnboardingScreenBinding by d_2.Y(this)

    override val viewModel: OnBoardingScreenViewModel by viewModel()
    val adapter: ListAdapterWithDiff by lazy { ListAdapterWithDiff(OnBoardingPictureHolder.Factory, ListAdapterWithDiff.DEFAULT_ANIMATOR) }
    override val layoutResId: Int = R.layout.fragment_onboarding_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and exit transitions both last 500 ms so the screen animates in and out over the
        // same time. Guess: the lost transitions.EventDispatcher is material's fade-through (a
        // no-argument transition, as the diagnosis screens use material transitions).
        enterTransition = MaterialFadeThrough().setDuration(500L)
        exitTransition = MaterialFadeThrough().setDuration(500L)
        // Triggers the lazy feature initialization
        loadOnBoardingFeature
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before any use of it below; the delegated property holds it only
        // for this fragment's view.
        binding = FragmentOnboardingScreenBinding.bind(view)
        binding.onBoardingScreenPager.adapter = adapter
        binding.onBoardingScreenIndicator.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The indicator is linked only after the pager has its adapter, so it reads pages from an
        // already-populated pager.
        binding.onBoardingScreenIndicator.setViewPager(binding.onBoardingScreenPager)
        binding.onBoardingScreenPager.registerOnPageChangeCallback(OnBoardingPageListener(this))
        ScreenTracker.track(this, viewModel)
        // All three observers use the view lifecycle owner, so they stop when the view is
        // destroyed even if the fragment survives; the integer picks which state each one handles.
        // The view model's pictures, selected page and skip events (OnBoardingViewModel's names).
        viewModel.pictures.observe(viewLifecycleOwner, OnBoardingObserver(this, 0)::invoke)
        viewModel.titleState.observeNonNull(viewLifecycleOwner, OnBoardingObserver(this, 1))
        viewModel.skipEvents.observeEvent(viewLifecycleOwner, OnBoardingObserver(this, 2))
    }

    companion object
}
