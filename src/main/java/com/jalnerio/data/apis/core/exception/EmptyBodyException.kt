package com.jalnerio.data.apis.core.exception

/**
 * Exception thrown when body is empty.
 */

public class EmptyBodyException : RuntimeException() {

    // All instances of this exact class are equal to each other.
    override fun equals(other: Any?): Boolean {
        // Same-instance check lets the common case skip the class comparison.
        if (this === other) {
            return true
        }
        // Subclasses are never equal to this class, and neither is null.
        if (EmptyBodyException::class.java != other?.javaClass) {
            return false
        }
        return true
    }

    /**
     * Constant for every instance, matching equals treating them all as equal.
     */
    override fun hashCode(): Int = EmptyBodyException::class.java.hashCode()
}
