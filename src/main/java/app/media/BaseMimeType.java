/*
 * Base holder for a MIME type string; subclasses may override getValue.
 */
package app.media;

public abstract class BaseMimeType {
    public final String value;

    public BaseMimeType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
