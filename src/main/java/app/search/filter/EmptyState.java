/*
 * FilterState subtype with no fields, reached through one static shared instance.
 */
package app.search.filter;

public final class EmptyState extends FilterState {

    public static final EmptyState instance = new EmptyState();
}
