/*
 * Marker interface with no members; implementers gain no behaviour.
 */
package app.config8;

public interface ConfigMarker {
}
