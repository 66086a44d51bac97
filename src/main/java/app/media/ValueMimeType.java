/*
 * Keeps the MIME string in a second field and returns it from a final getValue, so subclasses
 * cannot override getValue.
 */
package app.media;

public abstract class ValueMimeType extends BaseMimeType {
    public final String value2;

    public ValueMimeType(String value) {
        super(value);
        this.value2 = value;
    }

    @Override // app.media.BaseMimeType
    public final String getValue() {
        return this.value2;
    }
}
