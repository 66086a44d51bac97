/*
 * Depending on which constructor built it, this object either turns a UserOrderLine into an
 * OrderLineUiModel or supplies Compose-remembered scroll and adapter state for a RecyclerView. The
 * constructor records its kind and stores its three arguments in untyped slots. No method reads
 * kind; each casts the slots to the types it needs, so it only works on an object from the
 * matching constructor. apply forwards to map, which builds action items, a header with optional
 * cancellation details, and either an info block or a tracking block.
 */
package app.deeplink6


import actionfactory.ActionItemFactory
import actionitem.ActionItem

import adapterstate.AdapterStates

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.camera.core.impl.C_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import animation.HolderAnimatorListener

import audioprocessing.AudioProcessor
import audioprocessing.PcmFormat
import audioprocessing.SonicProcessor

import backhandling.Api33BackCallbacks
import backhandling.Api34BackCallbacks
import backhandling.BackHandler

import bufferpool.ArrayPool

import callbacks.CameraCallback

import cameracore.CameraInputInfo
import cameracore.ImageProxy

import checks.Checks

import clicks.ClickAction

import com.bumptech.glide.load.`ImageHeaderParser$ImageType`
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet

import comparators.KindComparator

import contextgraph.ContextGraph

import dates.DateFormats
import extractor.ExtractorOutput
import extractor.TrackOutput

import futures.CallbackListener
import futures.FutureCallback
import futures.FutureUtils

import headerparsing.HeaderParser

import imageinfo.CaptureResultImageInfo

import imageloaderconfig.LoaderOptions
import imageloaderconfig.RequestDefaults

import imageloading.ImageLoadCallback
import imageloading.ImageLoadRequest

import imagereading.ImageReader

import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import lifecyclelocals.LifecycleLocals

import liststate.ListStateProvider

import loadstates.CombinedLoadStates
import loadstates.LoadState
import loadstates.LoadStateError
import loadstates.LoadStateLoading
import loadstates.LoadStateNotLoading
import loadstates.LoadStates
import loadstates.LoadType
import logging.log
import logtags.LogTag

import mapping.Mapper

import mediaformat.MediaFormat
import mediaformat.MediaFormatBuilder
import mediaformat.MimeTypeNames

import mediautil.Assertions
import mediautil.MediaUtil
import mediautil.ParsableBytes
import mediautil.TimestampAdjuster

import myorders.R

import orderactions.OrderLineCallback

import orderlinemapping.CancellationInfo
import orderlinemapping.OrderLineHeader
import mapping.OrderLineMapper

import orderlineui.InfoBlock
import orderlineui.InfoBlockLink
import orderlineui.OrderLineActions
import orderlineui.OrderLineUiModel
import orderlineui.TrackingBlock

import orderlist.OrderLineListener
import app.payment.flow2.OrderLineStateDetailsMapper

import ordermodel.OrderLineAction
import app.order.OrderLineId
import ordermodel.OrderLineStatus
import ordermodel.PricedActionType
import ordermodel.SecondaryActionType
import ordermodel.StandardActionType
import ordermodel.TrackingStep
import ordermodel.UserOrderLine

import outconfig.OutConfig

import paymentheader.HeaderInfo
import models.TextStyle
import pricedactions.PricedActionFactory

import runtime.ComposeRuntime
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.StateHolder

import saveable.StateRegistry
import saveable.StateRegistryEntry

import scrolleffects.ScrollTrackingEffect

import secondaryactions.SecondaryActionFactory

import sectionreading.SectionPayloadReader
import sectionreading.TrackIdGenerator

import servicegraph.ServiceGraph

import shared.ImageRemovalListener
import shared.RepositoryGraph

import silence.SilenceSkippingProcessor

import skeletonadapter.SkeletonAdapter
import skeletonapi.Skeleton
import app.skeleton.SkeletonConfig
import skeletontype.SkeletonType

import standardactions.StandardActionFactory

import stateanimation.StateTuple

import flow.FlowBuilders
import flow.MutableStateFlow
import flow.ReadOnlyStateFlow

import stateupdates.StateUpdateFunction

import stickyheaders.StickyHeaderAdapter

import styling.TextStyling

import subtitles.Subtitle

import surfaceprocessing.SurfaceEdge
import surfaceprocessing.SurfaceOutputTransform
import surfaceprocessing.SurfaceProcessor

import textcues.TextCue

import threads.Threads

import tokenresult.ResponseCode
import tokenresult.TokenResult

import tracking.TrackingStepUiModel
import tracking.TrackingStyle
import tracking.TrackingUiModel
import androidx.recyclerview.widget.a0_2

/**
 * Kinds 19 (order-line UI mapper: apply/map) and 7 (Compose scroll/adapter state over a RecyclerView)
 * of the R8-merged holder app.deeplink6.MultiHolder, which no file builds (checked Kotlin/Java
 * constructions and lost-name constructions with these argument types); moved out unchanged, with the
 * supertypes they implement and the shared slots. Kept out of the build.
 */
class LostMultiHolder : ListStateProvider, Mapper {
    /**
     * Set to 19 by the order-line constructor and to 7 by the list constructor; none of the
     * methods shown reads it.
     */
    @JvmField
    val kind: Int
    /**
     * For kind 19 this holds the OrderLineListener that map hands to every action factory; for
     * kind 7 it holds the RecyclerView that rememberScrollState tracks.
     */
    @JvmField
    var first: Any? = null
    /**
     * For kind 19 this holds the OrderLineMapper whose resources format the order-id text; for
     * kind 7 it holds the adapter passed to rememberAdapterState.
     */
    @JvmField
    var second: Any? = null
    /**
     * For kind 19 this holds the OrderLineStateDetailsMapper whose resources fill the info blocks;
     * for kind 7 it holds the scroll observer, the only argument that may be null.
     */
    @JvmField
    var third: Any? = null

    /**
     * Used for order-line mapping; rememberScrollState and rememberAdapterState cast these slots
     * to list types and so cannot run on this kind.
     */
    constructor(
        listener: OrderLineListener,
        orderLineMapper: OrderLineMapper,
        orderLineStateDetailsMapper: OrderLineStateDetailsMapper
    ) {
        kind = 19
        first = listener
        second = orderLineMapper
        third = orderLineStateDetailsMapper
    }

    /**
     * Used for list state; map and apply cast the slots to mapper types and so cannot run on this
     * kind.
     */
    constructor(list: RecyclerView, adapter: RecyclerView.Adapter<*>, scrollObserver: a0_2?) {
        kind = 7
        first = list
        second = adapter
        third = scrollObserver
    }

    /**
     * The unchecked cast means null input or any input that is not a UserOrderLine fails before
     * mapping starts.
     */
    override fun apply(input: Any?): Any? {
        return map(input as UserOrderLine)
    }

    /**
     * Opens four nested replace groups and closes them in reverse order: both inner groups end as
     * soon as their remembered value is settled, and both outer groups end just before the return.
     * The start/end pairing must stay balanced, or the composer's group structure breaks.
     */
    override fun rememberScrollState(composer: Composer): StateHolder {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(543480642)
        val recyclerView = first as RecyclerView
        composerImpl.startReplaceGroup(1720273239)
        val lifecycleOwner = composerImpl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER) as LifecycleOwner
        composerImpl.startReplaceGroup(2132333464)
        var remembered = composerImpl.rememberedValue()
        val empty = ComposerSentinels.EMPTY
        // Only the first composition sees the empty sentinel and creates an int state starting at
        // 0. Later compositions get the same holder back, so its value survives recomposition.
        if (remembered === empty) {
            remembered = ComposeRuntime.mutableIntStateOf(0)
            composerImpl.updateRememberedValue(remembered)
        }
        val state = remembered as StateHolder
        composerImpl.end(false)
        composerImpl.startReplaceGroup(2132336405)
        val scrollObserver = third as a0_2?
        val changed = composerImpl.changed(scrollObserver) or composerImpl.changed(recyclerView)
        var rememberedEffect = composerImpl.rememberedValue()
        // The effect is rebuilt when the observer or the list instance differs from the last
        // composition, and on first use. Otherwise the remembered effect is reused.
        if (changed || rememberedEffect === empty) {
            rememberedEffect = ScrollTrackingEffect(scrollObserver, recyclerView, state, 12)
            composerImpl.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as (Any?) -> Any?
        composerImpl.end(false)
        // This runs after the effect's group is closed, inside the two outer groups that are still
        // open.
        ComposeRuntime.disposableEffect(lifecycleOwner, effect, composerImpl)
        composerImpl.end(false)
        composerImpl.end(false)
        return state
    }

    /**
     * Wraps the delegated remember call in its own replace group, so the adapter state keeps a
     * stable position in the composition.
     */
    override fun rememberAdapterState(composer: Composer): StateHolder {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1043033901)
        val state = AdapterStates.rememberItemState(second as RecyclerView.Adapter<*>, composerImpl)
        composerImpl.end(false)
        return state
    }

    /**
     * Actions are mapped in list order, and each action receives its original index. If actions A,
     * B and C come in and B is a priced action without an amount, factories get only indices 0 and
     * 2. An item that a factory returns as null is also dropped without a log entry.
     */
    fun map(userOrderline: UserOrderLine): OrderLineUiModel {
        val actionItems = ArrayList<ActionItem>()
        (userOrderline.actions as Iterable<OrderLineAction>).forEachIndexed { index, action ->
            var item: ActionItem? = null
            val amount = action.amount
            val type = action.type
            // An action is skipped only when all three conditions hold. A standard or secondary
            // action with a null amount still reaches its factory.
            if (amount == null && action.requiresAmount && type is PricedActionType) {
                val orderLineId = OrderLineId.asString(userOrderline.id)
                LogTag.ORDERS.log("The [action, " + action + "] of the OrderLine #" + orderLineId + " can not be displayed")
            } else {
                val listener = first as OrderLineListener
                // The concrete action type selects the factory, and each new factory is given the
                // same listener. A type outside the three listed ones throws, which aborts the
                // whole mapping.
                val factory: ActionItemFactory = when (type) {
                    is StandardActionType -> StandardActionFactory(listener)
                    is SecondaryActionType -> SecondaryActionFactory(listener)
                    is PricedActionType -> PricedActionFactory(listener)
                    else -> throw NoWhenBranchMatchedException()
                }
                item = factory.create(index, action, userOrderline)
            }
            if (item != null) {
                actionItems.add(item)
            }
        }
        val actions = OrderLineActions(actionItems)
        val orderLineMapper = second as OrderLineMapper
        val orderNumber = userOrderline.orderNumber
        // The order number is converted to a string and inserted into the order-id resource text.
        val orderIdText = orderLineMapper.resources.getString(R.string.my_orders_item_order_id, orderNumber.toString())
        val state = userOrderline.state
        val emptyText = ""
        // Cancellation details exist only for REFUNDED and CANCELLED; every other status leaves
        // the header without them.
        val cancellation: CancellationInfo? = when (state.status) {
            OrderLineStatus.REFUNDED, OrderLineStatus.CANCELLED -> {
                val reason = state.reason
                // A missing reason becomes an empty message rather than null, while a missing date
                // leaves the date text null.
                val message = reason ?: ""
                val details = OrderLineMapper.mapDetails(state.details)
                val date = state.date
                val dateText = if (date != null) DateFormats.format(date, 3) else null
                CancellationInfo(message, details, dateText)
            }
            else -> null
        }
        val price = userOrderline.price
        // A missing price leaves the header's price text null instead of failing.
        val priceText = price?.format(2, 2)
        val header = OrderLineHeader(
            orderNumber,
            userOrderline.productName,
            orderIdText,
            cancellation,
            userOrderline.imageUrl,
            priceText,
            null
        )
        // One callback is created per map call and holds this object. Only the ordinal-6 branch
        // uses it, wrapped in a click action behind the learn-more link.
        val onLearnMoreClick = OrderLineCallback(27, this)
        val stateDetailsMapper = third as OrderLineStateDetailsMapper
        val resources = stateDetailsMapper.resources
        // Status ordinals 5 and 6 get info blocks, every other status shows the tracking steps.
        val infoBlock = when (state.status.ordinal) {
            5 -> {
                val date = state.date
                val dateText = if (date != null) DateFormats.format(date, 1) else null
                // When the state has no date, an empty string is inserted into the title, so the
                // title is always present in this branch.
                val title = resources.getString(R.string.my_orders_item_canceled_info_block_title, dateText ?: emptyText)
                val description = resources.getString(R.string.my_orders_item_canceled_info_block_description)
                InfoBlock(title, description, null)
            }
            6 -> {
                val description = resources.getString(R.string.my_orders_item_refunded_info_block_description)
                val linkText = resources.getString(R.string.my_orders_item_refunded_info_block_link_text)
                val onClick = ClickAction(13, onLearnMoreClick)
                val link = InfoBlockLink(linkText, onClick)
                // This block has no title and carries only the description and the learn-more
                // link.
                InfoBlock(null, description, link)
            }
            else -> {
                val steps = userOrderline.trackingSteps as List<TrackingStep>?
                val stepModels = if (steps != null) {
                    steps.map { step ->
                        val date = step.date
                        val dateText = if (date != null) DateFormats.format(date, 3) else null
                        TrackingStepUiModel(step.completed, step.title, step.description, dateText, step.note)
                    }
                } else {
                    emptyList()
                }
                val trackingModel = TrackingUiModel(stepModels, TrackingStyle.REGULAR)
                TrackingBlock(trackingModel)
            }
        }
        // The header, the actions and the chosen block are combined into one UI model; the input
        // is not modified.
        return OrderLineUiModel(header, actions, infoBlock)
    }

}
