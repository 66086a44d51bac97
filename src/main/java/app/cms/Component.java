/*
 * Declares an empty abstract base class that gives its subclasses no members.
 */
package app.cms;

public abstract class Component {
}
