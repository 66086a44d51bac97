/*
 * Renders a paragraph's children, then appends two newlines to leave a blank line before the next
 * block.
 */
package app.markdown

import android.text.SpannableStringBuilder
import app.task.SpanRenderer

class ParagraphNode : ContainerNode() {
    override fun render(spanRenderer: SpanRenderer) {
        spanRenderer.renderChildren(this)
        (spanRenderer.builder as SpannableStringBuilder).append("\n\n")
    }
}
