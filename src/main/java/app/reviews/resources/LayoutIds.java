/*
 * Holds layout resource ids for the reviews feature as mutable static ints.
 */
package app.reviews.resources;

public abstract class LayoutIds {
    public static int dialog_help_center = 2131558576;
    public static int dialog_reviews_legal = 2131558583;
    public static int reviews_modals_compose_wrapper = 2131558856;
}
