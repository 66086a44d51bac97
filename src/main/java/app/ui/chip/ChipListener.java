/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ui.chip;

public interface ChipListener {
}
