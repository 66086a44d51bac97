/*
 * An empty interface: implementing it adds a type but no methods.
 */
package app.marker4;

public interface Marker {}
