/*
 * Holds the six views of the onboarding screen as public final fields set once by the constructor,
 * with getRoot returning the ConstraintLayout root. The class performs no lookup or inflation of
 * its own, so the caller of the constructor must supply every view already found.
 */
package ui.cards;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnerio.design.system.widget.action.RevolveButtonView;
import com.jalnerio.design.system.widget.media.CarouselIndicatorView;

/**
 * View binding of the onboarding screen (layout activity_onboarding), which
 * app.navigation6.OnboardingViewFactory inflates and binds.
 */
public final class OnboardingBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final LottieAnimationView lottieAnim;
   public final RevolveButtonView next;
   public final CarouselIndicatorView pagerIndicator;
   public final TextView skip;
   public final ViewPager2 slides;

   public OnboardingBinding(ConstraintLayout rootView, LottieAnimationView lottieAnim, RevolveButtonView next,
                            CarouselIndicatorView pagerIndicator, TextView skip, ViewPager2 slides) {
      this.rootView = rootView;
      this.lottieAnim = lottieAnim;
      this.next = next;
      this.pagerIndicator = pagerIndicator;
      this.skip = skip;
      this.slides = slides;
   }

   /**
    * Narrows the return type to ConstraintLayout and returns the same object as the public
    * rootView field.
    */
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
