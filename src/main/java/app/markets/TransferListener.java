/*
 * Declares no members, so implementing it only tags a type.
 */
package app.markets;

public interface TransferListener {
}
