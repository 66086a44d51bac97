/*
 * Single shared LoadingState instance and one of the UiState subtypes.
 */
package crm;

public final class LoadingState extends UiState
{
    public static final LoadingState instance = new LoadingState();
}
