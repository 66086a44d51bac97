/*
 * Empty interface that declares no methods and serves only to tag a type.
 */
package coroutine.states;

public interface StateMarker {}
