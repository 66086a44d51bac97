/*
 * A single shared alert state with no fields, reached through INSTANCE.
 */
package alerts;

public final class IdleState extends AlertState {
    public static final IdleState INSTANCE = new IdleState();
}
