/*
 * Deals screen state holding the loaded items, printed as Success(items=...).
 */
package app.deals

public data class SuccessState(public val items: List<Any>) : DealsItem() {
    override fun toString(): String = "Success(items=$items)"
}
