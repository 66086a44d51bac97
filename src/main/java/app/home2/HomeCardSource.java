/*
 * Marker interface with no members; implementing it requires no methods.
 */
package app.home2;

public interface HomeCardSource {}
