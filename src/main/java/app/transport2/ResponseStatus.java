/*
 * Four outcomes; BackendResponse factories give only OK and FATAL_ERROR, the rest need its
 * constructor.
 */
package app.transport2;

public enum ResponseStatus {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
}
