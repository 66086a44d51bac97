/*
 * Empty abstract base for state singletons; the subclasses carry no data.
 */
package app.effects;

public abstract class BaseState {
}
