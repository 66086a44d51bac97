/*
 * Single shared ErrorState instance and one of the UiState subtypes.
 */
package crm;

public final class ErrorState extends UiState
{
    public static final ErrorState instance = new ErrorState();
}
