/*
 * Content line with an image, quantity text that may be null, and Options.
 */
package app.checkout.model

import app.image.UrlImageResource

data class Product(val text: String, val value: String, val imageResource: UrlImageResource, val quantity: String?, val options: List<Option>) : ContentLine
