/*
 * Stateless FilterStateModel with one shared INSTANCE to compare and pass around.
 */
package app.filters.ui;

public final class EmptyState extends FilterStateModel {

    public static final EmptyState INSTANCE = new EmptyState();
}
