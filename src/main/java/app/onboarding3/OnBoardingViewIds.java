/*
 * The fields are static but not final, so they are not compile-time constants: callers read the
 * current values at run time instead of copies fixed when the caller was built.
 */
package app.onboarding3;

/**
 * View ids used by the onboarding screens.
 */
@SuppressWarnings("unused")
public abstract class OnBoardingViewIds {
    public static int onBoardingScreenTitle = 2131363029;

    public static int onBoardingScreenDescription = 2131363025;

    public static int onBoardingScreenIndicator = 2131363027;

    public static int onBoardingScreenImage = 2131363026;

    public static int onBoardingScreenContainer = 2131363023;

    public static int onBoardingScreenCta = 2131363024;

    public static int onBoardingScreenPager = 2131363028;
}
