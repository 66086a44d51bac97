/*
 * Payment state carrying no data, kept as one shared INSTANCE.
 */
package checkout.payment;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();
}
