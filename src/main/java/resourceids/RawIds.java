/*
 * Integer ids for raw resources, one static field each. The fields are not final, so they are not
 * compile-time constants.
 */
package resourceids;

public abstract class RawIds {
    public static int lottie_swipe_buyback = 0x7f12001d;
    public static int lottie_swipe_buyback_footprint = 0x7f12001e;
    public static int lottie_swipe_refurbished = 0x7f12001f;
    public static int lottie_swipe_refurbished_footprint = 0x7f120020;
    public static int lottie_walk = 0x7f120023;
}
