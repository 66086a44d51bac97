/*
 * Base whose getType always returns TOUCH_INPUT from a final field.
 */
package app.input;

public abstract class TouchInputBase implements InputEvent {
    public final InputType type = InputType.TOUCH_INPUT;

    @Override
    public final InputType getType() {
        return this.type;
    }
}
