/*
 * Wraps a resource of any type as an image resource, with data-class value equality.
 */
package app.image

internal data class AnyImageResource(val resource: Any) : ImageResource
