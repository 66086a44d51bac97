/*
 * Routes link opens to the InfoBlockView's optional onLinkClick callback and ignores the URI
 * itself.
 */
package layout

import androidx.compose.ui.platform.UriHandler
import com.jalnerio.design.system.widget.InfoBlockView

/**
 * Default listener for the link click
 */
public class InfoBlockLinkListener(public val infoBlockView: InfoBlockView) :
    UriHandler {

    override fun openUri(uri: String) {
        infoBlockView.onLinkClick?.invoke()
    }
}
