package com.garvatro.threeds.standalone.models

sealed class StandaloneResult<out T, out E> {
    /**
     * Wraps a success result.
     */
    data class Success<out T>(val value: T) : StandaloneResult<T, Nothing>()

    /**
     * Wraps an error result.
     */
    data class Failure<out E>(val error: E) : StandaloneResult<Nothing, E>()
}
