/*
 * Renders a list item's children and then marks that text with an OrderedListSpan. The span holds
 * the renderer's indent, a nesting level and a label.
 */
package app.markdown

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import app.task.SpanRenderer
import spans.OrderedListSpan

class ListItemNode : ContainerNode() {
    override fun render(spanRenderer: SpanRenderer) {
        val builder = spanRenderer.builder as SpannableStringBuilder
        val start = builder.length
        spanRenderer.renderChildren(this)

        // An ordered parent gives its current number and then increments it, so an item at 3 is
        // labelled "3." and the next gets 4. Any other parent gives a bullet.
        val label = when (val parent = parent as ContainerNode?) {
            is OrderedListNode -> (parent.number++).toString() + "."
            else -> "\u2022"
        }

        // Nesting depth: number of list items among the ancestors
        var level = 0
        // The walk starts at the parent, so the item does not count itself: a top-level item gets
        // level 0, and an item inside another item gets 1.
        var block = parent as ContainerNode?
        while (block != null) {
            if (block is ListItemNode) {
                level++
            }
            block = block.parent as ContainerNode?
        }

        builder.setSpan(OrderedListSpan(spanRenderer.indent, level, label),
            start, builder.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
