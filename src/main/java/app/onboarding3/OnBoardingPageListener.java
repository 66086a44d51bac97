/*
 * ViewPager2 page callback that asks the fragment for its view model on every selection, rather
 * than keeping a reference, and then hands it the position.
 */
package app.onboarding3;

import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

/**
 * Forwards the page selected in {@link ScreenOnBoardingFragment} to its view model.
 */
public final class OnBoardingPageListener extends OnPageChangeCallback {

    public final ScreenOnBoardingFragment fragment;

    public OnBoardingPageListener(ScreenOnBoardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // position is ViewPager2's zero-based page index.
        fragment.getViewModel().selectScreen(position);
    }
}
