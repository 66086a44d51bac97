/*
 * Integer resource ids for two layouts, exposed as static fields.
 */
package resourceids;

public abstract class LayoutIds {
    public static int activity_onboarding = 0x7f0d0052;
    public static int list_item_onboarding_slide = 0x7f0d0176;
}
