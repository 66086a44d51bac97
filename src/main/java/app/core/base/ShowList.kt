/*
 * Store value holding the built filter items once loading ends.
 */
package app.core.base

data class ShowList(val list: List<Any>) : BaseValue() {
}
