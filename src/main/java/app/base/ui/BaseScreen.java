/*
 * Abstract base type with no members, so subclasses inherit no state and no behaviour.
 */
package app.base.ui;

public abstract class BaseScreen {
}
