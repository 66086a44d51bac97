/*
 * Wraps a mutable, untyped list of entries as an AttachStateListener subtype.
 */
package comparison.state

data class Miscellaneous(
  val state: ArrayList<Any>,
) : AttachStateListener()
