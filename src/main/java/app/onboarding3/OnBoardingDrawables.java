package app.onboarding3;

/**
 * Resource ids of the onboarding pictures.
 */
@SuppressWarnings("unused")
public abstract class OnBoardingDrawables {
    /**
     * Values must match the generated resource ids.
     */
    public static int pic_heart_skip = 2131886120;

    public static int pic_screen = 2131886122;
}
