// Stand-in for a library type whose real name was lost (app.prefs.PreferenceDelegate). Its only caller,
// app.fling.HashCombiner.resetAndScroll, resets the delegate's current() element and then scrolls the
// delegate to a position; only those called members are declared.
package app.prefs

interface PreferenceDelegate {
    fun current(): Resettable

    fun scrollTo(position: Long)

    interface Resettable {
        fun reset()
    }
}
