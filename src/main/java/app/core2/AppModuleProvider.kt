/*
 * Supplies small behaviours for several providers from one class, and `kind` picks the branch in
 * resolveFlag. Most other members are either no-ops or forward directly to one platform call. The
 * larger methods each stand alone: a local-or-remote version choice, window-inset padding, a JSON
 * serializer that writes optional fields only when they are set, and view-holder creation
 * delegated to the companion.
 */
package app.core2

import A.g_2
import DJ.f_2
import M2.z0_2
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AddressResult
import app.config.ProviderSource
import app.events.EventMapper
import app.fields.AddressFieldMapper
import app.forms.AddressFormState
import app.imaging.BitmapCallback
import app.lifecycle.BaseViewModel
import app.recommendation.ProductRecommendationsViewHolder
import app.recycler.ViewHolderFactory
import app.result.Listener
import app.serialization.ModelSerializer
import app.state.BaseViewModel2
import app.device2.SystemInfo
import app.device2.SystemInfoProvider
import app.tracking.TrackingEvent
import app.view.ViewProvider
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.garsatia.core.util.security.RootCheckerNative
import hJ.i_2
import hN.p_2
import hN.q_2
import oM.a_2
import oM.b_2
import product.recommendations.ProductLayoutIds
import zO.k_2

// One class serves several providers; `kind` selects the behaviour where it differs.
class AppModuleProvider(val kind: Int) :
    AddressResult,
    ViewHolderFactory<ProductRecommendationsViewHolder>,
    Listener,
    EventMapper<TrackingEvent>,
    p_2,
    ModelSerializer<f_2>,
    BaseViewModel,
    SystemInfoProvider,
    BaseViewModel2,
    AddressFormState,
    b_2,
    AddressFieldMapper {
    /**
     * The source argument is ignored; kind 28 matches no branch in resolveFlag, so these instances
     * read the else value.
     */
    constructor(source: ProviderSource) : this(28)

    /**
     * Any kind not listed, including 0, 1 and 28, falls to else. Each cast throws
     * ClassCastException if the stored value has another type.
     */
    override fun resolveFlag(): Any? =
        when (kind) {
            2 -> s3_2.a()
            3 -> r3_2.c()
            4 -> D3_2.b()
            // Kinds 5 to 13 and else first call get() on a holder before reading the value through
            // a().
            5 -> {
                m3_2.b.get()
                o3_2.a.a() as Boolean
            }
            6 -> {
                g3_2.b.get()
                i3_2.c0.a() as String?
            }
            7 -> {
                g3_2.b.get()
                i3_2.F.a() as Long
            }
            8 -> {
                g3_2.b.get()
                i3_2.X.a() as Long
            }
            9 -> {
                g3_2.b.get()
                i3_2.e.a() as Long
            }
            10 -> {
                g3_2.b.get()
                i3_2.M.a() as Long
            }
            11 -> {
                g3_2.b.get()
                i3_2.j.a() as String?
            }
            12 -> {
                g3_2.b.get()
                i3_2.c.a() as Boolean
            }
            13 -> {
                g3_2.b.get()
                (i3_2.R.a() as Long).toInt()
            }
            else -> {
                u4_2.b.get()
                w4_2.c.a() as Boolean
            }
        }

    override fun initialize(context: Context) {}

    /**
     * Milliseconds since boot, counting deep sleep, so the value never jumps when the wall clock
     * is changed.
     */
    override fun now(): Long = SystemClock.elapsedRealtime()

    override fun onBitmapLoaded(bitmap: Bitmap, callback: BitmapCallback) {}

    // Selection is 0 when no version is available, -1 for the local one, 1 for the remote one.
    override fun e(context: Context, moduleId: String, versions: a_2): i_2 {
        val selection = i_2()
        // The local version is read first and kept in the result, and the remote one is read next
        // with the extra true flag.
        selection.a = versions.h(context, moduleId)
        var choice = 1
        val remoteVersion = versions.g(context, moduleId, true)
        selection.b = remoteVersion
        val localVersion = selection.a
        // Examples: local 0 and remote 0 give 0; local 5 and remote 5 give -1, because ties favour
        // local; local 3 and remote 5 give 1.
        if (localVersion == 0 && remoteVersion == 0) {
            choice = 0
        } else if (localVersion >= remoteVersion) {
            choice = -1
        }
        selection.c = choice
        return selection
    }

    override fun map(event: TrackingEvent): TrackingEvent = event

    override fun start() {}

    override fun get(): Any = RootCheckerNative()

    override fun stop() {}

    override fun systemInfo(): SystemInfo = SystemInfo()

    override fun j(view: View, insets: z0_2, padding: q_2): z0_2 {
        // The padding object is changed in place with +=, so calling again with the same object
        // adds the insets a second time.
        padding.d += insets.a()
        // Relative padding puts start on the right in RTL, so left and right insets are swapped to
        // land on the correct physical side.
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = insets.b()
        val right = insets.c()
        padding.a += if (isRtl) right else left
        padding.c += if (isRtl) left else right
        // The order is start, top, end, bottom, so a() grows the bottom and the top (b) is left as
        // passed in.
        view.setPaddingRelative(padding.a, padding.b, padding.c, padding.d)
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }

    override fun clear() {}

    /**
     * The throwable is only logged, and only when the tag allows ERROR; it is never rethrown.
     */
    override fun handle(throwable: Throwable) {
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    override fun create(parent: ViewGroup): ProductRecommendationsViewHolder = createViewHolder(parent)

    override fun serialize(model: f_2): String {
        val json = k_2()
        // Connectivity is always written; every other key is left out when its value is null, not
        // written as JSON null.
        json.r("connectivity", model.a_4.`toJson$dd_sdk_android_core_release`())
        val carrierName = model.b
        if (carrierName != null) {
            json.w("carrier_name", carrierName)
        }
        val carrierId = model.c
        if (carrierId != null) {
            g_2.y(carrierId, json, "carrier_id")
        }
        val upKbps = model.d
        if (upKbps != null) {
            g_2.y(upKbps, json, "up_kbps")
        }
        val downKbps = model.e
        if (downKbps != null) {
            g_2.y(downKbps, json, "down_kbps")
        }
        val strength = model.f
        if (strength != null) {
            g_2.y(strength, json, "strength")
        }
        val cellularTechnology = model.g
        if (cellularTechnology != null) {
            json.w("cellular_technology", cellularTechnology)
        }
        return json.f().toString()
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ProductRecommendationsViewHolder {
            val view =
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        ProductLayoutIds.item_product_recommendations,
                        parent,
                        false,
                    ) ?: throw NullPointerException("rootView")
            // The layout's root must be a ProductRecommendationsView, or this cast throws.
            val productRecyclerView = view as ProductRecommendationsView
            val binding = ViewProvider(0, productRecyclerView, productRecyclerView)
            return ProductRecommendationsViewHolder(binding)
        }
    }
}
