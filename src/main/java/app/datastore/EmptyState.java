/*
 * Provides one shared EmptyState instance, a DataState subtype that declares no instance fields.
 */
package app.datastore;

/**
 * Singleton data state.
 */
public final class EmptyState extends DataState {
    public static final EmptyState INSTANCE = new EmptyState();
}
