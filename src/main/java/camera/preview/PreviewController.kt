/*
 * Serves as a DeviceInfo whose getters cast untyped fields to String or DeviceType, and reuses the
 * same fields for unrelated jobs. These jobs include building a camera preview surface, copying
 * sets under a lock, creating a Moshi adapter for ApiError, and choosing and dispatching entries
 * against a timeline. Each method expects the fields it reads to already hold the types it casts
 * them to. If a field holds another type, the cast throws.
 */
package camera.preview

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import app.device.DeviceType
import app.device2.DeviceInfo
import com.calnedor.sdk.core.POFailure.ApiError

/**
 * The fields hold values of different types depending on which of the methods below the instance serves.
 */
class PreviewController : DeviceInfo {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var fallback: Any? = null
    @JvmField var items: Any? = null
    @JvmField var entries: Any? = null
    @JvmField var deviceType: Any? = null

    /**
     * Fills every field so that all getters return empty strings and MOBILE right away.
     */
    constructor() {
        deviceType = DeviceType.MOBILE
        items = ""
        entries = ""
        fallback = ""
        primary = ""
        secondary = ""
    }

    /**
     * Leaves every field null, so a caller must assign the fields a method reads before calling
     * it.
     */
    constructor(unused: Int)

    override fun headerText(): String = ""
    override fun subtitle(): String = ""

    override fun primaryText(): String = primary as String
    override fun secondaryText(): String = secondary as String
    override fun fallbackText(): String = fallback as String
    override fun footerText(): String = ""

    override fun entriesText(): String = entries as String

    override fun deviceTypeValue(): DeviceType = deviceType as DeviceType

    override fun itemsText(): String = items as String

    /**
     * A null entry is ignored. If the timeline's b gives -1 for the entry's a, the entry is
     * dispatched with the timeline found for it in the entries map instead, and it is skipped when
     * that lookup yields null.
     */
    fun dispatchEntry(builder: DN.n_2, entry: E3.z_2?, timeline: q3.O_2) {
        val resolved = entry ?: return
        if (timeline.b(resolved.a) != -1) {
            builder.p(resolved, timeline)
        } else {
            ((entries as EN.f0_2).get(resolved) as q3.O_2?)?.let { builder.p(resolved, it) }
        }
    }

    fun createPreviewSurface(): androidx.camera.core.impl.v0_2 {
        val texture = SurfaceTexture(0)
        val size = fallback as Size
        // The buffer size comes from the Size held in fallback.
        texture.setDefaultBufferSize(size.width, size.height)
        val surface = Surface(texture)
        val builder = androidx.camera.core.impl.q0_2.d(entries as PreviewConfig, size)
        builder.b.a = 1
        val deferredSurface: androidx.camera.core.impl.Q_2 = a0.d0_2(surface)
        // Stores the deferred surface in deviceType, because builder.b below reads it back from
        // that field.
        deviceType = deferredSurface
        val task = e0.j_2.d(deferredSurface.e)
        task.a(e0.i_2(task, 0, O0.u_2(surface, 14, texture)), YK.G_2.w())
        builder.b(deviceType as a0.d0_2, a0.x_2.d, -1)
        (secondary as androidx.camera.core.impl.r0_2?)?.b()
        val listener = androidx.camera.core.impl.r0_2(ProblemSource(0, this))
        secondary = listener
        builder.f = listener
        return builder.c()
    }

    fun snapshotEntries(): ArrayList<Any?> {
        // Locks on items, so items must be non-null here or the !! throws.
        synchronized(items!!) {
            return ArrayList<Any?>(entries as LinkedHashSet<*>)
        }
    }

    fun createAdapter(): app.capture.P_2 {
        val adapter = ((deviceType as BM.f_2).c as cR.t_2).value as com.squareup.moshi.Moshi
        val delegate: KP.n_2 = adapter.a(ApiError::class.java, MP.e_2.a, null)
        val holder = app.capture.P_2()
        holder.a = delegate
        return holder
    }

    companion object {
        @JvmStatic
        fun selectCandidate(
            source: q3.K_2,
            candidates: EN.H_2,
            current: E3.z_2?,
            holder: q3.M_2
        ): E3.z_2? {
            val impl = source as x3.z_2
            val state = impl.R()
            val index = impl.O()
            // When state.p() holds, key is null and target is -1. Target is also -1 when impl.Y()
            // holds.
            val key: Any? = if (state.p()) null else state.l(index)
            val target = if (impl.Y() || state.p()) {
                -1
            } else {
                state.f(index, holder, false).b(t3.t_2.G(impl.P()) - holder.e)
            }
            // The first candidate that matches in list order wins. The current value is tried only
            // when the candidate list is empty.
            for (i in 0 until candidates.size) {
                val candidate = candidates.get(i) as E3.z_2
                if (matchesCandidate(candidate, key, impl.Y(), impl.L(), impl.M(), target)) {
                    return candidate
                }
            }
            if (candidates.isEmpty() && current != null && matchesCandidate(current, key, impl.Y(), impl.L(), impl.M(), target)) {
                return current
            }
            return null
        }

        @JvmStatic
        fun matchesCandidate(
            candidate: E3.z_2,
            key: Any?,
            positional: Boolean,
            group: Int,
            position: Int,
            expected: Int
        ): Boolean {
            if (candidate.a != key) return false
            val slot = candidate.b
            // In positional mode, slot must equal group and c must equal position. Otherwise slot
            // must be -1 and e must equal expected. For example, positional false, slot -1, e 5
            // and expected 5 gives true.
            return (positional && slot == group && candidate.c == position) || (!positional && slot == -1 && candidate.e == expected)
        }
    }

    fun getAllEntries(): ArrayList<Any?> {
        // Both blocks lock the same items object, and Kotlin monitors are reentrant, so the nested
        // lock does not block. The result lists the entries snapshot first, then the contents of
        // primary.
        synchronized(items!!) {
            val list = ArrayList<Any?>()
            list.addAll(snapshotEntries())
            val pending: ArrayList<Any?>
            synchronized(items!!) {
                pending = ArrayList<Any?>(primary as LinkedHashSet<*>)
            }
            list.addAll(pending)
            return list
        }
    }

    fun rebuildEntries(timeline: q3.O_2) {
        val builder = DN.n_2(4)
        // With no items, dispatches primary, secondary and fallback in that order. A field is
        // skipped when bq.c_2.q holds for it and an earlier field.
        if ((items as EN.H_2).isEmpty()) {
            dispatchEntry(builder, primary as E3.z_2?, timeline)
            if (!bq.c_2.q(secondary as E3.z_2?, primary as E3.z_2?)) {
                dispatchEntry(builder, secondary as E3.z_2?, timeline)
            }
            if (!bq.c_2.q(fallback as E3.z_2?, primary as E3.z_2?) && !bq.c_2.q(fallback as E3.z_2?, secondary as E3.z_2?)) {
                dispatchEntry(builder, fallback as E3.z_2?, timeline)
            }
        } else {
            val list = items as EN.H_2
            for (i in 0 until list.size) {
                dispatchEntry(builder, list.get(i) as E3.z_2, timeline)
            }
            // Fallback is dispatched after the list unless the list already contains it.
            if (!list.contains(fallback as E3.z_2?)) {
                dispatchEntry(builder, fallback as E3.z_2?, timeline)
            }
        }
        // Replaces entries with the built result, which later dispatchEntry lookups then read.
        entries = builder.c()
    }
}
