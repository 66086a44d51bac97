package app.deals

import java.util.ArrayList

public data class SuccessState(public val items: ArrayList<DealsItem>) : DealsItem() {
    /**
     * Prints as Success(items=...) instead of the generated SuccessState(...) form.
     */
    override fun toString(): String = "Success(items=$items)"
}
