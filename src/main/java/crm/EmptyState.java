/*
 * Single shared EmptyState instance, a ViewState subtype rather than a UiState.
 */
package crm;

public final class EmptyState extends ViewState
{
    public static final EmptyState instance = new EmptyState();
}
