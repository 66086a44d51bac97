/*
 * Immutable record of tip progress: total, completed, remaining and new counts plus a progress
 * float, compared, hashed and printed field by field. The constructor stores values as given, with
 * no check that the counts add up or that progress lies in any range.
 */
package app.jalmedex;

import hashing.HashCombiner;

public final class JalmeDexStatus {
    public final int completedTipsCount;
    public final int newTipsCount;
    public final float progressPercentage;
    public final int remainingTipsCount;
    public final int totalTipsCount;

    /**
     * Parameters run total, completed, remaining, new, progress, which is not the order in which
     * the fields are declared.
     */
    public JalmeDexStatus(int totalTipsCount, int completedTipsCount, int remainingTipsCount, int newTipsCount, float progressPercentage) {
        this.totalTipsCount = totalTipsCount;
        this.completedTipsCount = completedTipsCount;
        this.remainingTipsCount = remainingTipsCount;
        this.newTipsCount = newTipsCount;
        this.progressPercentage = progressPercentage;
    }

    public final int getRemainingTipsCount() {
        return this.remainingTipsCount;
    }

    @Override
    public final String toString() {
        return "JalmeDexStatus(totalTipsCount=" + this.totalTipsCount + ", completedTipsCount=" + this.completedTipsCount + ", remainingTipsCount=" + this.remainingTipsCount + ", newTipsCount=" + this.newTipsCount + ", progressPercentage=" + this.progressPercentage + ")";
    }

    @Override
    public final int hashCode() {
        // Reads the same five fields that equals compares, folding the four counts through
        // HashCombiner.combine with 31 and adding the float's hash last.
        return Float.hashCode(this.progressPercentage) + HashCombiner.combine(this.newTipsCount, HashCombiner.combine(this.remainingTipsCount, HashCombiner.combine(this.completedTipsCount, Integer.hashCode(this.totalTipsCount) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalmeDexStatus)) {
            return false;
        }
        JalmeDexStatus jalmeDexStatus = (JalmeDexStatus) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return this.totalTipsCount == jalmeDexStatus.totalTipsCount && this.completedTipsCount == jalmeDexStatus.completedTipsCount && this.remainingTipsCount == jalmeDexStatus.remainingTipsCount && this.newTipsCount == jalmeDexStatus.newTipsCount && Float.compare(this.progressPercentage, jalmeDexStatus.progressPercentage) == 0;
    }
}
