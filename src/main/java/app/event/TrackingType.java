package app.event;

/** Tracking call type. */
public enum TrackingType {
    /**
     * Order matters if ordinals are stored or compared.
     */
    EVENT,
    IDENTIFY,
}
