/*
 * Field-less BuybackSaleDetailState whose shared INSTANCE is created once, when the class loads.
 */
package app.buyback.model;

public final class EmptyState extends BuybackSaleDetailState {
    public static final EmptyState INSTANCE = new EmptyState();
}
