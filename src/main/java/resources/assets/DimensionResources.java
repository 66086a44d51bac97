/*
 * Static int identifiers for logo and payment-icon heights and widths, so code refers to them by
 * name.
 */
package resources.assets;

public abstract class DimensionResources {
    public static int backup_logo_medium_height = 2131165293;
    public static int backup_logo_medium_width = 2131165294;
    public static int payment_method_icon_height = 2131166263;
    public static int payment_method_icon_width = 2131166264;
}
