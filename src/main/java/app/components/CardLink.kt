package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration

/**
 * The link line of a content card: shows the domain (or the url when there is none) and opens
 * the url when clicked. Nothing is drawn without a url.
 */
@Composable
fun CardLink(url: String?, domain: String?, style: app.announcements.AnnouncementStyle, modifier: Modifier?) {
    if (url.isNullOrEmpty()) return
    val uriHandler = LocalUriHandler.current
    Text(
        text = if (domain.isNullOrEmpty()) url else domain,
        color = style.linkColor,
        textDecoration = TextDecoration.Underline,
        modifier = (modifier ?: Modifier).clickable { uriHandler.openUri(url) },
    )
}
