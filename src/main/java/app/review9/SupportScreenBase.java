/*
 * Declares an empty abstract class that cannot be created directly and gives its subclasses no
 * members.
 */
package app.review9;

public abstract class SupportScreenBase {}
