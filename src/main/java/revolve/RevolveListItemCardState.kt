/*
 * Holds optional card texts and an untyped image; every field defaults to null.
 */
package revolve

data class RevolveListItemCardState(
	val title: String? = null,
	val subtitle: String? = null,
	val tag: String? = null,
	val image: Any? = null,
)
