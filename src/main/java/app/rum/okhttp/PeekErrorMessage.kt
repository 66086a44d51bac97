/*
 * Three message suppliers for failed response-body peeks, all returning identical text.
 */
package app.rum.okhttp

internal val PEEK_ERROR_ONE: () -> String = { "Unable to peek response body." }

internal val PEEK_ERROR_TWO: () -> String = { "Unable to peek response body." }

internal val PEEK_ERROR_THREE: () -> String = { "Unable to peek response body." }
