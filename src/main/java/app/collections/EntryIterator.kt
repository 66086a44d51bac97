/*
 * Walks an inherited flat array of alternating keys and values two slots at a time, wrapping each
 * pair in a MapEntry with parentIterator.
 */
package app.collections

class EntryIterator(parentIterator: Delivery) : ReadOnlyIterator(0) {

    val parentIterator: Delivery

    init {
        this.parentIterator = parentIterator
    }

    override fun next(): Any {
        val index = this.index
        this.index = index + 2
        val data = this.data
        val key = data[index]
        val value = data[index + 1]
        return MapEntry(parentIterator, key, value)
    }

}
