/*
 * Wraps one non-null name string as an immutable value whose equality, hash and text form all
 * depend on that name alone. The constructor rejects null up front, so equals, hashCode and
 * toString can use the name without null checks.
 */
package app.model2;

import app.permission.CommonUtils;

public final class Encoding {

    public final String name;

    /**
     * Constructs an Encoding instance.
     *
     * @throws NullPointerException if {@code name} is null.
     */
    public Encoding(final String name) {
        if (name == null)
            throw new NullPointerException("name is null");

        this.name = name;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that)
            return true;
        else if (!(that instanceof Encoding))
            return false;
        else {
            final Encoding other = (Encoding) that;
            return this.name.equals(other.name);
        }
    }

    @Override
    public final int hashCode() {
        // Mixing in 1000003 still gives equal names equal hashes, as equals requires.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return CommonUtils.appendTwo(new StringBuilder("Encoding{name=\""), name, "\"}");
    }

}
