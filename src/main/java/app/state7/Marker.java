/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package app.state7;

public interface Marker {
}
