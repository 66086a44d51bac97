package defaults

/**
 * Whether a search term is long enough to ask for address suggestions. DefaultImpl is the
 * implementation.
 */
interface ServiceContract {
    /** True from [MIN_LENGTH] characters on. */
    fun action(searchTerm: String): Boolean = searchTerm.length >= MIN_LENGTH

    companion object {
        const val MIN_LENGTH = 3
    }
}
