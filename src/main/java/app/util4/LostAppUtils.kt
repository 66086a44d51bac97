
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
import androidx.lifecycle.LifecycleOwner
import authpassword.BaseViewModel
import authpassword.UpdatePasswordViewModel
import camera.ConfigOption
import camera.ConfigWrapper
import com.jalnerio.data.apis.core.model.address.ShippingAddress
import com.google.android.gms.internal.measurement.O1_2
import com.google.common.base.Preconditions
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
import com.google.gson.JsonObject as JsonObjectReader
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
import app.colors.RevolveColors
import app.colors.ThemeRegistry
import ui.content.ContentInvoker
import ui.contentlambdas.ModifierContentLambda
import app.providers2.ThemeDimens as Spacing
import ui.dimens.TypographyLocals
import ui.direction.TextDirection
import resources.assets.DrawableResources as Drawables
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
import androidx.compose.runtime.Composer
import ui.runtime.ComposerConstants
import androidx.compose.runtime.Composer as ComposerImpl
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

/**
 * Members of the R8-merged catch-all AppUtils (companion) moved here unchanged:
 * app functions whose callers are lost. No file calls them, so this file is kept out of the build (lead 06:08 rule).
 */
object LostAppUtils {

        fun onPasteContent(view: ContentReceivingView, id: Int): Boolean {
            val sdk = Build.VERSION.SDK_INT
            // Paste handling is intercepted only below Android S and only for views with
            // receivable MIME types.
            if (sdk < Build.VERSION_CODES.S && ViewTagStore.getReceiveContentMimeTypes(view) != null &&
                (id == android.R.id.paste || id == android.R.id.pasteAsPlainText)
            ) {
                val clipboard = view.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = clipboard?.getPrimaryClip()
                if (clip != null && clip.getItemCount() > 0) {
                    // This branch can never be true inside the outer SDK check, so the legacy
                    // builder is always used.
                    val builder: ContentInfoBuilder = if (sdk >= Build.VERSION_CODES.S) {
                        PlatformContentInfoBuilder(clip, 1)
                    } else {
                        val legacyBuilder = LegacyContentInfoBuilder()
                        legacyBuilder.clip = clip
                        legacyBuilder.source = 1
                        legacyBuilder
                    }
                    // Flag 1 marks plain-text paste; regular paste sends 0.
                    builder.setFlags(if (id != android.R.id.paste) 1 else 0)
                    ViewTagStore.performReceiveContent(view, builder.build())
                }
                // Returns true even when the clipboard is empty so the platform paste does not
                // also run.
                return true
            }
            return false
        }

        fun launchNavigation(navigable: Navigable): LaunchedJob {
            return CoroutineBuilders.launch(navigable.lifecycleScope(), null, null, NavigateBlock(navigable, null), 3)
        }

        fun toFlowOrigin(destination: Destination): FlowOrigin? =
            when (destination as? EntryPoint) {
                null -> null
                EntryPoint.BUYBACK -> FlowOrigin.BUYBACK
                EntryPoint.CHECKOUT -> FlowOrigin.PURCHASE
                EntryPoint.MY_ACCOUNT -> FlowOrigin.ACCOUNT_MANAGEMENT
                EntryPoint.STUDENT_DISCOUNT -> FlowOrigin.STUDENT_DISCOUNT
                EntryPoint.DIAG -> FlowOrigin.DIAGNOSTIC
                EntryPoint.HOME -> FlowOrigin.HOME
                EntryPoint.PRICE_DROP_ALERT -> FlowOrigin.PRICE_DROP_ALERT
                EntryPoint.FAVORITES -> FlowOrigin.FAVORITES
                EntryPoint.RECYCLING -> FlowOrigin.RECYCLING
                EntryPoint.DEVICES -> FlowOrigin.TAB_BAR_DEVICES
            }

        fun toShippingAddress(address: AddressDetails): ShippingAddress {
            val dialCode = address.dialCode
            // dialCode.toInt() drops leading zeros and formatting, e.g. "033" becomes "+33"; a
            // non-numeric code throws NumberFormatException.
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
}
