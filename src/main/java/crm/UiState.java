/*
 * Empty abstract base for the error and loading state singletons.
 */
package crm;

public abstract class UiState
{
}
