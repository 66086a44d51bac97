/*
 * Abstract base for any type that exposes a text label through getLabel.
 */
package app.device.capabilities;

public abstract class Labeled {
    public abstract String getLabel();
}
