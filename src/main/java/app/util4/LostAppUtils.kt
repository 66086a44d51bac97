
/*
 * Groups standalone Android and Compose helpers: a paste handler for devices below Android S that
 * routes clipboard content to a view's content receiver, a navigation launcher, enum and address
 * mappers, and four composable functions. Three of these build a QR code card, a cart insurance
 * row and an orders list, and the fourth wires a view model's toast events to a host. Each
 * composable opens a restart group and folds each parameter's change state into a dirty bitmask.
 * It skips its body when nothing changed; otherwise it emits nodes and closes every group it
 * opened. It then registers a restart block that calls the same function with the original
 * arguments.
 */
package app.util4

import addresses.AddressDetails
import app.analytics8.FlowOrigin
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.DragEvent
import android.view.View
import android.view.Window
import android.widget.GridLayout
import androidx.camera.core.impl.j_2
import androidx.camera.core.impl.k_2
import androidx.core.view.children
import authpassword.BaseViewModel
import authpassword.UpdatePasswordViewModel
import camera.ConfigOption
import camera.ConfigWrapper
import com.jalnerio.data.apis.core.model.address.ShippingAddress
import com.google.android.gms.internal.measurement.O1_2
import com.google.gson.JsonParseException
import contentinfo.PlatformContentInfoBuilder
import coroutines.CoroutineBuilders
import coroutines.DefaultDelay
import coroutines.DisposableTask
import coroutines.LaunchedJob
import coroutines.frames.ContinuationFrame
import app.coroutines.intrinsics.CoroutineState
import entrypoints.EntryPoint
import filesystem.FilePath
import filesystem.FileSystemAccess
import flows.FlowCollector
import insets.InsetsControllerCompat
import insets.impl.InsetsControllerImpl
import ui.widgets.PriceDescription
import json.JsonObjectReader
import navigation.Navigable
import navigation.NavigateBlock
import navigation.destinations.Destination
import navigation.destinations.ParcelableEvent
import orders.OrderList
import orders.items.OrderItem
import orders.restart.OrdersRestartLambda
import orders.row.OrderRow
import parsers.ViewportParser
import primitives.IntArrayView
import qrcode.content.QrCodeContentLambda
import qrcode.restart.QrCodeRestartLambda
import receive.ContentReceivingView
import receive.DragAndDropHelper
import telemetry.DdSession
import telemetry.DisplayInfo
import telemetry.PlanParser
import telemetry.SessionPreconditionParser
import telemetry.ViewDisplayInfo
import telemetry.Viewport
import ui.borders.Borders
import ui.cards.CardComponents
import app.colors.ThemeRegistry
import ui.content.ContentInvoker
import ui.contentlambdas.ModifierContentLambda
import ui.dimens.Spacing
import ui.dimens.TypographyLocals
import ui.direction.TextDirection
import ui.drawables.Drawables
import ui.foundation.Arrangement
import ui.foundation.BoxLayout
import ui.foundation.ColumnLayout
import ui.foundation.IntrinsicSize
import ui.foundation.RowLayout
import ui.foundation.RowScopeInstance
import ui.foundation.RowWeight
import ui.helpers.ComposeHelpers
import ui.hosting.ComposableRestartLambda
import app.compose.ToastController
import ui.icons.IconIds
import ui.images.ImageComponent
import ui.lambdas.ComposableLambdaImpl
import ui.lambdas.ComposableLambdas
import ui.layout.LayoutApplyBlock
import ui.layout.MeasurePolicy
import ui.livedata.LiveDataObservers
import ui.material.IconComponent
import ui.messages.ShowMessageLambda
import ui.modifier.Alignments
import ui.modifier.EmptyModifier
import ui.modifier.Modifier
import ui.modifier.ModifierMaterializer
import ui.node.NodeFactory
import ui.node.NodeSetters
import ui.resources.PainterResources
import ui.restart.LayoutRestartLambda
import ui.runtime.ApplyAction
import ui.runtime.Composables
import ui.runtime.Composer
import ui.runtime.ComposerConstants
import ui.runtime.ComposerImpl
import ui.shapes.Shapes
import iconsize.IconSize
import ui.text.TextLayoutResult
import ui.typography.Typography
import viewcompat.ContentInfoBuilder
import viewcompat.LegacyContentInfoBuilder
import viewcompat.ViewTagStore
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.T_2
import app.colors.ColorPalette

/**
 * Members of the R8-merged catch-all AppUtils (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build.
 */
object LostAppUtils {

        /**
         * Handles the paste and paste-as-plain-text actions only below Android S, and only when
         * the view has declared MIME types it can receive. It returns true whenever those
         * conditions hold, even if the clipboard is empty, so the action counts as consumed. In
         * every other case it returns false and leaves default handling in place.
         */
        fun onPasteContent(view: ContentReceivingView, id: Int): Boolean {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < Build.VERSION_CODES.S && ViewTagStore.getReceiveContentMimeTypes(view) != null &&
                (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
            ) {
                // The nullable cast turns a missing clipboard service into a null clip instead of
                // a crash. A null clip or one with zero items skips delivery, but the method still
                // returns true.
                val clipboard = view.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = clipboard?.getPrimaryClip()
                if (clip != null && clip.getItemCount() > 0) {
                    val builder: ContentInfoBuilder = if (sdk >= Build.VERSION_CODES.S) {
                        PlatformContentInfoBuilder(clip, 1)
                    } else {
                        val legacyBuilder = LegacyContentInfoBuilder()
                        legacyBuilder.clip = clip
                        legacyBuilder.source = 1
                        legacyBuilder
                    }
                    // Flag 1 is set only for pasteAsPlainText; a plain paste sends 0.
                    builder.setFlags(if (id != android.R.id.paste) 1 else 0)
                    ViewTagStore.performReceiveContent(view, builder.build())
                }
                return true
            }
            return false
        }

        /**
         * Starts NavigateBlock as a coroutine in the navigable's lifecycle scope and returns the
         * job handle to the caller.
         */
        fun launchNavigation(navigable: Navigable): LaunchedJob {
            return CoroutineBuilders.launch(navigable.lifecycleScope(), null, null, NavigateBlock(navigable, null), 3)
        }

        /**
         * Maps an EntryPoint destination to the FlowOrigin constant of the same name, and any
         * destination that is not an EntryPoint gives null. Because this when is an expression
         * over an enum, adding an EntryPoint constant stops it compiling until a matching branch
         * is added.
         */
        fun toFlowOrigin(destination: Destination): FlowOrigin? =
            when (destination as? EntryPoint) {
                null -> null
                EntryPoint.BUYBACK -> FlowOrigin.BUYBACK
                EntryPoint.PURCHASE -> FlowOrigin.PURCHASE
                EntryPoint.ACCOUNT_MANAGEMENT -> FlowOrigin.ACCOUNT_MANAGEMENT
                EntryPoint.STUDENT_DISCOUNT -> FlowOrigin.STUDENT_DISCOUNT
                EntryPoint.DIAGNOSTIC -> FlowOrigin.DIAGNOSTIC
                EntryPoint.HOME -> FlowOrigin.HOME
                EntryPoint.PRICE_DROP_ALERT -> FlowOrigin.PRICE_DROP_ALERT
                EntryPoint.FAVORITES -> FlowOrigin.FAVORITES
                EntryPoint.RECYCLING -> FlowOrigin.RECYCLING
                EntryPoint.TAB_BAR_DEVICES -> FlowOrigin.TAB_BAR_DEVICES
            }

        /**
         * Copies AddressDetails field by field into a ShippingAddress. The constructor call is
         * positional, so the argument order must match the parameter order exactly or values land
         * in the wrong fields.
         */
        fun toShippingAddress(address: AddressDetails): ShippingAddress {
            val dialCode = address.dialCode
            // The dial code is turned into a number through toInt and prefixed with "+", so 33
            // gives "+33". A null dial code leaves the prefix null rather than an empty string.
            val phonePrefix = if (dialCode != null) "+${dialCode.toInt()}" else null
            return ShippingAddress(
                address.firstName,
                address.lastName,
                address.street,
                address.street2,
                address.postalCode,
                address.city,
                address.countryCode,
                address.company,
                address.phone,
                phonePrefix,
                address.email
            )
        }

        /** Shows the view model's toast messages in [hostState] while [lifecycleOwner] is active. */
        fun observeHostState(
            lifecycleOwner: T_2,
            hostState: ToastController,
            viewModel: BaseViewModel,
            composer: Composer?,
            changed: Int
        ) {
            // The cast requires a ComposerImpl, and any other Composer throws ClassCastException.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-974201711)
            // Each parameter has a slot in changed: lifecycleOwner uses bits 0x6, hostState 0x30
            // and viewModel 0x180. A zero slot means the caller supplied no information, so the
            // composer is asked and either "changed" (4, 32, 256) or "same" (2, 16, 128) is
            // recorded.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(lifecycleOwner)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changed(hostState)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed makes viewModel be compared by instance identity instead of
                // by equality.
                val viewModelChanged = if ((changed and 0x200) == 0) {
                    composerImpl.changed(viewModel)
                } else {
                    composerImpl.changedInstance(viewModel)
                }
                dirty = dirty or if (viewModelChanged) 256 else 128
            }
            // Mask 0x93 keeps bit 0 and the "same" bit of each slot. The body is skipped only when
            // all three slots read as same, bit 0 is clear and the composer is skipping. For
            // example, dirty 2|16|128 = 146 skips, while any changed value (4, 32 or 256) runs the
            // body.
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val remembered = composerImpl.rememberedValue()
                val empty = ComposerConstants.empty
                // On the first pass the slot holds the empty marker, so a holder is built from a
                // composition scope with EmptyCoroutineContext and remembered. Later passes reuse
                // that remembered value, which keeps one scope for this call site.
                val hostCoroutineScope = ((if (remembered === empty) {
                    ComposeHelpers.rememberScopeHolder(
                        Composables.createCompositionScope(EmptyCoroutineContext, composerImpl),
                        composerImpl
                    )
                } else {
                    remembered
                }) as androidx.compose.runtime.a_2).a
                // This cast limits the function to UpdatePasswordViewModel; passing any other
                // BaseViewModel throws ClassCastException.
                val toastEvents = (viewModel as UpdatePasswordViewModel).toastEvents
                composerImpl.startReplaceGroup(1039369944)
                // The toast callback is rebuilt when the hostState slot reads 32 (changed) or the
                // scope instance differs. That keeps the callback bound to the current host and
                // scope instead of stale ones.
                val invalid = ((dirty and 0x70) == 32) or composerImpl.changedInstance(hostCoroutineScope)
                var onToast = composerImpl.rememberedValue()
                if (invalid || onToast === empty) {
                    onToast = ShowMessageLambda(hostCoroutineScope, 9, hostState)
                    // The new callback is stored in the slot so the next pass can reuse it when
                    // nothing has changed.
                    composerImpl.updateRememberedValue(onToast)
                }
                // Closes the replace group that wraps the remembered callback before the observer
                // is registered.
                composerImpl.end(false)
                // The observer is registered with lifecycleOwner on every pass that is not
                // skipped.
                LiveDataObservers.observe(toastEvents, lifecycleOwner, onToast as Function1<*, *>)
            }
            // endRestartGroup may return null, in which case no restart block is set. Otherwise
            // the block keeps the arguments and the caller's original changed bits, so this
            // function can be re-run on its own.
            composerImpl.endRestartGroup()?.updateBlock =
                ComposableRestartLambda(changed, 1, lifecycleOwner, hostState, viewModel)
        }

        /**
         * Draws a bordered card whose content lambda renders the QR code from qrCodeUrl under
         * qrCodeTitle. Only qrCodeTitle (bits 0x6) and qrCodeUrl (0x30) are compared, by equality.
         */
        fun renderQrCodeCard(
            qrCodeTitle: String,
            qrCodeUrl: String,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1034357825)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(qrCodeTitle)) 4 else 2)
            } else {
                changed
            }
            // Or-ing 0x180 sets both bits of the modifier slot. The 0x93 skip mask reads only bit
            // 0x80, so the modifier can never stop a skip.
            val dirtyWithDefaults = (if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changed(qrCodeUrl)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            val resultModifier: Modifier?
            if ((dirtyWithDefaults and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = EmptyModifier.instance
                val elevation = CardComponents.cardElevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 31)
                val paletteLocal = ThemeRegistry.palette
                // The border colour and the card background are both read from the palette
                // composition local, so a change of theme values recomposes this card.
                val border = Borders.border(1, (composerImpl.consume(paletteLocal) as ColorPalette).border.staticLow)
                // The content lambda is remembered under a fixed key, which keeps one instance
                // across passes. The last-but-one argument moves the modifier slot into the card's
                // first slot: with 0x180, shifting right by 6 gives 6, and 0xe keeps 6, so the
                // card receives 6 or 0x30000 = 0x30006.
                CardComponents.card(
                    companion,
                    CardComponents.cardColors(
                        (composerImpl.consume(paletteLocal) as ColorPalette).background.staticDefaultLow,
                        composerImpl,
                        0
                    ),
                    0.0f,
                    elevation,
                    border,
                    ComposableLambdas.rememberLambda(
                        1518327266,
                        composerImpl,
                        QrCodeContentLambda(qrCodeUrl, 7, qrCodeTitle)
                    ),
                    composerImpl,
                    dirtyWithDefaults shr 6 and 0xe or 0x30000,
                    4
                )
                resultModifier = companion
            }
            // After a skipped pass the restart block receives the caller's modifier; after a full
            // pass it receives EmptyModifier.instance.
            composerImpl.endRestartGroup()?.updateBlock =
                QrCodeRestartLambda(qrCodeTitle, qrCodeUrl, resultModifier, changed, 0)
        }

        /** Row with an accent stripe, an icon with title, the subtitle and a trailing icon. */
        fun renderCartInsuranceRow(
            item: PriceDescription,
            onClick: () -> Unit,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int
        ) {
            // Here item is compared by equality (bits 0x6) and onClick by instance (0x30), so a
            // new onClick lambda on each pass runs the body every time. The modifier slot is
            // forced to 0x180 as in renderQrCodeCard.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-903915146)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composerImpl.changed(item)) 4 else 2)
            } else {
                changed
            }
            val resultModifier: Modifier?
            val dirtyWithDefaults = (if ((changed and 0x30) == 0) {
                dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            if ((dirtyWithDefaults and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val companion = EmptyModifier.instance
                // The clickable section carries the label "CART_INSURANCE_SELECTED_VIEW"; code
                // that looks the row up by this string depends on it staying unchanged.
                val section = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.a_2.b(companion, IntrinsicSize.Min),
                        false,
                        null,
                        null,
                        onClick,
                        7
                    ),
                    "CART_INSURANCE_SELECTED_VIEW"
                )
                // The Box node is emitted in a fixed order. A reusable node is opened, then
                // created when inserting or reused otherwise. Next come the measure policy, the
                // composition locals, the key hash and the modifier. The Row and Column repeat
                // this order, and each node must later be closed with end(true).
                val boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocalMap = composerImpl.currentCompositionLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composerImpl, section)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Composables.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Composables.updateNode(composerImpl, boxLocalMap, setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the stored value differs, which
                // avoids a redundant node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Composables.updateNode(composerImpl, boxModifier, setModifier)

                // Accent stripe along the start edge
                val background = (composerImpl.consume(ThemeRegistry.palette) as ColorPalette).background
                val shape = Shapes.rectangle
                // The stripe is emitted before the Row, so in the Box the Row is drawn over it.
                BoxLayout.box(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.a_2.b(companion, background.accent, shape),
                            6
                        ),
                        1.0f
                    ),
                    composerImpl,
                    0
                )

                // The Row node reuses the factory and setters read for the Box and follows the
                // same emission order.
                val rowPadding = androidx.compose.foundation.layout.c_2.f(companion, Spacing.rowPadding)
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, Alignments.top, composerImpl, 0)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composerImpl, rowPadding)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                Composables.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                Composables.updateNode(composerImpl, rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                Composables.updateNode(composerImpl, rowModifier, setModifier)

                val rowScope = RowScopeInstance.instance
                // Weight 1 lets the Column take the row width left after the subtitle and trailing
                // icon are measured.
                val weighted = RowWeight.weight(companion, 1.0f)
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composerImpl, weighted)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                Composables.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                Composables.updateNode(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                Composables.updateNode(composerImpl, columnModifier, setModifier)

                // The icon is drawn with a null content description.
                ImageComponent.image(
                    PainterResources.painterResource(Drawables.ic_backup, composerImpl, 0),
                    null,
                    androidx.compose.foundation.layout.d_2.e(companion, IconSize.Size16.size),
                    null,
                    null,
                    0.0f,
                    null,
                    composerImpl,
                    48,
                    120
                )
                val title = item.title
                val titleModifier = androidx.compose.foundation.layout.c_2.j(
                    companion,
                    0.0f,
                    Spacing.titleTopPadding,
                    0.0f,
                    0.0f,
                    13
                )
                // The typography local is read here for the title and read again below for the
                // subtitle's body style.
                val typographyLocal = TypographyLocals.typography
                O1_2.d(
                    title,
                    titleModifier,
                    false,
                    null,
                    0,
                    null,
                    (composerImpl.consume(typographyLocal) as Typography).title,
                    null,
                    composerImpl,
                    0,
                    188
                )
                // Closes the Column node. The two end(true) calls below then close the Row and the
                // Box, and these closes must mirror the opening order of the nodes.
                composerImpl.end(true)

                // The subtitle and trailing icon are centred vertically in the Row, while the
                // Column stays top-aligned.
                val centerVertically = Alignments.centerVertically
                val subtitleModifier = rowScope.align(companion, centerVertically)
                val bodyStyle = (composerImpl.consume(typographyLocal) as Typography).body
                O1_2.d(item.subtitle, subtitleModifier, false, null, 0, null, bodyStyle, null, composerImpl, 0, 188)
                IconComponent.icon(
                    PainterResources.painterResource(IconIds.trailing, composerImpl, 0),
                    null,
                    rowScope.align(companion, centerVertically),
                    0L,
                    composerImpl,
                    48,
                    8
                )
                composerImpl.end(true)
                composerImpl.end(true)
                resultModifier = companion
            }
            // As in renderQrCodeCard, the restart block receives the caller's modifier only after
            // a skipped pass and EmptyModifier.instance after a full pass.
            composerImpl.endRestartGroup()?.updateBlock =
                ComposableRestartLambda(item, onClick, resultModifier, changed, 12, false)
        }

        fun renderOrdersList(
            orders: OrderList,
            onItemClick: (OrderItem) -> Unit,
            modifier: Modifier,
            composer: Composer?,
            changed: Int
        ) {
            // Here orders and onItemClick are compared by instance, while modifier (bits 0x180) is
            // compared by equality. Unlike the other renderers, the modifier argument is actually
            // applied, to the Column.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(886126437)
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(orders)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composerImpl.changedInstance(onItemClick)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composerImpl.changed(modifier)) 256 else 128
            }
            if ((dirty and 0x93) == 146 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                val contentModifiers = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val verticalPadding = Spacing.listVerticalPadding
                val layoutContent = androidx.compose.foundation.layout.c_2.g(
                    contentModifiers,
                    Spacing.listHorizontalPadding,
                    verticalPadding
                )
                // The Column node follows the same emission order as the nodes in
                // renderCartInsuranceRow.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignments.start, composerImpl, 0)
                val currentCompositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composerImpl, layoutContent)
                val factory = NodeSetters.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else composerImpl.useNode()
                Composables.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                Composables.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(
                        currentCompositeKeyHash,
                        composerImpl,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                Composables.updateNode(composerImpl, materialized, NodeSetters.setModifier)

                // The replace group wraps the loop, because the number of emitted rows can differ
                // between passes.
                composerImpl.startReplaceGroup(281739880)
                val iterator = orders.iterator()
                while (iterator.hasNext()) {
                    // Each element is cast to OrderItem, and an element of any other type throws
                    // ClassCastException. Only the onItemClick part of the dirty mask (0x70) is
                    // passed to each row, so an unchanged callback gives the row 16. An empty list
                    // emits the Column with no children.
                    OrderRow.render(iterator.next() as OrderItem, onItemClick, null, composerImpl, dirty and 0x70)
                }

                // The replace group closes before the Column node; reversing these two calls would
                // break the group nesting.
                composerImpl.end(false)
                composerImpl.end(true)
            }
            // The restart block keeps the arguments and the original changed bits so the list can
            // be recomposed on its own.
            composerImpl.endRestartGroup()?.updateBlock =
                OrdersRestartLambda(orders, onItemClick, modifier, changed, 1)
        }
}
