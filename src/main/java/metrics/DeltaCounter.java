/*
 * A mutable counter that compares by count. Because count is public and hashCode depends on it,
 * changing count while the object is a hash key makes it unreachable.
 */
package metrics;

import app.permission.CommonUtils;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        // For example, a count of 3 prints as DeltaCounter(count=3).
        return CommonUtils.appendIntChar(sb, this.count, ')');
    }
}
