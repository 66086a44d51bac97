/*
 * Immutable pair of an int generation and a long deadline value.
 */
package app.scheduling;

public final class DeadlineInfo {
    public final long deadline;
    public final int generation;

    public DeadlineInfo(int generation, long deadline) {
        this.generation = generation;
        this.deadline = deadline;
    }
}
