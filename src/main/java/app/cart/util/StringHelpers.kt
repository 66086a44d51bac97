/*
 * Gives the text as a String, or an empty one for null.
 */
package app.cart.util

fun nullToEmptyString(string: CharSequence?): String = string?.toString() ?: ""
