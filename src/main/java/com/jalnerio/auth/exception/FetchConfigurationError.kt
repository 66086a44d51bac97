/*
 * Internal exception type with no message, cause or behavior of its own.
 */
package com.jalnerio.auth.exception

internal class FetchConfigurationError : Exception()
