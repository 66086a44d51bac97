/*
 * A q_2 subclass that carries only an AccentColor, and toString prints it as
 * Monochrome(theme=...).
 */
package app.cms

import kotlin.jvm.internal.q_2

data class MonochromeImage(
    val theme: AccentColor
) : q_2() {
    override fun toString() = "Monochrome(theme=$theme)"
}
