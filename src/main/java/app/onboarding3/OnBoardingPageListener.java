package app.onboarding3;

import values.LazyValue;

import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment;

import pager.PageChangeCallback;

/**
 * Forwards the page selected in {@link ScreenOnBoardingFragment} to its view model.
 */
public final class OnBoardingPageListener extends PageChangeCallback {

    /**
     * Each page change is forwarded to the fragment's lazily created view model.
     */
    public final ScreenOnBoardingFragment fragment;

    public OnBoardingPageListener(ScreenOnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        ((OnBoardingBaseFragment) ((LazyValue) fragment.viewModel).getValue()).selectScreen(position);
    }
}
