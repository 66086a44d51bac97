/*
 * Android style resource id for the image viewer activity's theme.
 */
package app.resources.ids;

public abstract class StyleIds {

    public static int ImagesViewerActivity_Theme = 2132017827;
}
