/*
 * Five pipeline phases; values() and ordinal() follow the declared order.
 */
package events;

public enum PipelinePhase {
    Before,
    Enrichment,
    Destination,
    Utility,
    Observe;
}
