/*
 * Stateless review filter: every instance equals every other, so the fixed hash code and toString
 * keep equals and hashCode consistent.
 */
package app.review5;

public final class SolvedClaimSource implements ReviewFilter {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SolvedClaimSource;
    }

    @Override
    public final int hashCode() {
        return -1207594110;
    }

    @Override
    public final String toString() {
        return "Source(value=solved_claim)";
    }
}
