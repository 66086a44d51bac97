/*
 * Packs many small adapters into one class: each constructor sets id and fills value, and each
 * interface method casts value to the type its kind needs, so calling a method meant for another
 * kind throws. get() branches on id to build interceptors, checkers or emitter hubs, or to invoke
 * a stored lambda. The spring constructors nest a kind-18 float spring inside a kind-19
 * ViewConfig, which the compute methods forward to. Other kinds wrap an OkHttp connection pool, a
 * Glide array pool used for stream encoding, or a Compose DrawContext used for canvas transforms.
 */
package app.util5

import javax.inject.Provider as ObjectFactory
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.impl.WorkDatabase
import anim.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import anim.Animations
import anim.ViewConfig
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.animation.core.FloatAnimationSpec
import app.appicon.AppIconServiceStopObserver
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.util.LruCache
import com.jalnerio.BMApplication
import com.bumptech.glide.load.engine.a_2
import okhttp3.internal.connection.RealConnectionPool
import dispatchers.DispatcherProvider
import diskcache.CacheProvider
import androidx.compose.ui.graphics.drawscope.DrawContext
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.util.pool.FactoryPools.Factory
import app.fingerprint.EmitterHub
import flow.FlowBuilders
import androidx.compose.ui.geometry.Size
import hooks.AppHook
import javax.inject.Provider
import http.RequestHeaderInterceptor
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
import androidx.compose.ui.graphics.ClipOp
import androidx.core.util.Pools
import source.DataSource
import sources.SourceProvider
import springs.ComponentAnimations
import okhttp3.internal.concurrent.TaskRunner
import androidx.compose.ui.geometry.Offset

class MultiDelegate : ObjectFactory<Any>, SourceProvider, Encoder<Any>, AppHook, Factory<Any>, AnimationSpec, Animations, app.home.impressions.ViewTag {

    // Selects which of the delegate behaviours this instance provides.
    @JvmField
    val id: Int

    /**
     * Holds the kind's payload; being public and mutable, its runtime type must keep matching id
     * for the casting methods to work.
     */
    @JvmField
    var value: Any? = null

    /**
     * Accepts any pairing of id and value without checking that the value's type suits the id.
     */
    constructor(id: Int, value: Any?) {
        this.id = id
        this.value = value
    }

    override fun get(): Any {
        // Ids 13, 14 and 20 have their own branches; every other id, including 15 from the
        // provider constructor, reaches the else branch and needs value to be a Provider yielding
        // a DispatcherProvider.
        when (id) {
            13 -> {
                // The cast only checks value's type, and a fresh interceptor is built on each
                // call.
                value as InterceptorModule
                return RequestHeaderInterceptor(1)
            }
            14 -> {
                value as Any
                return PermissionChecker()
            }
            20 -> return (value as () -> Any).invoke()
            else -> {
                // The provider is queried on every get(), so each new EmitterHub receives whatever
                // DispatcherProvider it supplies at that moment.
                val contextProvider = (value as Provider<*>).get() as DispatcherProvider
                return EmitterHub(contextProvider)
            }
        }
    }

    /**
     * Kind 20: a provider whose get() reads [source] on each call (CartViewModel's itemsDelegate,
     * so the latest items are always seen).
     */
    constructor(source: () -> Any) {
        this.id = 20
        this.value = source
    }

    constructor(application: BMApplication) {
        this.id = 12
        this.value = application
        // Passes this instance to a new observer on the process-wide lifecycle, so each
        // construction adds another observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppIconServiceStopObserver(this))
    }

    constructor(id: Int) {
        this.id = id
        // Only ids 2, 3, 6, 9, 10 and 17 get a prebuilt value here; any other id leaves value
        // null, so casting methods fail until value is assigned.
        when (id) {
            2 -> {
                // Keeps at most 5 idle connections, each evicted after 5 idle minutes.
                this.value = RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            }
            3 -> this.value = ArrayDeque<Any>()
            // Bounded at a total size of 500, evicting least-recently-used entries beyond that.
            6 -> this.value = LruCache<Any, Any>(500L)
            9 -> this.value = LinkedHashSet<Any>()
            10 -> this.value = FlowBuilders.createSharedFlow<Any>(0, 0, null, 7)
            // The true flag makes iteration follow access order, least recently accessed first.
            17 -> this.value = LinkedHashMap<Any, Any>(0, 0.75f, true)
            else -> {
            }
        }
    }

    override fun get(index: Int): FloatAnimationSpec {
        // Only kind 18 holds a FloatSpringSpec; the same spec comes back whatever index is asked
        // for.
        return value as FloatSpringSpec
    }

    constructor(workDatabase: WorkDatabase) {
        this.id = 5
        this.value = workDatabase
    }

    constructor(sdkHooks: Any, provider: Provider<DispatcherProvider>) {
        this.id = 15
        // get() unwraps this provider in its default branch to build an EmitterHub.
        this.value = provider
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        this.id = 19
        // With a visibility threshold the component spring handles it; without one, a kind-18
        // float spring with a fixed 0.01 threshold is wrapped instead.
        val animations: Animations = if (visibilityThreshold != null) {
            ComponentAnimations(dampingRatio, stiffness, visibilityThreshold)
        } else {
            MultiDelegate(dampingRatio, stiffness)
        }
        this.value = ViewConfig(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        this.id = 18
        // 0.01f is the visibility threshold: the spring counts as settled once within that
        // distance of its target.
        this.value = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    override fun isInfinite(): Boolean {
        // The cast requires a kind-19 value; the answer is always false, so these springs are
        // treated as finite.
        value as ViewConfig
        return false
    }

    /**
     * Restricts the clip region according to clipOp rather than drawing anything.
     */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: ClipOp) {
        (value as DrawContext).canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun computeDuration(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): Long {
        // Kind 19 only; each compute method forwards unchanged to the ViewConfig built in the
        // spring constructor.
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

    override fun create(): Any {
        // Requires value to be a JobFactory whose cache and pool are a CacheProvider and a
        // Pools.Pool; a new object is built on every call.
        val factory = value as JobFactory
        return a_2(factory.cache as CacheProvider, factory.pool as Pools.Pool<*>)
    }

    override fun getSource(): DataSource {
        // Valid only when value was given as a DataSource through the general constructor or the
        // public field.
        return value as DataSource
    }

    fun closeIdleConnections() {
        // Valid only for kind 2, whose value is the pool built in the int constructor.
        val pool = value as RealConnectionPool
        // RealConnectionPool keeps its connections and cleanup queue private; evictAll() is the same
        // loop: it closes the sockets of connections with no calls (outside the connection lock),
        // marks them as taking no new exchanges, and cancels the cleanup tasks once the pool is empty.
        pool.evictAll()
    }

    override fun computeOffset(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector,
    ): AnimationVector {
        return (value as ViewConfig).computeOffset(initialValue, targetValue, initialVelocity)
    }

    override fun encode(data: Any, file: File, options: Options): Boolean {
        val inputStream = data as InputStream
        val arrayPool = value as ArrayPool
        // Borrows a buffer of at least 64 KiB; it goes back to the pool in finally whether or not
        // the copy succeeds.
        val buffer = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var result = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val count = inputStream.read(buffer)
                // read returns -1 only at end of stream, which ends the copy.
                if (count == -1) break
                outputStream.write(buffer, 0, count)
            }
            // Closing inside try makes a failure on close count as an encoding failure; result
            // turns true only after it succeeds.
            outputStream.close()
            result = true
        } catch (e: IOException) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; false is returned either way.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    // Repeats the close for the failure path; errors here are swallowed so the
                    // buffer is still returned.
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
        val transform = context.canvas
        // Insets shrink the size: a 100×50 area with left 10, top 5, right 20, bottom 5 becomes
        // 70×40, and the origin then moves by (10, 5).
        val newSize = Size(
            context.size.width - (right + left),
            context.size.height - (bottom + top),
        )
        // Written as !(x >= 0f) so NaN sizes are rejected too; insets larger than the area throw
        // before any state changes.
        if (!(newSize.width >= 0f) || !(newSize.height >= 0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
            throw NullPointerException()
        }
        context.size = newSize
        transform.translate(left, top)
    }

    fun rotateAround(degrees: Float, pivot: Offset) {
        val transform = (value as DrawContext).canvas
        // Moving the pivot to the origin, rotating, then moving back makes the rotation happen
        // about pivot, so pivot (50, 50) stays fixed; the three steps must keep this order.
        transform.translate(pivot.x, pivot.y)
        transform.rotate(degrees)
        transform.translate(-pivot.x, -pivot.y)
    }

    fun scaleAround(scaleX: Float, scaleY: Float, pivot: Offset) {
        val transform = (value as DrawContext).canvas
        // Same pivot sequence: scaling by 2 about (10, 10) leaves (10, 10) in place and maps (20,
        // 10) to (30, 10).
        transform.translate(pivot.x, pivot.y)
        transform.scale(scaleX, scaleY)
        transform.translate(-pivot.x, -pivot.y)
    }

    fun translateCanvas(dx: Float, dy: Float) {
        (value as DrawContext).canvas.translate(dx, dy)
    }
}
