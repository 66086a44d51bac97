/*
 * A singleton deals item for the empty state, shared through INSTANCE.
 */
package app.deals;

public final class DealsEmptyState extends DealsItem {
    public static final DealsEmptyState INSTANCE = new DealsEmptyState();
}
