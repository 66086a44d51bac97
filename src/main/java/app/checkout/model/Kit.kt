/*
 * Holds a kit's title and price, both kept as plain strings.
 */
package app.checkout.model

data class Kit(val title: String, val price: String)
