/*
 * Empty interface declaring no methods, implemented by DualProvider.
 */
package app.keys;

public interface Marker {
}
