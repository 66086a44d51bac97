/*
 * Declares an exception type with no message, cause or fields, so only its class tells it apart.
 */
package com.jalnerio.features.diagnostic.core.root

internal class UncompletedRootCheckException : Exception()
