/*
 * Sentinel whose equality ignores identity: any Wildcard equals any other, and all of them share
 * the class hash code, which keeps equals and hashCode consistent.
 */
package sentinels;

public final class Wildcard {
    public static final Wildcard INSTANCE = new Wildcard();

    @Override
    public final boolean equals(Object other) {
        // null and objects of any other type compare unequal, because instanceof is false for
        // them.
        return other instanceof Wildcard;
    }

    @Override
    public final int hashCode() {
        return Wildcard.class.hashCode();
    }
}
