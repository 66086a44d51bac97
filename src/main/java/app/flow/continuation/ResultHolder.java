/*
 * Abstract class with no members; subclasses inherit nothing from it.
 */
package app.flow.continuation;

public abstract class ResultHolder {
}
