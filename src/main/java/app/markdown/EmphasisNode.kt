/*
 * Renders an inline node into the renderer's builder, which must be a SpannableStringBuilder or
 * the cast throws. Styled cases note the builder length, render the children, then span from that
 * offset to the new end. The line-break cases add a newline after the children.
 */
package app.markdown

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import app.task.SpanRenderer

/**
 * Inline node rendered according to [style]: 1 emphasis, 2 hard line break,
 * 4 soft line break, 0 and 3 only their children, any other value strong emphasis.
 */
class EmphasisNode(val style: Int) : MarkdownNode() {

    override fun render(spanRenderer: SpanRenderer) {
        when (style) {
            0 -> {
                spanRenderer.renderChildren(this)
            }
            1 -> {
                val builder = spanRenderer.builder as SpannableStringBuilder
                // The start offset is read before the children render, so the span covers exactly
                // the text they append.
                val start = builder.length
                spanRenderer.renderChildren(this)
                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge does not pick
                // up the italic style.
                builder.setSpan(StyleSpan(Typeface.ITALIC), start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                // The newline follows the children's text, so the break lands after this node's
                // content.
                spanRenderer.renderChildren(this)
                (spanRenderer.builder as SpannableStringBuilder).append('\n')
            }
            3 -> {
                spanRenderer.renderChildren(this)
            }
            4 -> {
                spanRenderer.renderChildren(this)
                (spanRenderer.builder as SpannableStringBuilder).append('\n')
            }
            else -> {
                // This case catches every style not listed above and applies bold across the
                // children's text, as the italic case does.
                val builder = spanRenderer.builder as SpannableStringBuilder
                val start = builder.length
                spanRenderer.renderChildren(this)
                builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
