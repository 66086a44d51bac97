/*
 * Base exception for data errors; code() returns 1 unless a subclass overrides it.
 */
package com.jalnerio.data.model.common.error

abstract class DataError : Exception() {
    open fun code() = 1
}
