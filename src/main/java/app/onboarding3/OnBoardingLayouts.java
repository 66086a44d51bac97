package app.onboarding3;

/**
 * Layout ids used by the onboarding screens.
 */
@SuppressWarnings("unused")
public abstract class OnBoardingLayouts {
    /**
     * Values must match the generated layout ids.
     */
    public static int fragment_onboarding_screen = 2131558634;

    public static int item_onboarding_screen = 2131558735;
}
