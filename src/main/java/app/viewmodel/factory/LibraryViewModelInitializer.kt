/*
 * Computes one of several library results, picked by caseIndex, from the untyped fields target,
 * source and extra, each cast to what that case expects. Cases 5, 13 and 16 build objects (item
 * providers and translated bounds), and 14, 26 and 27 build messages. Cases 1, 20 and 23 act on
 * nodes and return Unit. The secondary constructor fixes case 16, and any index without a branch
 * throws IllegalArgumentException.
 */
package app.viewmodel.factory

import org.koin.core.annotation.KoinInternalApi
import collection.ItemVector
import collection.VectorList
import content.PageContent
import keys.KeyIndexMap
import layout.Coordinator
import layout.LayoutHost
import layout.LayoutUsage
import layout.MeasureDelegate
import layout.NodeDelegate
import layout.TreeNode
import lazylist.ItemContent
import lazylist.ItemProvider
import lazylist.ItemScope
import lazylist.LazyItemsState
import navigation.LinkClickHandler
import paging.PageItemProvider
import relocation.RelocationNode
import rum.TrackedView
import scroll.BringIntoViewBehavior
import scroll.BringIntoViewRequest
import scroll.ContentScrollNode
import scroll.ScrollAnimationState
import session.SessionScope
import shape.Bounds
import state.Observed
import state.StateValue
import text.AnnotationRange
import text.ClickableLink
import text.TextLink
import text.UrlLink
import textlinks.TextLinkScope
import units.PackedSize
import uri.UriOpener
import java.net.URL
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

/**
 * The library cases of the R8 lambda group ViewModelInitializer (moved out of it, bodies and the
 * relocation constructor unchanged): Compose bring-into-view, lazy layout and pager item providers,
 * relocation bounds, measure/placement passes and text links, and Datadog messages. Nothing in the app
 * creates these cases, so this file is kept out of the build; it calls lost-name library members.
 */
@OptIn(KoinInternalApi::class)
class LibraryViewModelInitializer(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Puts the responder, the coordinates and the function into target, source and extra, the same
     * order in which case 16 casts them back.
     */
    constructor(responder: RelocationNode, coordinates: Coordinator, function: Function0<*>) : this(responder, coordinates, function, 16)

    override fun invoke(): Any? {
        when (caseIndex) {
            1 -> {
                val node = target as ContentScrollNode
                val queue = node.requests
                // Settles bring-into-view requests from the newest end. While the last request's
                // bounds are null or fully visible, it is removed and its continuation is resumed
                // with Unit. The first request that is not fully visible stops the loop and leaves
                // every older request waiting. Example: with A, B, C queued and only C visible, C
                // resumes while A and B stay.
                while ((queue.items as ItemVector).isNotEmpty()) {
                    val vector = queue.items as ItemVector
                    if (vector.isEmpty()) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val bounds = (vector.content[vector.size - 1] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                    if (bounds != null && !node.isFullyVisible(bounds, node.viewportSize)) {
                        break
                    }
                    val continuation = (vector.removeAt(vector.size - 1) as BringIntoViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking stops once the focused child's bounds are known and fully
                // visible; null bounds leave tracking on.
                if (node.trackingFocusedChild) {
                    val bounds = node.focusedChildBounds()
                    if (bounds != null && node.isFullyVisible(bounds, node.viewportSize)) {
                        node.trackingFocusedChild = false
                    }
                }
                // The scroll distance is recomputed after the queue has shrunk, then stored in the
                // animation state held in source.
                val distance = ContentScrollNode.computeScrollDistance(node, extra as BringIntoViewBehavior)
                (source as ScrollAnimationState).distance = distance
                return Unit
            }

            5 -> {
                val value = (target as Observed).getValue() as ItemContent
                val state = source as LazyItemsState
                // The key index map covers only the scroll position's nearest range at call time,
                // paired with the observed item content.
                val keyIndexMap = KeyIndexMap(state.scrollPosition.nearestRange.getValue() as IntRange, value)
                return ItemProvider(state, value, extra as ItemScope, keyIndexMap)
            }

            13 -> {
                // The page count comes from invoking the function in extra and converting its
                // Number with toInt, so 3.7 gives 3 pages.
                return PageItemProvider((target as StateValue).getValue() as PageContent, (source as StateValue).getValue() as Function1<*, *>, ((extra as Function0<*>).invoke() as Number).toInt())
            }

            14 -> {
                // Only the host of the URL in extra is suggested. target is the value given and
                // source is the tracking kind named in the message. Locale.US keeps the formatting
                // the same on every device locale.
                val host = (extra as URL).host
                return String.format(
                    Locale.US,
                    "You are using a url \"%s\" instead of a host to setup %s tracking. You should use instead a valid host name: \"%s\"",
                    target as String,
                    source as String,
                    host,
                )
            }

            16 -> {
                val coordinates = source as Coordinator
                val function = extra as Function0<*>
                val responder = target as RelocationNode
                // Null local bounds give a null result without touching the scroll node.
                val bounds = RelocationNode.localBoundsOf(responder, coordinates, function as Function0<*>)
                var result: Any? = null
                if (bounds != null) {
                    val scrollNode = responder.scrollNode
                    // A packed viewport size equal to 0L is taken, as the message says, to mean
                    // the parents are not placed yet, and the request throws instead of being
                    // translated.
                    if (PackedSize.equalsPacked(scrollNode.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign of both packed 32-bit halves (0x8000000080000000).
                    result = bounds.translate(scrollNode.relocationOffset(bounds, scrollNode.viewportSize) xor -0x7fffffff80000000L)
                }
                return result
            }

            20 -> {
                val delegate = target as MeasureDelegate
                val nodeDelegate = delegate.nodeDelegate
                // Starts a placement pass over the node's children. Each child keeps its last
                // place order and gets Integer.MAX_VALUE as its current one, the place counter
                // restarts at 0, and InLayoutBlock usage is reset to NotUsed.
                nodeDelegate.childPlaceCounter = 0
                val children = nodeDelegate.node.childrenVector()
                val count = children.size
                if (count > 0) {
                    val array = children.content
                    for (i in 0 until count) {
                        val child = (array[i] as TreeNode).delegate.measureDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Integer.MAX_VALUE
                        if (child.usage == LayoutUsage.InLayoutBlock) {
                            child.usage = LayoutUsage.NotUsed
                        }
                    }
                }
                val nodeDelegate2 = delegate.nodeDelegate
                val children2 = nodeDelegate2.node.childrenVector()
                val count2 = children2.size
                if (count2 > 0) {
                    val array2 = children2.content
                    for (i2 in 0 until count2) {
                        val child = (array2[i2] as TreeNode).delegate.measureDelegate!!
                        // The flag is cleared here so that after placeChildren it reflects only
                        // this pass; the last loop copies it into previousUsedDuringPlacement.
                        child.alignmentLines.usedDuringPlacement = false
                    }
                }
                val lookahead = delegate.innerCoordinator().lookahead
                val parentDelegate = extra as NodeDelegate
                // With a lookahead, each child's outer lookahead gets the parent's
                // placingForAlignment value while placeChildren runs, and the loop after placement
                // sets it back to false.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val list = parentDelegate.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (i3 in 0 until size) {
                        ((list.get(i3) as TreeNode).nodes.outerCoordinator as Coordinator).lookahead()?.placingForAlignment = placing
                    }
                }
                (source as LayoutHost).measureResult().placeChildren()
                if (delegate.innerCoordinator().lookahead != null) {
                    val list = parentDelegate.node.childrenList() as VectorList
                    val size = list.vector.size
                    for (i4 in 0 until size) {
                        ((list.get(i4) as TreeNode).nodes.outerCoordinator as Coordinator).lookahead()?.placingForAlignment = false
                    }
                }
                val node = nodeDelegate2.node
                val children3 = node.childrenVector()
                val count3 = children3.size
                if (count3 > 0) {
                    val array3 = children3.content
                    for (i5 in 0 until count3) {
                        val child = (array3[i5] as TreeNode).delegate.measureDelegate!!
                        val previousOrder = child.previousPlaceOrder
                        val order = child.placeOrder
                        // A child whose order is still Integer.MAX_VALUE was not placed in this
                        // pass. It is marked not placed only if its order changed. Example:
                        // previous order 2 and order MAX_VALUE marks the child; MAX_VALUE on both
                        // sides does not.
                        if (previousOrder != order && order == Integer.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    }
                }
                val children4 = node.childrenVector()
                val count4 = children4.size
                if (count4 > 0) {
                    val array4 = children4.content
                    for (i in 0 until count4) {
                        val child = (array4[i] as TreeNode).delegate.measureDelegate!!
                        val alignmentLines = child.alignmentLines
                        alignmentLines.previousUsedDuringPlacement = alignmentLines.usedDuringPlacement
                    }
                }
                return Unit
            }

            23 -> {
                // A URL link with a listener goes to the listener's handler with its resolved URL
                // and is not opened. Without a listener, the raw url goes to the UriOpener. Other
                // link kinds get no action.
                val link = (source as AnnotationRange).item as TextLink
                val uriOpener = extra as UriOpener
                (target as TextLinkScope).javaClass
                if (link is UrlLink) {
                    val listener = link.listener
                    listener?.let { (it.handler as LinkClickHandler).onLinkClicked(link.resolvedUrl()) }
                    if (listener == null) {
                        try {
                            uriOpener.open(link.url)
                        } catch (e: IllegalArgumentException) {
                            // A link that cannot be opened is ignored.
                        }
                    }
                } else if (link is ClickableLink) {
                    link.javaClass
                }
                return Unit
            }

            26 -> {
                (target as SessionScope).javaClass
                // Message for a tracking request, named in extra, that arrives after the session
                // whose id is in source has ended.
                return "Failed to track ${extra as String} error, session ${source as String} has ended"
            }

            27 -> {
                (target as SessionScope).javaClass
                val lowerCase = (extra as TrackedView).key.url
                // The view key url must match exactly. The launch and background keys map to their
                // labels, and every other url maps to Custom. Example: a key of
                // com/datadog/background/view yields a message about a Background view.
                val method = when (lowerCase) {
                    "com/datadog/application-launch/view" -> "AppLaunch"
                    "com/datadog/background/view" -> "Background"
                    else -> "Custom"
                }
                return "Failed to track $method view in session with different UUID ${source as String}"
            }

            else -> throw IllegalArgumentException("Unknown kind")
        }
    }
}
