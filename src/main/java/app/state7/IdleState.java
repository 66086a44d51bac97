/*
 * Shared idle UI state instance, a BaseUiState subclass that adds no members of its own.
 */
package app.state7;

public final class IdleState extends BaseUiState {
    public static final IdleState instance = new IdleState();
}
