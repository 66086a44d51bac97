/*
 * An empty abstract class; it cannot be instantiated, only subclassed.
 */
package app.serialization3;

public abstract class Placeholder {
}
