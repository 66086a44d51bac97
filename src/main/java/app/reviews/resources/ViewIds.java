/*
 * Holds view ids used by the reviews screens and dialogs as mutable static ints, one per named
 * view.
 */
package app.reviews.resources;

public abstract class ViewIds {
    public static int composeRoot = 2131362307;
    public static int go_to_help_center = 2131362636;
    public static int helpCenterDialogContent = 2131362664;
    public static int legalDialogContent = 2131362789;
    public static int link = 2131362802;
    public static int root = 2131363333;
    public static int text = 2131363598;
    public static int title = 2131363661;
}
