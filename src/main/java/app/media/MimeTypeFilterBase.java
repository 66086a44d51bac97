/*
 * Empty base for filters that report their MIME types through MimeTypeProvider.
 */
package app.media;

public abstract class MimeTypeFilterBase implements MimeTypeProvider {
}
