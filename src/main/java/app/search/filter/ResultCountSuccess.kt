/*
 * Success state carrying a result-count button label and its count.
 */
package app.search.filter

data class ResultCountSuccess(val title: String, val numberResult: Int): State() {
    override fun toString(): String = "Success(title=$title, numberResult=$numberResult)"
}
