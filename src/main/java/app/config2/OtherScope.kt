/*
 * A ScopeBase built from a raw string, where equality and hashing both follow raw.
 */
package app.config2

class OtherScope(override val raw: String) : ScopeBase(raw) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different ScopeBase subclass with the same raw is still unequal.
        if (other !is OtherScope) return false
        return raw == other.raw
    }

    override fun hashCode(): Int = raw.hashCode()

    override fun toString(): String = "Other(raw=$raw)"
}
