/*
 * Empty interface with no methods of its own, in the auth2 package.
 */
package app.auth2;

public interface Listener {
}
