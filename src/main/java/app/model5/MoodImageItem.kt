/*
 * A ChatEventHandler pairing a mood with an image URL; toString labels it Image.
 */
package app.model5

import app.support2.ChatEventHandler
import app.image.UrlImageResource
import app.theme2.ThemeColor

data class MoodImageItem(
    override val mood: ThemeColor,
    val url: UrlImageResource
) : ChatEventHandler() {
    override fun toString(): String = "Image(mood=$mood, url=$url)"
}
