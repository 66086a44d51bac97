/*
 * Empty abstract base class with no fields or methods, so subclasses inherit nothing from it.
 */
package app.activity;

public abstract class BaseHost {
}
