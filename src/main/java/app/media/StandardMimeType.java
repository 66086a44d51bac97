/*
 * Named MIME type constants for any type and for PDF, each wrapping its string value.
 */
package app.media;

public final class StandardMimeType extends BaseMimeType {
    public static final StandardMimeType ANY = new StandardMimeType("*/*");
    public static final StandardMimeType PDF = new StandardMimeType("application/pdf");

    public StandardMimeType(String value) {
        super(value);
    }
}
