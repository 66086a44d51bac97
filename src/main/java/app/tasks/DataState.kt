package app.tasks

/**
 * Each constructor fills value and storage with different types. Every method casts them to the
 * types it expects, so only methods that match the constructor used can be called.
 */
abstract class DataState {
    var value: Any? = null
    var storage: Any? = null

    constructor()

    abstract fun refresh()

    // The members no file calls (library code R8 merged here) were moved to a kept-out part
    // beside this file.
}
