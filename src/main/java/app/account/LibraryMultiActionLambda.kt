/*
 * Performs one of several unrelated toolkit actions, picked by kind, on an untyped receiver and
 * argument: a focus walk over a modifier node chain, key dispatch and embedded-view removal for an
 * Android owner, scroll-change propagation, placing a text selection handle, building a semantics
 * action, and serializer and descriptor construction. Every branch casts receiver and argument to
 * the types its kind expects, so a wrong pairing fails with ClassCastException when invoked. Any
 * kind without its own branch runs the sheet branch at the end. The result is whatever the branch
 * yields: Unit, a packed position, a descriptor, a wrapper or true.
 */
package app.account

import analytics.events2.AnalyticsUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.accessories.AccessoriesInvoker
import app.analytics.ActivityLaunchParams
import app.base.lifecycle.BaseComposeViewModel
import app.buyback.chat.ChatStateProvider
import app.buyback.funnel.ShippingModeActionProvider
import app.buyback.messages.BuybackChatViewModel
import app.buyback.screen.AbstractScreenBase
import carrierinfo.CarrierInfoInitializer
import app.cart.options.BaseCartProductOptionViewModel
import app.cart.state.CartViewModelBase
import app.checkout2.CheckoutActivityLambda
import app.checkout2.CheckoutRecapActivityLambda
import app.checkout5.BaseCheckoutViewModel
import app.coroutines.CoroutineLauncher
import app.coroutines.scope.LaunchScope
import app.dialog.DialogHost
import app.velverix.VelveRixBaseViewModel
import app.filters.ui.FilterBaseViewModel
import app.geometry.PackedPosition
import app.geometry.packing.pack
import app.screen.base3.BaseActivity2
import ui.imagesviewer.ImagesViewerInitializer
import app.images.viewer.ImagesViewerViewModel
import app.lambdas.SerializerHolderLambda
import app.mvi.ViewModelOwner
import app.screens.base.BaseStateFragment
import app.serialization.builders.SerialDescriptorFactory
import app.serialization.builders.SerializerKey
import app.serialization.kinds.DescriptorKind
import app.serialization3.EnumSerialDescriptor
import app.serialization3.SerializerHolder
import app.serialization3.SerializerWrapper
import app.screen.base2.BaseScreen
import app.shop.search.SearchViewModelBase
import app.state.ItemRefHolder
import app.text.StyledText
import app.text.StyledTextBuilder
import app.text.field.AnnotatedStringScope
import app.text.field.OwnerHolder
import app.text.field.SelectionHandle
import app.filters.ui.StoreHolder
import app.text.input.HolderArg
import app.text.input.ScrollEvent
import app.text.selection.SelectionMapping
import app.text.selection.TextLayoutHolder
import app.touchinput.SessionManager
import app.touchinput.TouchInputBaseViewModel
import app.ui.actions.SemanticsAction
import app.ui.actions.SemanticsHolder
import app.ui.collection.NodeStack
import app.ui.embedded.EmbeddedViewHolder
import app.ui.lifecycle.ViewModelSource
import app.ui.modifier.Node
import app.ui.node.ForwardingNode
import app.ui.node.ItemRef
import app.ui.node.NodeHolder
import app.repository4.RepositoryHolder
import app.ui.node.TraversableNode
import app.ui.node.ViewHostHolder
import app.ui.owner.FragmentOwnerHolder
import app.ui.platform.AndroidOwner
import app.ui.platform.PlaceNode
import app.ui.platform.ScrollHost
import app.ui.platform.ScrollState
import app.ui.semantics.NodeConfiguration
import app.ui.sheet.SheetBlock
import app.ui.sheet.SheetController
import app.ui.sheet.SheetPosition
import app.units.PackedSize
import app.util.StringUtils
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment
import com.jalnerio.features.buyback.mysales.chat.ui.BuybackChatActivity
import com.jalnerio.features.buyback.mysales.shipitem.controller.BuybackShipItemFunnelActivity
import com.jalnerio.features.cart.product.options.base.ui.BaseCartProductOptionFragment
import com.jalnerio.features.cart.product.options.controller.CartProductOptionsActivity
import com.jalnerio.features.devices.ui.tips.JalmeDexHomeFragment
import com.jalnerio.features.ecommerce.cart.ui.CartFragment
import com.jalnerio.features.ecommerce.cart.ui.dialog.VelveRixDialogFragment
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import com.jalnerio.features.ecommerce.product.accessories.AccessoriesActivity
import com.jalnerio.features.ecommerce.product.battery.BatteryActivity
import com.jalnerio.features.ecommerce.product.carrierinfo.CarrierInfoActivity
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputStarterFragment
import com.jalnerio.features.health.management.diagnosis.tests.touch.input.TouchInputTestFragment
import com.jalnerio.features.images.viewer.ui.ImagesViewerActivity
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Sentinel that kind 16 wraps in a PackedPosition in every case where no handle position can be
 * computed: no layout, missing or empty text, no mapped handle, or a point too far from its line.
 */
private const val UNSPECIFIED_POSITION = 9205357640488583168L

/**
 * The library kinds of the R8 lambda group MultiActionLambda (moved out of it, bodies unchanged):
 * Compose node traversal, owner key/view handling, nested scroll, text-field selection and semantics
 * internals, kotlinx.serialization descriptor builders and the Material 3 sheet expansion, which R8
 * had merged with the app's view-model lazies. Nothing in the app creates these kinds (the served
 * libraries hold their own), so this file is kept out of the build; it calls internal members.
 */
class LibraryMultiActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                // Kind 1: argument is a Ref.ObjectRef holding the current NodeConfiguration,
                // shared by every node visited in this walk.
                val chain = (receiver as NodeHolder).chain
                // Mask bit 8 marks the nodes that take part in this walk.
                if ((chain.head.mask and 8) != 0) {
                    // Starts at the chain's tail and climbs through parent links, so nodes are
                    // visited from the tail toward the head.
                    var node: Node? = chain.tail
                    while (node != null) {
                        if ((node.filterFlags and 8) != 0) {
                            var next: Node? = node
                            var list: NodeStack? = null
                            while (next != null) {
                                if (next is TraversableNode) {
                                    // A focused node replaces the shared configuration with a
                                    // fresh one marked changed; a node that merely has focus sets
                                    // merged on whichever configuration is current, and each
                                    // traversable node is then told of that configuration.
                                    val focused = next.isFocused()
                                    val focusState = argument as Ref.ObjectRef<NodeConfiguration>
                                    if (focused) {
                                        val configuration = NodeConfiguration()
                                        focusState.element = configuration
                                        configuration.changed = true
                                    }
                                    if (next.hasFocus()) {
                                        focusState.element.merged = true
                                    }
                                    next.onFocusChanged(focusState.element)
                                } else if ((next.filterFlags and 8) != 0 && next is ForwardingNode) {
                                    var child: Node? = next.delegate
                                    // Counts the flagged delegates, shadowing the class's kind:
                                    // with exactly one, that delegate becomes next and the loop
                                    // continues without touching the stack; from the second on,
                                    // next and every further flagged delegate are pushed onto
                                    // list.
                                    var kind = 0
                                    while (child != null) {
                                        if ((child.filterFlags and 8) != 0) {
                                            kind++
                                            if (kind == 1) {
                                                next = child
                                            } else {
                                                if (list == null) {
                                                    // The stack is only created when a second flagged
                                                    // delegate appears, with room for 16 entries.
                                                    list = NodeStack(arrayOfNulls<Node>(16))
                                                }
                                                if (next != null) {
                                                    list.add(next)
                                                    next = null
                                                }
                                                list.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (kind == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from list; the inner loop ends when
                                // this yields null. Reached after a traversable node, an unflagged
                                // node, or a forwarding node with zero or several flagged
                                // delegates.
                                next = AnalyticsUtils.flatten(list)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }

            7 -> {
                // Kind 7: hands the key event to AndroidOwner.handle and returns its result
                // unchanged.
                val viewKeyHandler = receiver as AndroidOwner
                val keyEvent = argument as KeyEvent
                AndroidOwner.handle(viewKeyHandler, keyEvent)
            }

            8 -> {
                val androidOwner = receiver as AndroidOwner
                val group = androidOwner.androidViewsHandler
                val view = argument as EmbeddedViewHolder
                // Kind 8: removeViewInLayout detaches the view without requesting a new layout
                // pass; the two maps below are then cleaned so neither keeps the holder or its
                // layout node.
                group.removeViewInLayout(view)
                // The inner remove drops the holder's entry and yields its layout node, which is
                // then the key removed from the reverse map, keeping the two maps in step.
                androidOwner.androidViewsHandler.layoutNodeToHolder.remove(
                    androidOwner.androidViewsHandler.holderToLayoutNode.remove(view)
                )
                // Puts the view's accessibility importance back to the platform's automatic setting.
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                Unit
            }

            9 -> {
                // Kind 9: left and right are optional value sources; leftValue and rightValue hold
                // what each returned on the previous call.
                val scrollState = receiver as ScrollState
                val stream = scrollState.left
                val next = scrollState.right
                val flatten = scrollState.leftValue
                val flatten2 = scrollState.rightValue
                // Change since the last call; for example a stored 10f and a current 14f give 4f.
                // A missing source or a missing stored value counts as no change, so the first
                // call after a source appears only records its value.
                val flatten3 = if (stream != null && flatten != null) {
                    (stream.current.invoke() as Number).toFloat() - flatten
                } else {
                    0f
                }
                val flatten4 = if (next != null && flatten2 != null) {
                    (next.current.invoke() as Number).toFloat() - flatten2
                } else {
                    0f
                }
                // On any change, the owner is notified about the node placed at zRestore.node, the
                // view is redrawn, and the node found at the scroll index gets the sources stored
                // under that index before restore runs.
                if (flatten3 != 0f || flatten4 != 0f) {
                    val node = scrollState.index
                    val zRestore = argument as ScrollHost
                    val parent = zRestore.indexOf(node)
                    val placed = zRestore.tree().find(zRestore.node) as PlaceNode?
                    if (placed != null) {
                        try {
                            val owner = zRestore.owner
                            if (owner != null) {
                                owner.notify(zRestore.key(placed))
                            }
                        } catch (_: IllegalStateException) {
                            // The owner may reject the notification; scrolling goes on regardless.
                        }
                    }
                    zRestore.view.invalidate()
                    val node2 = zRestore.tree().find(parent) as PlaceNode?
                    if (node2 != null) {
                        val holder = node2.holder
                        if (holder != null) {
                            val node = holder.node
                            if (node != null) {
                                if (stream != null) {
                                    zRestore.left.put(parent, stream)
                                }
                                if (next != null) {
                                    zRestore.right.put(parent, next)
                                }
                                zRestore.restore(node)
                            }
                        }
                    }
                }
                // Recorded even when nothing changed, so the next call measures its difference
                // from this call's values.
                if (stream != null) {
                    scrollState.leftValue = stream.current.invoke() as Float
                }
                if (next != null) {
                    scrollState.rightValue = next.current.invoke() as Float
                }
                Unit
            }

            16 -> {
                // Kind 16: argument holds a packed size whose upper 32 bits set how far from the
                // line a point may lie; the receiver supplies layout, text, selection and
                // boundary.
                val offset =
                    ((argument as ItemRefHolder).value as PackedSize).packedValue
                val textFieldSelectionState = receiver as TextLayoutHolder
                val layoutResult = textFieldSelectionState.layout() ?: return PackedPosition(UNSPECIFIED_POSITION)
                val textState = textFieldSelectionState.text
                val flatten =
                    textState?.value?.text
                if (flatten == null || flatten.text.isEmpty()) {
                    return PackedPosition(UNSPECIFIED_POSITION)
                }
                val read = textFieldSelectionState.selection.value as SelectionHandle?
                val n = if (read == null) -1 else SelectionMapping.handleOrdinals[read.ordinal]
                if (n == -1) {
                    return PackedPosition(UNSPECIFIED_POSITION)
                }
                // Mapped values 1 and 2 take the upper 32 bits of the packed selection bounds and
                // 3 takes the lower 32 bits; any other value throws NoWhenBranchMatchedException.
                val packedValue = when (n) {
                    1, 2 -> (textFieldSelectionState.selectionBounds().packedValue shr 32)
                    3 -> textFieldSelectionState.selectionBounds().packedValue and 4294967295L
                    else -> throw NoWhenBranchMatchedException()
                }.toInt()
                val text = textFieldSelectionState.text
                val layoutResult2 = text?.layoutOf() ?: return PackedPosition(UNSPECIFIED_POSITION)
                val text2 = textFieldSelectionState.text
                val flatten2 =
                    text2?.value?.text ?: return PackedPosition(UNSPECIFIED_POSITION)
                // Clamps the boundary's next offset into the text so lineForOffset gets a valid
                // index: with 5 characters, an offset of 7 becomes 5 and -1 becomes 0.
                val coerceIn = StringUtils.clamp(
                    textFieldSelectionState.boundary.nextOffset(packedValue),
                    0,
                    flatten2.text.length
                )
                val x = PackedPosition.x(layoutResult2.positionOf(layoutResult.packedValue))
                val multiParagraph = layoutResult2.lines
                val line = multiParagraph.lineForOffset(coerceIn)
                val lineStart = multiParagraph.lineStart(line)
                val lineEnd = multiParagraph.lineEnd(line)
                // Keeps x inside the line's horizontal span; min and max let the span work
                // whichever of lineStart and lineEnd is larger.
                val coerceIn2 = StringUtils.coerceIn(
                    x,
                    minOf(lineStart, lineEnd),
                    maxOf(lineStart, lineEnd)
                )
                // Too far from the line horizontally: no position.
                if (!PackedSize.isUnspecified(offset, 0L) &&
                    abs(x - coerceIn2) > (offset shr 32).toInt() / 2
                ) {
                    // With an upper size value of 40 the limit is 20: an x of 130 clamped to 100
                    // differs by 30 and lands here; an unspecified size skips this check.
                    return PackedPosition(UNSPECIFIED_POSITION)
                }
                val lineBounds = multiParagraph.bounds
                val top = lineBounds.top(line)
                // The result pairs the clamped x with the vertical middle of the line: top 10 and
                // bottom 30 give 20.
                return PackedPosition(pack(coerceIn2, (lineBounds.bottom(line) - top) / 2 + top))
            }

            18 -> {
                val semanticsHolder = receiver as SemanticsHolder
                val function = argument as Function1<Any?, Unit>
                // Kind 18 only builds the action from the holder and the callback; nothing runs
                // until the action itself is used.
                SemanticsAction(semanticsHolder, function)
            }
            23 -> {
                // Kind 23: the receiver's provider maps the key to a serializer; a result that is
                // not a KSerializer throws ClassCastException before wrapping.
                val serializer = ((receiver as ActivityLaunchParams).provider as (SerializerKey) -> Any?)
                    .invoke(argument as SerializerKey) as KSerializer<*>
                SerializerWrapper(serializer)
            }
            24 -> {
                val serializerHolder = receiver as SerializerHolder
                // Kind 24 reuses the holder's descriptor when it has one; otherwise it builds an
                // enum descriptor named by argument, with one non-optional element per constant
                // name in declaration order. The built descriptor is not stored on the holder, so
                // later calls build it again.
                val descriptor: PluginGeneratedSerialDescriptor =
                    serializerHolder.descriptor as EnumSerialDescriptor?
                        ?: run {
                            val enumConstants =
                                serializerHolder.values as Array<Enum<*>>
                            val constant = EnumSerialDescriptor(
                                argument as String,
                                enumConstants.size
                            )
                            for (element in enumConstants) {
                                constant.addElement(element.name, false)
                            }
                            constant
                        }
                descriptor
            }

            // Kind 25 builds a descriptor named by receiver, of DescriptorKind, with no type
            // parameters, passing SerializerHolderLambda kind 29 over the holder as its last
            // argument.
            25 ->
                SerialDescriptorFactory.build(
                    receiver as String,
                    DescriptorKind,
                    arrayOf<SerialDescriptor>(),
                    SerializerHolderLambda(29, argument as SerializerHolder)
                )

            else ->
                (receiver as SheetController).run {
                    // Any other kind: the sheet block is launched in the argument scope only when
                    // skipPartiallyExpanded accepts PartiallyExpanded; the branch yields true
                    // either way.
                    if (this.sheetValue.skipPartiallyExpanded.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                        val zRestore2 = SheetBlock(this, null)
                        CoroutineLauncher.launch(argument as LaunchScope?, null, null, zRestore2, 3)
                    }
                    true
                }
        }
    }
}
