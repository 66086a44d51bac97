/*
 * Makes a stretch of text clickable in one of two ways. A span built with a callback runs that
 * callback, while a span built with a LinkSource sends the click to the source's interaction
 * listener, which opens the link's URL through a HomeViewModel. Each constructor sets only one of
 * the two fields.
 */
package app.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.flow6.HomeViewModel
import app.link.LinkAnnotation
import app.link.LinkSource

class LinkSpan : ClickableSpan {

    private var onClick: (() -> Unit)? = null
    private var linkSource: LinkSource? = null

    constructor(linkSource: LinkSource) {
        this.linkSource = linkSource
    }
    constructor(callback: (() -> Unit)) {
        this.onClick = callback
    }

    override fun onClick(widget: View) {
        onClick?.let {
            // Drops any click or long press already queued for the widget before the callback
            // runs.
            widget.cancelPendingInputEvents()
            it()
        } ?: linkSource?.let {
            val listener = it.interactionListener()
            if (listener != null) {
                // Without a listener the click does nothing. Otherwise the source has to be a
                // LinkAnnotation and the listener's action a HomeViewModel, or these casts throw.
                val url = (it as LinkAnnotation).url()
                (listener.action as HomeViewModel).openLink(url)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        if (onClick != null) {
            // callback links are always underlined
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        } else {
            super.updateDrawState(ds)
        }
    }
}
