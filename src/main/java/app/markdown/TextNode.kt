/*
 * A leaf node that appends its literal text unstyled to the renderer's builder; describe reports
 * that text.
 */
package app.markdown

import android.text.SpannableStringBuilder
import app.task.SpanRenderer

class TextNode(var text: String) : MarkdownNode() {
    override fun render(spanRenderer: SpanRenderer) {
        (spanRenderer.builder as SpannableStringBuilder).append(text)
    }

    override fun describe() = "literal=${text}"
}
