/*
 * Empty base type; IdleState is a subtype with one shared instance.
 */
package app.search.filter;

public abstract class State {
}
