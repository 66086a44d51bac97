package app.shared;

/**
 * Type of the context app.tracking.TrackingStateMachine.withContext receives. No caller shows
 * members, so none are declared.
 */
public interface SpacerComposables {
}
