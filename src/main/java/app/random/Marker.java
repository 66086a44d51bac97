/*
 * Declares no methods, so implementing it adds a type tag and nothing else.
 */
package app.random;

public interface Marker {
}
