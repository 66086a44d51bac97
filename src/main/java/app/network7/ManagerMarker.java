/*
 * Empty marker interface: it declares no methods.
 */
package app.network7;

public interface ManagerMarker {
}
