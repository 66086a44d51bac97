/*
 * Empty class that implements ActionMarker and adds no members.
 */
package coroutine.states;

public final class DefaultActionMarker implements ActionMarker {}
