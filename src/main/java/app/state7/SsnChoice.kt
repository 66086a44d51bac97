/*
 * SSN choice: its texts and update button state, with the title exposed through Titled.
 */
package app.state7

import app.revolve.button.RevolveButtonState

data class SsnChoice(
    @get:JvmName("titleValue") val title: String,
    val description: String,
    val sSNNumberTitle: String,
    val sSNNumberSubtitle: String,
    val updateSSNButtonUiState: RevolveButtonState,
) : Titled {
    /**
     * The titleValue getter rename keeps this override from clashing with the property getter on
     * the JVM.
     */
    override fun getTitle(): String = title

    override fun toString(): String =
        "SSN(title=$title, description=$description, sSNNumberTitle=$sSNNumberTitle, " +
            "sSNNumberSubtitle=$sSNNumberSubtitle, updateSSNButtonUiState=$updateSSNButtonUiState)"
}
