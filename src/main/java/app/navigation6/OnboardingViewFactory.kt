/*
 * Serves as a no-argument factory with two uses chosen by kind: turning a captured array into Koin
 * parameters, or inflating the onboarding layout and collecting its views into an
 * OnboardingBinding. The binding path checks each required child in a fixed order and stops at the
 * first absent one.
 */
package app.navigation6

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.media.CarouselIndicatorView
import com.jalnerio.features.onboarding.ui.OnboardingActivity
import org.koin.core.parameter.parametersOf
import resourceids.LayoutIds
import resourceids.ViewIds
import ui.cards.OnboardingBinding
import kotlin.jvm.functions.Function0

/** Kinds 0 to 5 build Koin parameters from the captured array; other kinds inflate the onboarding binding. */
class OnboardingViewFactory(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // The target must be an Array for these kinds, and its items become the parameters in
            // the same order.
            0, 1, 2, 3, 4, 5 -> return parametersOf(
                *(target as Array<Any?>),
            )

            else -> {
                val activity = target as OnboardingActivity
                // Inflated with no parent and not attached, so the caller decides where the root
                // goes.
                val rootView = activity.layoutInflater.inflate(LayoutIds.activity_onboarding, null, false)

                // id always holds the id of the view being looked up, so when a lookup returns
                // null it names the missing view. For example, with lottieAnim and next found but
                // pagerIndicator absent, the message names pagerIndicator.
                var id = ViewIds.lottieAnim
                val lottiePlayerView: LottieAnimationView? = ViewBindings.findChildViewById(rootView, id)

                if (lottiePlayerView != null) {
                    id = ViewIds.next
                    val revolveButton: RevolveButtonView? = ViewBindings.findChildViewById(rootView, id)

                    if (revolveButton != null) {
                        id = ViewIds.pagerIndicator
                        val carouselIndicatorView: CarouselIndicatorView? = ViewBindings.findChildViewById(rootView, id)

                        if (carouselIndicatorView != null) {
                            id = ViewIds.skip
                            val skipButton: TextView? = ViewBindings.findChildViewById(rootView, id)

                            if (skipButton != null) {
                                id = ViewIds.slides
                                val slidesViewPager: ViewPager2? = ViewBindings.findChildViewById(rootView, id)

                                if (slidesViewPager != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    return OnboardingBinding(
                                        rootView as ConstraintLayout,
                                        lottiePlayerView,
                                        revolveButton,
                                        carouselIndicatorView,
                                        skipButton,
                                        slidesViewPager,
                                    )
                                }
                            }
                        }
                    }
                }

                // Reached only when some lookup returned null.
                val missingId = rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        }
    }
}
