/*
 * Exposes one int identifier, lottie_view, as a public static field that is not final.
 */
package app.favorites3;

public abstract class LottieIds {
    public static int lottie_view = 2131362825;
}
