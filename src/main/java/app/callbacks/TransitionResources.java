/*
 * Keeps the product page image transition name as an int resource id.
 */
package app.callbacks;

public abstract class TransitionResources {
    public static int product_page_image_transition_name = 2131953874;
}
