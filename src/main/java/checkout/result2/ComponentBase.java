/*
 * Declares an empty abstract base class that gives its subclasses no members.
 */
package checkout.result2;

public abstract class ComponentBase {
}
