/*
 * A singleton catch-all error that keeps DataError's default code() of 1.
 */
package com.jalnerio.data.model.common.error

object UnspecifiedError : DataError() {
    override val message = "UnspecifiedError"
}
