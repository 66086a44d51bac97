/*
 * Abstract class with no members, so only subclasses can be instantiated.
 */
package app.jalmedex;

public abstract class JalmeDexBase {
}
