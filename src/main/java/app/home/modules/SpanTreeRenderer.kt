/*
 * Converts a CMS rich-text node tree into Compose AnnotatedString pieces: convertNode switches on
 * the node type, and appendChildren recurses into the children and appends each returned piece to
 * a builder. List rendering relies on listState, which is shared across the recursion. List nodes
 * raise the depth and push a fresh counter, list items bump that counter, and paragraphs read it
 * to indent and to prefix a number or bullet. Since listState belongs to the instance, concurrent
 * renders on one instance would share the same counters. Hyperlinks become URL link annotations
 * that use the instance colour and the listener passed down.
 */
package app.home.modules

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.cms.CmsRichTextNode
import app.cms.InlineStyle as MarkType
import app.cms.NodeType
import app.concurrency.KoinAccess
import app.theme2.toColorScheme
import app.theme2.ThemeColor

class SpanTreeRenderer(dispatchersProvider: KoinAccess) {
    // Link colour: the palette has no link token; the text action token is a guess.
    var baseFontSize: Color = Color(ThemeColor.MAIN.toColorScheme().text.actionDefaultHi.toULong())

    // Nesting depth, list kind and per-level item counters of the lists being rendered.
    val listState = MarketsConfig(false, arrayListOf(0), false, 0)

    /**
     * Appends every piece from each child in document order; a node with no children appends
     * nothing.
     */
    fun appendChildren(builder: AnnotatedString.Builder, node: CmsRichTextNode, listener: GetSelectableCountryAndStatesUseCase) {
        for (child in node.children) {
            for (span in convertNode(child, listener)) builder.append(span)
        }
    }

    /**
     * Each node yields a list of pieces; only DOCUMENT can return several, because it passes its
     * children up unwrapped.
     */
    fun convertNode(node: CmsRichTextNode, listener: GetSelectableCountryAndStatesUseCase): List<AnnotatedString> = when (node.nodeType) {
        NodeType.PARAGRAPH -> {
            val b = AnnotatedString.Builder()
            // The first-line indent grows by 10 sp per nesting level: depth 2 gives 20.sp. Outside
            // a list the paragraph keeps the default style.
            val paraStyle = if (listState.inList) ParagraphStyle(textAlign = TextAlign.Start, textIndent = TextIndent(firstLine = (listState.depth * 10).sp)) else ParagraphStyle()
            b.withStyle(paraStyle) {
                if (listState.inList) {
                    // itemPositions holds one counter per level, and the counter at the current
                    // depth is the current item number. The third item of a top-level ordered list
                    // has depth 1 and itemPositions[1] == 3, which prints "3. ".
                    if (listState.ordered) append("${listState.itemPositions[listState.depth]}. ")
                    else append("• ")
                }
                appendChildren(b, node, listener)
            }
            listOf(b.toAnnotatedString())
        }

        NodeType.UNORDERED_LIST, NodeType.ORDERED_LIST -> {
            listState.inList = true
            // Depth is raised and a counter pushed before the children render, so
            // itemPositions.size stays depth + 1 and itemPositions[depth] addresses this list's
            // counter.
            listState.depth++
            listState.itemPositions.add(0)
            // Saves the enclosing list's kind so that an unordered list nested inside an ordered
            // one does not leave the outer list switched to bullets.
            val wasOrdered = listState.ordered
            listState.ordered = node.nodeType == NodeType.ORDERED_LIST
            val b = AnnotatedString.Builder()
            appendChildren(b, node, listener)
            val result = b.toAnnotatedString()
            // Popping the counter lets a later sibling list start again from 0.
            listState.itemPositions.removeAt(listState.itemPositions.lastIndex)
            listState.depth--
            listState.ordered = wasOrdered
            // inList is cleared only when the outermost list closes; nested lists leave it true.
            if (listState.depth == 0) listState.inList = false
            listOf(result)
        }

        NodeType.LIST_ITEM -> {
            // The counter is incremented before the children render, so the first item's paragraph
            // reads 1, not 0.
            listState.itemPositions[listState.depth]++
            val b = AnnotatedString.Builder()
            appendChildren(b, node, listener)
            listOf(b.toAnnotatedString())
        }

        NodeType.TEXT -> {
            val b = AnnotatedString.Builder()
            val value = node.value
            // A TEXT node with a null value yields an empty piece, not an omitted one.
            if (value != null) {
                val marks = node.marks
                // Each mark is applied on its own; with no UNDERLINE mark the decoration is null,
                // so no decoration is set.
                b.withStyle(
                    SpanStyle(
                        fontWeight = if (marks.contains(MarkType.BOLD)) FontWeight.Bold else FontWeight.Normal,
                        fontStyle = if (marks.contains(MarkType.ITALIC)) FontStyle.Italic else FontStyle.Normal,
                        textDecoration = if (marks.contains(MarkType.UNDERLINE)) TextDecoration.Underline else null
                    )
                ) {
                    append(value)
                }
            }
            listOf(b.toAnnotatedString())
        }

        NodeType.HEADING1, NodeType.HEADING2, NodeType.HEADING3 -> {
            val b = AnnotatedString.Builder()
            // Marks the span with the tag "heading" and the enum name, such as "HEADING2". No
            // visual style is applied here.
            b.pushStringAnnotation("heading", node.nodeType.name)
            appendChildren(b, node, listener)
            b.pop()
            listOf(b.toAnnotatedString())
        }

        NodeType.HYPERLINK -> {
            val b = AnnotatedString.Builder()
            val url = node.data?.url
            // When data or its url is null, the children are rendered as plain text with no link.
            if (url != null) {
                b.withLink(
                    LinkAnnotation.Url(
                        url = url,
                        styles = TextLinkStyles(
                            style = SpanStyle(
                                color = baseFontSize,
                                textDecoration = TextDecoration.Underline,
                            )
                        ),
                        linkInteractionListener = listener
                    )
                ) {
                    appendChildren(b, node, listener)
                }
            } else {
                appendChildren(b, node, listener)
            }
            listOf(b.toAnnotatedString())
        }

        // Renders the children in place, without wrapping them.
        NodeType.DOCUMENT -> {
            val list = mutableListOf<AnnotatedString>()
            for (child in node.children) {
                list.addAll(convertNode(child, listener))
            }
            list
        }
    }
}
