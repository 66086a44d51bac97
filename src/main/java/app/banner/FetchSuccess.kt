/*
 * Success variant of FetchResult carrying the fetched list, with a shortened toString.
 */
package app.banner

internal data class FetchSuccess(val list: List<*>) : FetchResult() {
    override fun toString() = "Success(list=$list)"
}
