/*
 * A q_2 subclass that ties an image url to a ThemeMode, and toString prints it as Image(...).
 */
package app.cms

import app.theme.ThemeMode
import kotlin.jvm.internal.q_2

data class ImageSource(
    val url: String,
    val theme: ThemeMode
) : q_2() {
    override fun toString() = "Image(url=$url, theme=$theme)"
}
