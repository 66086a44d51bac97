package app.analytics3

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import bitmaps.BitmapRecycler
import clock.TimeSource
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.D3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.n4_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.z4_2
import consent.ConsentState
import core.SdkCore
import crypto.MacHolder
import e7.e_2
import e7.g_2
import features.FeatureInitializer
import identity.LabelStore
import l7.f_2
import listeners.ConsentCallback
import loading.ModuleVersions
import loading.PayloadSource
import location.Address2
import logging.LogLevel
import logging.LogSource
import logging.LogTarget
import modules.Delivery
import app.result.EmptyFailure
import app.result.RequestHandler
import privacy.ConsentProvider
import samplerate.IdConverter
import samplerate.SampleRateProvider
import analytics.sampling.SampleRateWarningMessage
import samplers.Sampler
import sampling.AnalyticsSampler
import sdkcontext.SdkContext
import app.permission.CommonUtils
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Mac
import requests.RequestContext
import upload.SuspendResult

/**
 * The library roles of the R8-merged class SdkHooks (moved out of it, bodies unchanged): the
 * Firebase measurement flag readers, the Datadog sampler and time source, the Amplitude identify
 * interceptor, the dynamite module version selection, the Mac provider and the no-op consent,
 * label and bitmap hooks, which R8 had merged into one class. No app code constructs them or calls
 * these members (the served SDKs hold their own), so this file is kept out of the build.
 *
 * One class behind many hook interfaces, with [type] choosing the branch that get() takes.
 */
class LibrarySdkHooks(@JvmField val type: Int) : LocalDataCleaner, Sampler, AnalyticsSampler, RequestHandler, MacHolder, Address2, ConsentProvider, TimeSource, LabelStore, FeatureInitializer, BitmapRecycler, PayloadSource {

    /**
     * The rate provider is ignored and the type is always 1, so get() takes the default branch.
     */
    constructor(sampleRateProvider: SampleRateProvider) : this(1)

    // Reads the measurement flag selected by [type].
    override fun get(): Any? = when (type) {
        // Each branch first calls get() on one holder and then reads the flag from another,
        // keeping that order.
        2 -> {
            n4_2.b.get()
            p4_2.h.a() as Boolean
        }
        // The Long flag is narrowed to Int, so values outside the Int range wrap.
        3 -> {
            g3_2.b.get()
            (i3_2.Q.a() as Long).toInt()
        }
        4 -> D3_2.a()
        5 -> b3_2.a()
        6 -> {
            g3_2.b.get()
            i3_2.l.a() as String?
        }
        7 -> {
            g3_2.b.get()
            i3_2.h.a() as Long
        }
        8 -> {
            g3_2.b.get()
            i3_2.k.a() as Long
        }
        9 -> {
            m3_2.b.get()
            o3_2.d.a() as Boolean
        }
        10 -> J3_2.a()
        11 -> {
            g3_2.b.get()
            i3_2.i.a() as Long
        }
        12 -> {
            g3_2.b.get()
            i3_2.z.a() as Boolean
        }
        13 -> {
            z4_2.b.get()
            B4_2.a.a() as Boolean
        }
        else -> {
            g3_2.b.get()
            i3_2.E.a() as String?
        }
    }

    override fun attach(context: Context) {
    }

    override fun setLogLevel(level: Int) {
    }

    /**
     * A null provider uses the default provider lookup; an unknown algorithm throws
     * NoSuchAlgorithmException.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any =
        if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)

    // Prefers the remote module version, falling back to the local one.
    override fun selectModule(context: Context, moduleId: String, versions: ModuleVersions): Delivery {
        // Selection stays at its default when neither version is found.
        val result = Delivery()
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        // A nonzero remote version wins, and the local version is then never read and stays unset.
        if (result.remoteVersion != 0) {
            result.selection = 1
        } else {
            result.localVersion = versions.getLocalVersion(context, moduleId)
            // Selection -1 means the local copy is used.
            if (result.localVersion != 0) {
                result.selection = -1
            }
        }
        return result
    }

    /**
     * Every batch gets the same failure result and is never sent.
     */
    override fun handle(context: SdkContext, batch: List<Any>, batchMeta: ByteArray?, requestContext: RequestContext?): SuspendResult {
        return EmptyFailure
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun setHandler(callback: ConsentCallback) {
    }

    /**
     * Under a fixed 20% rate, about one item in five is kept.
     */
    override fun sample(item: Any): Boolean {
        val sampleRate = getSampleRate()
        // The bounds let the end rates skip hashing, and they keep the threshold inside the ULong
        // range.
        if (sampleRate >= 100f) return true
        if (sampleRate <= 0f) return false
        // Scrambles the item id and keeps the item when it falls under the rate's share of the ULong range.
        val hash = IdConverter.invoke(item) * 1111111111111111111uL
        // At 20% the threshold is about 0.2 × 1.8e19 ≈ 3.7e18. The Double is rounded, so the
        // boundary is approximate.
        val threshold = (ULong.MAX_VALUE.toDouble() * sampleRate / 100f).toULong()
        return hash < threshold
    }

    override fun dismiss() {
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun setLabel(value: String) {
    }

    override fun initialize(sdkCore: SdkCore, context: Context) {
    }

    override fun getSampleRate(): Float {
        // The sample rate is fixed at 20%.
        val rawSampleRate = 20f
        // These clamps cannot fire while the rate is the constant 20, but they still warn and
        // clamp if it ever leaves 0..100.
        return if (rawSampleRate < 0f) {
            LogSource.DEFAULT.log(LogLevel.WARN, LogTarget.USER, SampleRateWarningMessage(rawSampleRate, 0))
            0f
        } else if (rawSampleRate > 100f) {
            LogSource.DEFAULT.log(LogLevel.WARN, LogTarget.USER, SampleRateWarningMessage(rawSampleRate, 1))
            100f
        } else {
            rawSampleRate
        }
    }

    override fun removePrevious(callback: ConsentCallback) {
    }

    /**
     * This is wall clock time, not monotonic time, so it jumps when the device clock changes.
     */
    override fun getElapsedTime(): Long {
        return System.currentTimeMillis()
    }

    override fun getWallClock(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Consent is always reported as granted, and setModel discards the value passed in.
     */
    override fun getModel(): ConsentState {
        return ConsentState.GRANTED
    }

    override fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The preferences name and file are keyed by configuration.e, so each instance gets its own
     * storage.
     */
    override fun createIdentifyInterceptor(amplitude: e_2): f_2 {
        val configuration = amplitude.a as g_2
        val sharedPreferencesName = "amplitude-identify-intercept-" + configuration.e
        val sharedPreferences = configuration.b.getSharedPreferences(sharedPreferencesName, 0)
        val storage = configuration.h.m(amplitude)
        val storageDirectory = configuration.a()
        val file = File(storageDirectory, "identify-intercept")
        return f_2(configuration.e, storage, sharedPreferences, file, amplitude.o)
    }

    override fun setModel(consent: ConsentState) {
    }

    override fun getLabel(): String {
        return ""
    }

    override fun reset() {
    }

    companion object {
        @JvmField
        var instance: LibrarySdkHooks? = null

        // Clears the secret preferences and deletes their backing file.
        @JvmStatic
        fun clearSecretPreferences(application: Application) {
            // The parent of filesDir is the app data directory, where shared_prefs lives.
            val file = File(CommonUtils.concat(application.filesDir.parent, "/shared_prefs/"))
            // Clearing first empties the in-memory copy, and deleting the file then removes it
            // from disk. apply() writes asynchronously, so the write may recreate the file after
            // the delete.
            application.getSharedPreferences("my_secret_shared_pref_data", 0).edit().clear().apply()
            File(file, "my_secret_shared_pref_data.xml").delete()
        }
    }
}
