/*
 * Method-free type that BackendRegistry creates through a factory and caches per name.
 */
package app.transport2;

public interface Backend {}
