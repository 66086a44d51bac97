/*
 * Stateless BaseState singleton; its one INSTANCE is built when the class initializes.
 */
package app.effects;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE;

    static {
        INSTANCE = new EmptyState();
    }
}
