/*
 * Identifies an image by a URL string and compares it by string value.
 */
package app.image

data class UrlImageResource(val url: String) : ImageResource
