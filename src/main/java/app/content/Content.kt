/*
 * A content state that holds an ordered, mutable list of SealedState pieces.
 */
package app.content

internal data class Content(val specifications: ArrayList<SealedState>) : StateBase()
