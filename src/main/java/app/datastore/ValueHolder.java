/*
 * Pairs a value with a hash code given at construction. verifyImmutable throws
 * IllegalStateException when the value's current hashCode, or 0 for null, differs from that stored
 * hash.
 */
package app.datastore;

/**
 * Holds a value together with the hash code it had when it was stored.
 */
public final class ValueHolder extends DataState {

    public final int hash;

    public final Object value;

    public ValueHolder(int hash, Object value) {
        this.value = value;
        this.hash = hash;
    }

    public final void verifyImmutable() {
        int hashCode;
        Object obj = this.value;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        // For example, if it was built with hash 5 for a list whose hashCode later becomes 7, this
        // throws; a null value passes only when hash is 0.
        if (hashCode != this.hash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    public final Object getValue() {
        return this.value;
    }

}
