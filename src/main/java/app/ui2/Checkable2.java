/*
 * One-method contract reporting whether the implementer is currently checked.
 */
package app.ui2;

public interface Checkable2 {
    boolean isChecked();
}
