/*
 * A single stateless PriceDropState, shared through INSTANCE.
 */
package app.experiments;

public final class PriceDropState extends BaseState {
    public static final PriceDropState INSTANCE = new PriceDropState();
}
