/*
 * Declares an empty interface with no methods to implement.
 */
package app.review9;

public interface SupportListener {}
