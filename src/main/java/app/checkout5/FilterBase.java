/*
 * Abstract class with no members that implements FilterContract, for subclasses to extend.
 */
package app.checkout5;

public abstract class FilterBase implements FilterContract {
}
