/*
 * Named JPEG and PNG image MIME type constants; other values can be made through the public
 * constructor.
 */
package app.media;

public final class ImageMimeType extends ValueMimeType {
    public static final ImageMimeType JPEG = new ImageMimeType("image/jpeg");
    public static final ImageMimeType PNG = new ImageMimeType("image/png");

    public ImageMimeType(String value) {
        super(value);
    }
}
