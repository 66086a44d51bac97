package app.base3;

/**
 * Has no members; exists only as a type.
 */
public final class EmptyHolder {
}
