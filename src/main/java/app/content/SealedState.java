/*
 * Declares an abstract class with no members, for others to extend.
 */
package app.content;

public abstract class SealedState {
}
