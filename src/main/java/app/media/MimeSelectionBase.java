/*
 * Empty base for selections that report their MIME types through MimeTypeProvider.
 */
package app.media;

public abstract class MimeSelectionBase implements MimeTypeProvider {
}
