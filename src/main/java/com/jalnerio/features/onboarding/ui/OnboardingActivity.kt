package com.jalnerio.features.onboarding.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import com.jalnerio.features.base.BaseActivity
import common.observeViewModel
import consent.ConsentActivity
import databinding.ActivityOnboardingBinding
import app.onboarding2.OnboardingViewModel
import onboardingui.OnboardingListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.OnboardingAdapter
import app.onboarding.ui.OnboardingClickListener
import transition.OnboardingPageTransformer

class OnboardingActivity : BaseActivity(), OnboardingClickListener, ConsentActivity {

    /**
     * Unsynchronized lazy is enough because the binding is only touched on the main thread.
     */
    val binding: ActivityOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }
    private val viewModel: OnboardingViewModel by viewModel()
    private val adapter by lazy { OnboardingAdapter() }
    private val onboardingListener = OnboardingListener(this)

    override fun observeState() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here inflates the layout, so every later binding access reuses the same
        // views.
        setContentView(binding.root)
        observeViewModel(viewModel)
        observeSession(viewModel)
        // Each emitted page index moves the pager, so the view model stays the source of the
        // current page.
        viewModel.currentPageLiveData.observe(this, Observer { page -> binding.slides.currentItem = page })
        with(binding) {
            slides.setPageTransformer(OnboardingPageTransformer())
            slides.apply {
                // Qualified with the activity because inside apply a bare adapter would refer to
                // the pager's own property.
                adapter = this@OnboardingActivity.adapter
                // Must run after the adapter is set so the indicator can read the page count.
                indicator.setViewPager(this)
                registerOnPageChangeCallback(viewModel.pageChangeListener)
            }
            buttonOnboardingNext.setOnClickListener { viewModel.onNextClicked() }
            buttonOnboardingSkip.setOnClickListener { viewModel.onSkipClicked() }
        }
    }

    /**
     * This screen is itself the onboarding, so it opts out of being redirected to onboarding
     * again.
     */
    override fun shouldShowOnboarding(): Boolean = false
}
