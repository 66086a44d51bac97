/*
 * Titled entry whose value may be null, unlike the other lines' values.
 */
package app.checkout.model

data class Option(val title: String, val value: String?)
