/*
 * Base whose getType always returns CRACKS from a final field.
 */
package app.input;

public abstract class CracksInputBase implements InputEvent {
    public final InputType type = InputType.CRACKS;

    @Override
    public final InputType getType() {
        return this.type;
    }
}
