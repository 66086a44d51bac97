/*
 * Stateless BaseState singleton, separate from EmptyState, built once when the class loads.
 */
package app.effects;

public final class IdleState extends BaseState {
    public static final IdleState INSTANCE;

    static {
        INSTANCE = new IdleState();
    }
}
