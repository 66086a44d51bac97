package app.shared;

/**
 * Type of the context app.tracking.TrackingStateMachine.withContext receives, and the base that
 * app.tracking.TimingSource extends. No caller shows members, so none are declared.
 */
public abstract class SpacerComposables {
}
