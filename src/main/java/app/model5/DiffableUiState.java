package app.model5;

/**
 * Implementations decide compatibility with another state and supply a text summary.
 */
public interface DiffableUiState {
   String describe();

   boolean isCompatible(DiffableUiState other);
}
