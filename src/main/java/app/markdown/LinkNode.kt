/*
 * Renders a markdown link by wrapping its children's text in a URLSpan, or renders only the
 * children when built as a plain node.
 */
package app.markdown

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.URLSpan
import app.task.SpanRenderer

/** Link node ([kind] 1) or a node that only renders its children ([kind] 0). */
class LinkNode private constructor(val kind: Int, var destination: String?, var title: String?) : MarkdownNode() {

    /**
     * A plain node: kind 0, with no destination or title.
     */
    constructor() : this(0, null, null)

    /**
     * A link node: kind 1, which render wraps in a URLSpan.
     */
    constructor(destination: String?, title: String?) : this(1, destination, title)

    override fun render(spanRenderer: SpanRenderer) {
        when (kind) {
            0 -> {
                spanRenderer.renderChildren(this)
            }
            else -> {
                val builder = spanRenderer.builder as SpannableStringBuilder
                val start = builder.length
                spanRenderer.renderChildren(this)
                // The span runs from the offset taken before the children render to the builder's
                // new end, so it covers the link text alone.
                builder.setSpan(URLSpan(destination), start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Both kinds give the same text, the destination and title.
     */
    override fun describe() = when (kind) {
        0 -> {
            "destination=$destination, title=$title"
        }
        else -> {
            "destination=$destination, title=$title"
        }
    }
}
