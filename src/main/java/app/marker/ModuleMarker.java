/*
 * Declares no members, so implementing it adds a type to a class but no behavior.
 */
package app.marker;

public interface ModuleMarker {
}
