/*
 * Base class for onboarding pages. Each page holds five immutable integer resource ids (headline,
 * description, animation, footprint and button), all set once in the constructor. The class also
 * exposes shared raw-resource ids for the Lottie animations that pages refer to.
 */
package app.onboarding.pages;

import resourceids.RawIds;

public abstract class OnboardingPage {

    public static final int LOTTIE_WALK = RawIds.lottie_walk;
    public static final int LOTTIE_SWIPE_BUYBACK = RawIds.lottie_swipe_buyback;
    public static final int LOTTIE_SWIPE_REFURBISHED = RawIds.lottie_swipe_refurbished;
    public static final int LOTTIE_SWIPE_REFURBISHED_FOOTPRINT = RawIds.lottie_swipe_refurbished_footprint;
    public static final int LOTTIE_SWIPE_BUYBACK_FOOTPRINT = RawIds.lottie_swipe_buyback_footprint;

    public final int headline;
    public final int description;
    public final int animation;
    public final int footprint;
    public final int button;

    /**
     * Stores each id exactly as given; no value is checked here.
     */
    public OnboardingPage(int headline, int description, int animation, int footprint, int button) {
        this.headline = headline;
        this.description = description;
        this.animation = animation;
        this.footprint = footprint;
        this.button = button;
    }

}
