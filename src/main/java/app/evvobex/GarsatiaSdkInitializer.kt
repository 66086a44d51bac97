/*
 * Builds a fixed graph of providers once, in the constructor, and later hands their instances to a
 * GarsatiaSDK. The init block creates each provider from the module arguments and from providers
 * made earlier, and wraps most of them in QP.a_2.a, so the order of the statements is the
 * dependency order. initialize runs only on a constructed object and fills each SDK field from the
 * matching provider's get().
 */
package app.evvobex

import L1.f0_2

import QP.c_2
import QP.d_2
import QP.e_2

import ZR.i_2

import app.permission.k_2

import android.app.Application

import b.f_2

import com.google.firebase.messaging.w_2
import com.garsatia.core.GarsatiaSDK

import dM.j_2

import app.util5.n_2

import app.util.ext.g_2
import app.util.ext.r_2

import s.h_2

/**
 * Builds the SDK's cached providers and assigns their instances to a [GarsatiaSDK].
 */
class GarsatiaSdkInitializer(
    sdkHooks: Yg.d_2,
    networkModule: h_2,
    callbackModule: s.d_2,
    application: Application?,
    instanceId: String?,
) : SdkInitializer {
    /**
     * These are kept alongside applicationProvider because initialize passes the raw application
     * and instanceId straight to ZR.f_2.
     */
    val application: Application?
    val instanceId: String?

    val coroutineContextProvider: d_2
    /**
     * instanceProvider and applicationProvider wrap values that already exist in c_2 directly,
     * without the QP.a_2.a call used for the other providers.
     */
    val instanceProvider: c_2
    val applicationProvider: c_2
    val sessionStore: d_2
    val preferences: d_2
    val endpointServiceProvider: d_2
    val eventTracker: d_2
    val requestFactory: d_2
    val payloadQueue: d_2
    val deviceIdProvider: d_2
    val permissionsProvider: d_2
    val rateLimitStore: d_2
    val attributesProvider: d_2
    val fingerprintGenerator: d_2
    val randomNumbersProvider: d_2
    val payloadProvider: d_2
    val rateLimitProvider: d_2

    init {
        this.application = application
        this.instanceId = instanceId
        // This depends only on sdkHooks, and rateLimitProvider reads it at the very end of init.
        coroutineContextProvider =
            QP.a_2.a(j_2(18, sdkHooks))
        // A null instanceId or application stops construction here with a NullPointerException, so
        // no provider below is built from a missing value. Because of this check, application!! in
        // initialize cannot throw once the object exists.
        val instanceObject = instanceId ?: throw NullPointerException("instance cannot be null")
        instanceProvider = c_2(instanceObject)
        val applicationObject =
            application ?: throw NullPointerException("instance cannot be null")
        applicationProvider = c_2(applicationObject)
        // The s.a_2 type is used again for payloadStoreProvider and rateLimitStore, with a
        // different module or trailing integer, and each call produces its own provider.
        sessionStore =
            QP.a_2.a(

                s.a_2(
                    networkModule, applicationProvider, 1))
        preferences = QP.a_2.a(n_2(13, networkModule))
        val preferencesProvider: d_2 = QP.a_2.a(j_2(19, networkModule))
        // This takes sessionStore, preferences and preferencesProvider, so all three must be
        // assigned above this line.
        val preferenceRepositoryProvider: d_2 =
            QP.a_2.a(



                g_2(
                    networkModule, applicationProvider,
                    sessionStore, preferences, preferencesProvider))
        val responderProvider: d_2 =
            QP.a_2.a(



                i5.b_2(
                    networkModule, preferenceRepositoryProvider,
                    instanceProvider, 19))
        endpointServiceProvider =
            QP.a_2.a(
                e_2(sdkHooks, responderProvider))
        val eventTrackerDependency =
            gM.g_2(sdkHooks, applicationProvider, instanceProvider, endpointServiceProvider)
        // The factory's fields are wired by hand before it is wrapped.
        val eventTrackerFactory = w_2()
        eventTrackerFactory.a = instanceProvider
        eventTrackerFactory.b = instanceProvider
        eventTrackerFactory.c = applicationProvider
        eventTrackerFactory.d = eventTrackerDependency
        eventTracker =
            QP.a_2.a(eventTrackerFactory)
        val appModuleProvider: d_2 = QP.a_2.a(hO.c_2(sdkHooks))
        requestFactory =
            QP.a_2.a(

                i5.j_2(sdkHooks, applicationProvider, appModuleProvider))
        val payloadStoreProvider: d_2 = QP.a_2.a(s.a_2(sdkHooks, applicationProvider, 0))
        payloadQueue = QP.a_2.a(r_2(sdkHooks, requestFactory, payloadStoreProvider))
        val providersProvider: d_2 = QP.a_2.a(s.b_2(callbackModule, applicationProvider, 0))
        deviceIdProvider =
            QP.a_2.a(
                i5.b_2(sdkHooks, providersProvider, eventTracker, 18))
        permissionsProvider =
            QP.a_2.a(
                n_2(14, sdkHooks))
        rateLimitStore = QP.a_2.a(s.a_2(sdkHooks, applicationProvider, 2))
        attributesProvider =
            QP.a_2.a(

                i5.d_2(sdkHooks, applicationProvider, permissionsProvider))
        val rateLimitHandlerProvider: d_2 = QP.a_2.a(s.b_2(sdkHooks, applicationProvider, 1))
        // This takes nine dependencies, including eventTracker, payloadQueue and deviceIdProvider,
        // so it must stay after every one of them.
        fingerprintGenerator =
            QP.a_2.a(



                f0_2(
                    sdkHooks, applicationProvider, eventTracker,
                    payloadQueue, deviceIdProvider, permissionsProvider,
                rateLimitStore, attributesProvider, rateLimitHandlerProvider))
        randomNumbersProvider = QP.a_2.a(WK.b_2(sdkHooks))
        // randomNumbersProvider feeds generatorProvider, which in turn feeds payloadProvider, so
        // these three assignments cannot be reordered.
        val generatorProvider: d_2 =
            QP.a_2.a(
                s.c_2(
                    sdkHooks, randomNumbersProvider,
                    1))
        payloadProvider =
            QP.a_2.a(
                s.c_2(sdkHooks, generatorProvider, 0))
        rateLimitProvider =
            QP.a_2.a(
                n_2(sdkHooks, coroutineContextProvider))
    }

    /**
     * Each get() result is cast to the type its SDK field expects. A mismatched provider throws
     * ClassCastException partway through and leaves the earlier fields already assigned.
     */
    fun initialize(garsatiaSDK: GarsatiaSDK) {
        garsatiaSDK.coroutineContextProvider = coroutineContextProvider.get() as h.c_2
        garsatiaSDK.eventTracker = eventTracker.get() as i_2
        garsatiaSDK.fingerprintGenerator = fingerprintGenerator.get() as f_2
        garsatiaSDK.payloadGenerator = payloadProvider.get() as r.b_2
        garsatiaSDK.deviceIdWrapper = deviceIdProvider.get() as i.a_2
        garsatiaSDK.randomNumbersGenerator = randomNumbersProvider.get() as k.a_2
        garsatiaSDK.permissionsManager = permissionsProvider.get() as k_2
        garsatiaSDK.rateLimit = rateLimitProvider.get() as j.c_2
        val endpointService = endpointServiceProvider.get() as m.a_2
        // Unlike the other fields, fingerprintRequest is built new on each call rather than taken
        // from a provider, so repeated calls give the SDK a fresh instance.
        garsatiaSDK.fingerprintRequest =
            ZR.f_2(application!!, instanceId, endpointService)
    }
}
