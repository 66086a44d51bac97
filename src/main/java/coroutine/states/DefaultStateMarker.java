/*
 * Empty class that implements StateMarker and adds no members.
 */
package coroutine.states;

public final class DefaultStateMarker implements StateMarker {}
