package app.util5

import app.analytics3.SdkHooks
import android.util.Log
import androidx.lifecycle.m0_2
import androidx.work.impl.WorkDatabase
import anim.AnimationSpec
import anim.AnimationVector
import anim.Animations
import anim.DataState
import anim.DataStoreCore
import app.appicon.AppIconServiceStopObserver
import arrays.ArrayPool
import cache.LruCache
import com.jalnerio.BMApplication
import com.bumptech.glide.load.engine.a_2
import app.util.ext.ViewConfig
import connection.Connection
import connection.ConnectionPool
import coroutines.CoroutineContextProvider
import diskcache.CacheProvider
import drawing.DrawContext
import encoding.Encoder
import encoding.EncoderOptions
import factory.Factory
import app.fingerprint.EmitterHub
import flow.FlowBuilders
import geometry.Sizes
import hooks.AppHook
import inject.Provider
import http.RequestHeaderInterceptor
import ioutil.IoUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.ArrayDeque
import java.util.concurrent.TimeUnit
import jobs.JobFactory
import network.InterceptorModule
import app.permission.PermissionChecker
import pool.ObjectFactory
import pool.ObjectPool
import app.cart.util.ScreenComposables
import source.DataSource
import sources.SourceProvider
import springs.ComponentAnimations
import tasks.TaskRunner
import units.PackedOffset
import units.PackedSize

class MultiDelegate : ObjectFactory, SourceProvider, Encoder, AppHook, Factory, AnimationSpec, Animations {

    // Selects which of the delegate behaviours this instance provides.
    @JvmField
    val id: Int

    @JvmField
    var value: Any? = null

    constructor(id: Int, value: Any?) {
        this.id = id
        this.value = value
    }

    override fun get(): Any {
        when (id) {
            13 -> {
                value as InterceptorModule
                return RequestHeaderInterceptor(1)
            }
            14 -> {
                value as SdkHooks
                return PermissionChecker()
            }
            else -> {
                val contextProvider = (value as Provider<*>).get() as CoroutineContextProvider
                return EmitterHub(contextProvider)
            }
        }
    }

    constructor(application: BMApplication) {
        this.id = 12
        this.value = application
        // The observer is registered with this instance during construction, so it can reach the
        // application held in value.
        m0_2.i.f.a(AppIconServiceStopObserver(this))
    }

    constructor(id: Int) {
        this.id = id
        when (id) {
            2 -> {
                this.value = ConnectionPool(TaskRunner.INSTANCE, TimeUnit.MINUTES)
            }
            3 -> this.value = ArrayDeque<Any>()
            6 -> this.value = LruCache(500L)
            9 -> this.value = LinkedHashSet<Any>()
            10 -> this.value = FlowBuilders.createSharedFlow(0, 0, null, 7)
            // Passing true as the third argument orders the map by access, not insertion, so
            // recently read entries move to the end.
            17 -> this.value = LinkedHashMap<Any, Any>(0, 0.75f, true)
            else -> {
            }
        }
    }

    override fun get(index: Int): DataStoreCore {
        return value as DataState
    }

    constructor(workDatabase: WorkDatabase) {
        this.id = 5
        this.value = workDatabase
    }

    constructor(sdkHooks: SdkHooks, provider: Provider<CoroutineContextProvider>) {
        this.id = 15
        this.value = provider
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        this.id = 19
        // Without a visibility threshold, the spring falls back to the two-argument form, which
        // uses a fixed threshold of 0.01.
        val animations: AnimationSpec = if (visibilityThreshold != null) {
            ComponentAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            MultiDelegate(dampingRatio, stiffness)
        }
        this.value = ViewConfig(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.id = 18
        this.value = DataState(dampingRatio, stiffness, 0.01f)
    }

    override fun isInfinite(): Boolean {
        value as ViewConfig
        return false
    }

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (value as DrawContext).transform().clipRect(left, top, right, bottom, clipOp)
    }

    override fun computeDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        return (value as ViewConfig).computeDuration(initialValue, targetValue, initialVelocity)
    }

    override fun computeValue(
        playTime: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (value as ViewConfig).computeValue(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun createEngine(): Any {
        val factory = value as JobFactory
        return a_2(factory.cache as CacheProvider, factory.pool as ObjectPool)
    }

    override fun getSource(): DataSource {
        return value as DataSource
    }

    fun closeIdleConnections() {
        val pool = value as ConnectionPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as Connection
            // The connection lock is held only to check for active calls and detach the socket, so
            // the socket closes outside the lock.
            val socket: Socket? = synchronized(connection) {
                // Only connections with no calls are removed; busy ones stay in the pool and keep
                // their socket open.
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    // Marking the connection as taking no new exchanges stops it being reused
                    // after it has left the pool.
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            if (socket != null) {
                IoUtils.closeQuietly(socket)
            }
        }
        // With no connections left, the queued cleanup tasks are cancelled; if any busy connection
        // remains, they keep running.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    override fun computeOffset(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (value as ViewConfig).computeOffset(initialValue, targetValue, initialVelocity)
    }

    override fun writeStreamToFile(data: Any, file: File, options: EncoderOptions): Boolean {
        val inputStream = data as InputStream
        val arrayPool = value as ArrayPool
        // The 64 KiB buffer is borrowed from the pool and is always returned in the finally block,
        // even after a failed read or write.
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var result = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val count = inputStream.read(buffer)
                if (count == -1) break
                outputStream.write(buffer, 0, count)
            }
            // Closing inside the try makes a close failure count as an error, so the result stays
            // false; the second close in finally only covers the early-exit path.
            outputStream.close()
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return result
    }

    override fun computeKeyframe(
        playTime: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (value as ViewConfig).computeKeyframe(playTime, initialValue, targetValue, initialVelocity)
    }

    fun setRectSize(left: Float, top: Float, right: Float, bottom: Float) {
        val context = value as DrawContext
        val transform = context.transform()
        val newSize = Sizes.pack(
            PackedSize.width(context.size()) - (right + left),
            PackedSize.height(context.size()) - (bottom + top),
        )
        // The negated comparisons also reject NaN widths or heights, which plain less-than checks
        // would let through. For example, a size of 100 with left 30 and right 80 leaves -10 and
        // is rejected.
        if (!(PackedSize.width(newSize) >= 0f) || !(PackedSize.height(newSize) >= 0f)) {
            ScreenComposables.throwIllegalArgument("Width and height must be greater than or equal to zero")
            // This line is only reached if the helper above returns without throwing.
            throw NullPointerException()
        }
        // The new size is set before translating, so later drawing starts at (left, top) within
        // the reduced area.
        context.setSize(newSize)
        transform.translate(left, top)
    }

    fun rotateAround(degrees: Float, pivot: Long) {
        val transform = (value as DrawContext).transform()
        // Moving to the pivot, rotating, then moving back turns the canvas around the pivot
        // instead of the origin; changing this order moves the centre of rotation.
        transform.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        transform.rotate(degrees)
        transform.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (value as DrawContext).transform()
        transform.translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
        transform.scale(scaleX, scaleY)
        transform.translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
    }

    fun translateCanvas(dx: Float, dy: Float) {
        (value as DrawContext).transform().translate(dx, dy)
    }
}
