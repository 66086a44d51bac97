/*
 * An error state holding one ComposeModifier, which it compares, hashes and prints by, as a data
 * class would.
 */
package app.home5

import app.compose.ComposeModifier

internal class NetworkError(val param: ComposeModifier) : ErrorState() {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is NetworkError -> false
        // Equality rests only on param, matching hashCode.
        param != other.param -> false
        else -> true
    }

    override fun hashCode(): Int = param.hashCode()

    override fun toString(): String = "NetworkError(param=$param)"
}
