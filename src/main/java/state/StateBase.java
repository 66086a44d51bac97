/*
 * Empty abstract base class for state objects such as EmptyState.
 */
package state;

public abstract class StateBase {
}
