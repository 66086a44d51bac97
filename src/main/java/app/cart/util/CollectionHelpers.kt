/*
 * True only when 0 ≤ i < size; an empty collection always gives false.
 */
package app.cart.util

fun isValidIndex(i: Int, collection: Collection<*>): Boolean {
    return i in 0 until collection.size
}
