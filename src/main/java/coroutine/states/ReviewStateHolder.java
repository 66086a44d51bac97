package coroutine.states;

/**
 * Single shared ButtonType instance, reached through INSTANCE, with no members of its own.
 */
public final class ReviewStateHolder extends ButtonType {
	public static final ReviewStateHolder INSTANCE = new ReviewStateHolder();
}
