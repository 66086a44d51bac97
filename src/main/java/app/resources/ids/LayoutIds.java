/*
 * Android layout resource ids for the image viewer screen and its items.
 */
package app.resources.ids;

public abstract class LayoutIds {

    public static int activity_images_viewer = 2131558474;

    public static int item_image_viewer = 2131558723;
}
