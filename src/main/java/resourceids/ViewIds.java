/*
 * Integer ids of views, held as one static field per view name.
 */
package resourceids;

public abstract class ViewIds {
    /**
     * These fields are not final, so they cannot be used as switch case labels; compare them with
     * if/else instead.
     */
    public static int description = 0x7f0a0254;
    public static int descriptionScrollview = 0x7f0a0257;
    public static int guideline = 0x7f0a035a;
    public static int indicatorsHeight = 0x7f0a03a7;
    public static int lottieAnim = 0x7f0a0407;
    public static int next = 0x7f0a04ae;
    public static int nextButtonMargin = 0x7f0a04b1;
    public static int nextButtonSpace = 0x7f0a04b2;
    public static int nextButtonTopMargin = 0x7f0a04b3;
    public static int pageMargin = 0x7f0a051e;
    public static int pagerIndicator = 0x7f0a0528;
    public static int skip = 0x7f0a067c;
    public static int slides = 0x7f0a0681;
    public static int title = 0x7f0a074d;
}
