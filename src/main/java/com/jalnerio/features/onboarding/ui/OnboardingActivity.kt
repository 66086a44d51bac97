package com.jalnerio.features.onboarding.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import app.navigation6.OnboardingViewFactory
import com.airbnb.lottie.LottieCompositionFactory
import com.jalnerio.features.base.BaseActivity
import common.observeViewModel
import consent.ConsentActivity
import ui.cards.OnboardingBinding
import app.onboarding.pages.OnboardingSlideDisplayed
import app.onboarding.pages.OnboardingSlides
import app.onboarding.pages.OnboardingSwitchPage
import app.onboarding2.OnboardingViewModel
import app.onboarding.ui.OnboardingAnimationListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.OnboardingAdapter
import screen.bindScreen
import transition.OnboardingPageTransformer

class OnboardingActivity : BaseActivity(), ConsentActivity {

    /**
     * Unsynchronized lazy is enough because the binding is only touched on the main thread.
     * OnboardingViewFactory's binding kind (any kind above 5) inflates and binds the layout.
     */
    val binding: OnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        OnboardingViewFactory(6, this).invoke() as OnboardingBinding
    }
    private val viewModel: OnboardingViewModel by viewModel()
    private val adapter by lazy { OnboardingAdapter() }
    private val onboardingListener = OnboardingAnimationListener(this)

    override fun observeState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout, so every later binding access reuses the same
        // views.
        setContentView(binding.root)
        observeViewModel(viewModel)
        bindScreen(viewModel)
        // The pager follows the view model's page state: the slides once loaded, the page to move
        // to, and the slide shown, whose animation plays (Guess: the slide's own animation, with
        // its button text on the next button).
        viewModel.currentPageLiveData.observe(this, Observer { page ->
            when (page) {
                is OnboardingSlides -> adapter.submitList(page.slides)
                is OnboardingSwitchPage -> binding.slides.currentItem = page.page
                is OnboardingSlideDisplayed -> {
                    binding.next.setText(page.slide.button)
                    LottieCompositionFactory.fromRawRes(this, page.slide.animation).addListener(onboardingListener)
                }
            }
        })
        with(binding) {
            slides.setPageTransformer(OnboardingPageTransformer())
            slides.apply {
                // Qualified with the activity because inside apply a bare adapter would refer to
                // the pager's own property.
                adapter = this@OnboardingActivity.adapter
                // Must run after the adapter is set so the indicator can read the page count.
                pagerIndicator.setViewPager(this)
                registerOnPageChangeCallback(viewModel.pageChangeListener)
            }
            // Re-created (a rotation): the view model's one OnboardingSlides has since been replaced by the
            // page state, so the slides it already loaded (their count is published first) are given again.
            if (viewModel.slideCountLiveData.intValue > 0) adapter.submitList(viewModel.onboardingSlides)
            next.setOnClickListener { viewModel.onNextClicked() }
            skip.setOnClickListener { viewModel.onSkipClicked() }
        }
    }

    /**
     * This screen is itself the onboarding, so it opts out of being redirected to onboarding
     * again.
     */
    override fun shouldShowOnboarding(): Boolean = false
}
