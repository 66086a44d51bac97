/*
 * Abstract class with no members, holding no state and no behaviour.
 */
package app.filter;

public abstract class SortOptionSwitchMap {
}
