/*
 * Wraps an intent list so it can be iterated or read as a List over that same list.
 */
package app.deeplink

class IntentList(val intents: ArrayList<Any>) : Iterable<Any> {

    fun asList(): List<Any> = intents

    override fun iterator(): Iterator<Any> {
        return intents.iterator()
    }
}
