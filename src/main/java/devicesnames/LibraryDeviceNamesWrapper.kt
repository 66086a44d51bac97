
package devicesnames

import netqueue.DeliveryTask
import netqueue.NetRequest
import netqueue.NetResponse
import netqueue.ResponseExecutor
import gestures.OneState
import codec.CodecAdapter
import codec.CodecConfiguration
import codec.ShippingUiState
import ordersummary.DetailRow
import app.care.orders.Section
import app.care.orders.SectionHeader
import ordersummary.TextValue
import grid.GridItem
import grid.GridLayoutResult
import grid.GridState
import grid.LineIndexOf
import metrics.QueryCallable
import metrics.ResponseHandler
import metrics.ResponseListener
import lazylayout.ItemScrollScope
import lazylayout.PinnedEntry
import video.FirstFrameNotice
import video.FrameEventListener
import video.VideoRenderer
import splash.SplashImplApi31
import toolbar.MenuItemClickCallback
import Q.e_2
import session.CaptureSessionCore
import session.FrameFilter
import session.SessionOpener
import session.SessionState
import quirks.QuirkRegistry
import app.buyback3.ComponentFactory
import id3.TagDecoder
import app.support2.ContentComposables
import app.order.UserOrderLineDetails
import sources.AssetSource
import futures.ResultCallback
import wrapping.ValueWrapper
import appbar.ToolbarMenuHost
import chains.ChainNode
import delivery.PostDeliveryAction
import extractor.PeekableInput
import immutables.ImmutableLists
import lookup.LookupContinuation
import ordersres.OrderStrings
import tabs.TabsCallbackProxy
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Build
import android.os.CancellationSignal
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.window.SplashScreenView
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import vectors.ItemVector
import com.jalnerio.features.launcher.LauncherActivity
import com.jalnerio.toolkit.devicesnames.database.InternalDatabase_Impl
import com.google.android.gms.internal.measurement.T1_2
import textunits.TextSize
import textunits.TextSizeType
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CancellationException
import mediameta.MimeKinds
import mediameta.TagMetadata
import mediautil.ByteReader
import mediautil.MediaSupport
import mediautil.Platform
import roomrun.QueryRunner

/**
 * Members of the R8-merged catch-all DeviceNamesWrapper (companion) moved here unchanged:
 * library code R8 had merged into it (Compose/Material/SDK internals). No file calls them, so this file is kept out of the build.
 */
object LibraryDeviceNamesWrapper {
        // 33 = BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        @JvmStatic
        fun bindCustomTabsService(context: Context, packageName: String?, connection: e_2): Boolean {
            // Stores the application context, not the caller's, so the connection does not hold an
            // Activity.
            connection.a = context.applicationContext
            val intent = Intent("android.support.customtabs.action.CustomTabsService")
            // With an empty or null package the intent stays implicit and any app offering the
            // service can match.
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
            }
            // The flag value is the sum of the two binding flags named above; the call returns
            // false when no service could be bound.
            return context.bindService(intent, connection, 33)
        }

}

/**
 * The secondary constructors of the R8-merged DeviceNamesWrapper that no file calls, moved here
 * unchanged: the media/CameraX/lazy-layout initial values by type (16, 17, 29, other), the no-argument
 * form, and core-splashscreen's SplashScreen implementation for LauncherActivity (the launcher uses
 * splash.Splash instead). Kept out of the build.
 */
class LibraryDeviceNamesWrapperConstructors(@JvmField var value: Any?) {

    // Valor inicial conforme o tipo pedido: 16 → buffer de 10 bytes, 17 → nenhum,
    // 29 → quirk de tela pequena, demais → vetor com 16 posições.
    constructor(androidVersion: Int) : this(when (androidVersion) {
        // Ten bytes is the size of one ID3 header, which parseId3Tag peeks into this buffer; a
        // different size would break that read.
        16 -> ByteReader(10)
        17 -> null
        // Stays null when the registry holds no such quirk; the safe cast then yields null rather
        // than throwing.
        29 -> QuirkRegistry.current.find(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
        else -> ItemVector(arrayOfNulls<PinnedEntry>(16))
    })

    constructor(): this(null) {}

    // Guarda a SplashScreenView da plataforma na implementação de splash da API 31+.
    constructor(platformView: SplashScreenView, ctx: LauncherActivity): this(ctx) {
        (value as SplashImplApi31).platformView = platformView
    }

    // Escolhe a implementação de splash conforme a versão do Android e a instala.
    constructor(ctx: LauncherActivity): this(
        (if (Build.VERSION.SDK_INT >= 31) {
            // Only this branch makes value a SplashImplApi31, which the two-argument constructor
            // casts to, so that constructor needs API 31 or higher.
            SplashImplApi31(ctx)
        } else {
            T1_2(ctx)
        }).also { it.l() }
    )
}

/**
 * The library roles of the R8-merged DeviceNamesWrapper, moved here unchanged with the interfaces
 * they implement (custom-tabs callback release, lazy-grid scroll scope, asset source, video frame
 * and surface events, ID3/timestamp writers, adapter factory, CameraX capture-session callbacks,
 * toolbar menu clicks, network response delivery, value wrapper): every interface is a lost library
 * type and no file uses an instance in these roles. Kept out of the build.
 */
class LibraryDeviceNamesWrapperRoles(@JvmField var value: Any?) :
    AssetSource, ShippingUiState, MenuItemClickCallback, ItemScrollScope, ResponseListener, FrameEventListener,
    ResultCallback, ValueWrapper {

    // Chamada remota; uma RemoteException é ignorada.
    fun release() {
        // A RemoteException is swallowed, so release never throws for a remote failure.
        try {
            (value as TabsCallbackProxy).notifyRemote()
        } catch (e: RemoteException) {

        }
    }

    // Distância até o item: exata quando visível, senão estimada pelo tamanho médio das linhas visíveis.
    override fun getItemOffset(position: Int): Float {
        val painter: GridState = value as GridState
        val state = painter.layoutResult()
        // With no visible items there is nothing to measure, so the offset is zero.
        if (state.visibleItems.isEmpty()) return 0f

        val placeholder = state.visibleItems
        val firstVisible = placeholder.find { it.index == position }
        val variadic = state.orientation
        return if (firstVisible == null) {
            val notificationNum = (painter.resultState.value as GridLayoutResult).slotsPerLine

            val control = variadic === OneState.Vertical
            // Maps a visible item's position to its line index, or to minus one when it belongs to
            // no line.
            val nextOffset = LineIndexOf(control, placeholder, 0)
            var i = 0
            var extraSpace = 0
            var durationRange = 0
            while (i < placeholder.size) {
                val filterConfigs = (nextOffset(i) as Number).toInt()
                if (filterConfigs == -1) {
                    i++
                    continue
                }
                var size = 0
                while (i < placeholder.size && (nextOffset(i) as Number).toInt() == filterConfigs) {
                    // The packed size holds width in the high 32 bits and height in the low 32; a
                    // vertical grid reads the height.
                    val figma = if (control) placeholder[i].packedSize and 0xffffffffL else placeholder[i].packedSize shr 32
                    // A line is as tall as its largest item, so the maximum size in each line is
                    // kept.
                    size = maxOf(size, figma.toInt())
                    i++
                }
                extraSpace += size
                durationRange++
            }
            // durationRange is at least one here, because the list is non-empty and every line
            // found adds one; items with index minus one are skipped without counting.
            val average = extraSpace / durationRange
            val relativeIndex = state.itemSpacing + average
            // Rounds the line distance away from zero in both directions. With 3 slots, 10 items
            // and position 20, (20-10+2)/3 = 4 lines; multiplied by (spacing + average), then
            // shifted by the leading offset.
            val reversedIndex = ((position - getItemCount()) + (notificationNum - 1) * (if (position < getItemCount()) -1 else 1)) / notificationNum * relativeIndex
            reversedIndex.toFloat() - getLeadingOffset()
        } else {
            // The packed offset uses the same layout as the size, with x high and y low.
            if (variadic === OneState.Vertical) (firstVisible.packedOffset and 0xffffffffL).toInt().toFloat()
            else (firstVisible.packedOffset shr 32).toInt().toFloat()
        }
    }

    override fun getItemCount(): Int = (value as GridState).scrollPosition.indexState.readInt()

    override fun getVisibleCount(): Int = (value as GridState).layoutResult().itemCount

    /** Abre o asset pelo caminho, sem a barra inicial */
    override fun openAsset(path: String): InputStream? =
        try { (value as AssetManager).open(path.substring(1)) }
        catch (e: IOException) { null }

    // Posta no handler do dispatcher o aviso de quadro renderizado no Surface atual e marca o renderer.
    override fun onSurfaceUpdated() {
        val renderer = value as VideoRenderer
        // Fails when no display surface is set, before any notice is posted.
        MediaSupport.requireState(renderer.displaySurface)
        val surface = renderer.displaySurface
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler
        // Without a handler no notice is posted, but the flag is still set.
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(FirstFrameNotice(dispatcher, surface, elapsedRealtime))
        }
        renderer.firstFrameReported = true
    }

    fun writeByte2(fileId: Byte): Unit = (value as Parcel).writeByte(fileId)

    fun writeFloat2(flags: Float): Unit = (value as Parcel).writeFloat(flags)

    /**
     * Usa o adaptador assíncrono a partir da API 31 (ou da API 28 em aparelhos
     * com o recurso de TV da Amazon); nos demais casos, o síncrono.
     */
    @Throws(IOException::class)
    override fun createAdapter(args: CodecConfiguration): CodecAdapter {
        val sdkInt = Platform.sdkInt
        // Below API 23 the synchronous adapter is always used.
        if (sdkInt >= 23) {
            if (sdkInt < 31) {
                val ctx = value as Context
                // Between API 28 and 30 the asynchronous adapter is used only when the TV feature
                // is present.
                if (sdkInt < 28 || !ctx.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                    return ComponentFactory(10).createAdapter(args)
                }
            }
            val trackType = MimeKinds.trackTypeOf(args.format.sampleMimeType)
            MediaSupport.logInfo(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Platform.trackTypeName(trackType)
            )
            return T1_2(trackType).g(args)
        }
        return ComponentFactory(10).createAdapter(args)
    }

    override fun onLoadError(
        msg: String?,
        itemPosition: Int,
        e: IOException?,
        amount: ByteArray?,
        sampleOffset: Map<String?, Any?>?
    ): Unit = (value as ResponseHandler).onResponse(msg, itemPosition, e, amount, sampleOffset)

    fun writeTimestamp(timeUs: Long) {
        // Both the type and the value are taken from the packed timeUs argument.
        val i = TextSize.rawType(timeUs)
        val flags = when {
            TextSizeType.sameType(i, 0L) -> 0
            // The two constants are the type codes that are written out as flags 1 and 2; any
            // unknown type is written as 0.
            TextSizeType.sameType(i, 4294967296L) -> 1
            TextSizeType.sameType(i, 8589934592L) -> 2
            else -> 0
        }
        writeByte2(flags.toByte())
        // A float follows only when the type is not zero, so a reader must check the flag byte
        // first.
        if (!TextSizeType.sameType(TextSize.rawType(timeUs), 0L)) writeFloat2(TextSize.rawValue(timeUs))
    }

    override fun scrollToStart(): Unit = (value as VideoRenderer).updateDroppedCounters(0, 1)

    fun getValue(): Any? = value

    fun getRootView(): ViewGroup = (value as T1_2).t()

    override fun onFailure(e: Throwable) {
        val session = value as CaptureSessionCore
        // The state is read and changed under the session lock, so it cannot change between the
        // check and the close.
        synchronized(session.lock) {
            (session.opener as SessionOpener).stop()
            val ordinal = (session.state as SessionState).ordinal
            // A cancelled open is an expected outcome and does not close the session; other
            // failures close it only in these three state ordinals.
            if ((ordinal == 3 || ordinal == 5 || ordinal == 6) && e !is CancellationException) {
                ContentComposables.warn("CaptureSession", "Opening session with fail " + (session.state as SessionState), e)
                session.finishClose()
            }
        }
    }

    override fun onSuccess(result: Any?) {
    }

    override fun getLastIndex(): Int {
        val lastItem = (value as GridState).layoutResult().visibleItems.lastOrNull()
        return lastItem?.index ?: 0
    }

    fun refresh(): Unit {
        (value as T1_2).I()
    }

    fun getAutofillId(): AutofillId = value as AutofillId

    fun pop(): ChainNode? {
        // Removes the head node and pushes its children in front of the old successor. After the
        // loop the last child sits on top, and the popped node's link is cleared.
        val node = value as ChainNode? ?: return null
        val next = node.link
        node.link = null
        var tail: ChainNode? = node.firstChild
        var head: ChainNode? = next
        while (tail != null) {
            tail.link = head
            head = tail
            tail = tail.next
        }
        value = head
        return node
    }

    fun dispatchMenuItem(it: MenuItem): Boolean = (value as ToolbarMenuHost).callbackHolder.callback.onMenuItemSelected(0, it)

    /**
     * Relinks the list through link in reverse order of next; afterwards value holds the old tail,
     * or null for an empty list.
     */
    fun reverse(head: ChainNode?) {
        var prev: ChainNode? = null
        var cur: ChainNode? = head
        while (cur != null) {
            val next = cur.next
            cur.link = prev
            prev = cur
            cur = next
        }
        value = prev
    }

    /** Lê as tags ID3 do início da entrada e decodifica a primeira encontrada */
    fun parseId3Tag(extractorInput: PeekableInput, preEvent: FrameFilter): TagMetadata? {
        val bytes = value as ByteReader
        var position = 0
        var tag: TagMetadata? = null
        // Loops over consecutive ID3 tags and stops at end of input or at the first header that
        // lacks the ID3 magic.
        while (true) {
            try { extractorInput.peekFully(0, 10, false, bytes.data) }
            catch (e: EOFException) { break }
            bytes.setPosition(0)
            if (bytes.readUInt24() != 4801587) break
            bytes.skip(3)
            val size = bytes.readSyncSafeInt()
            // A tag's full length is its sync-safe body size plus the 10-byte header.
            position += size + 10
            // Only the first tag is decoded; later tags are skipped but still counted in position.
            if (tag == null) {
                val data = ByteArray(size + 10)
                System.arraycopy(bytes.data, 0, data, 0, 10)
                extractorInput.peekFully(10, size, false, data)
                tag = TagDecoder(preEvent).decode(size + 10, data)
            } else {
                extractorInput.advancePeek(size, false)
            }
        }
        // Rewinds the peek and then advances past every tag found, so the next read starts after
        // the tags.
        extractorInput.peekPosition = 0
        extractorInput.advancePeek(position, false)
        return tag
    }

    override fun updateDimensions(
        width: Int,
        height: Int
    ): Unit = (value as GridState).snapTo(width, height)

    fun deliverResponse(
        request: NetRequest<*>,
        result: NetResponse<*>,
        params: PostDeliveryAction
    ) {
        // Marks the request as delivered before the task is queued, so the mark is already set
        // when the task runs.
        request.markDelivered()
        request.addMarker("post-response")
        (value as ResponseExecutor).execute(DeliveryTask(request, result, params, 0))
    }

    override fun getLeadingOffset(): Int = (value as GridState).scrollPosition.offsetState.readInt()
}
