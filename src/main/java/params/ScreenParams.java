package params;

/**
 * The screen values a presenter applies (PresenterCallbacks.applyParams); the callers use no
 * members of its own.
 */
public interface ScreenParams {
}
