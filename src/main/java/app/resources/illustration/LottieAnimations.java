/*
 * Two mutable static int identifiers named for Lottie animations.
 */
package app.resources.illustration;

public abstract class LottieAnimations {
   public static int lottie_butterfly = 2131886094;
   public static int lottie_sync_animation = 2131886113;
}
