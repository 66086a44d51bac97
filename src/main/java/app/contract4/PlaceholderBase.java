/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.contract4;

public abstract class PlaceholderBase {
}
