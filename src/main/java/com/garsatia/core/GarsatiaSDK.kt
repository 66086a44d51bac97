package com.garsatia.core

import android.app.Application
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaFailureCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.ErrorMetadata
import com.garsatia.core.model.EventData
import com.garsatia.core.model.EventMeta
import com.garsatia.core.model.Events
import com.garsatia.core.model.Fingerprint
import com.garsatia.core.model.MobileError
import com.garsatia.core.model.Payload
import com.garsatia.core.model.GarsatiaError
import config.ConfigModule
import coroutine.CoroutineContextProvider
import device.DeviceIdWrapper
import app.evvobex.SdkInitializer
import app.core.lazy.SdkInitializerImpl
import fingerprint.FingerprintGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import logging.Logger
import modules.NetworkModule
import modules.StorageModule
import payload.PayloadGenerator
import permissions.PermissionsManager
import random.RandomNumbersGenerator
import ratelimit.RateLimit
import app.fingerprint.TrackFingerprint
import tracking.DefaultErrorContext
import tracking.EventTracker
import tracking.FingerprintErrorContext
import tracking.FingerprintRequest
import tracking.PasteErrorContext
import tracking.PayloadErrorContext
import tracking.SendErrorContext
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Class to represent the available SDK public functionality. One should ensure that [createInstance] or [getSharedInstance] is called before using this class.
 *
 * @property TAG Tag used for logging purposes.
 * @property referrer Referrer specifying how the user has been routed to the app.
 * @property lifecycleHandler Initializer that sets up the SDK's dependencies.
 * @property customerId The customer ID if they have logged in or else null if not.
 */
class GarsatiaSDK private constructor(private var application: Application?, private val apiKey: String) {

    companion object {
        @Volatile
        private var sharedInstance: GarsatiaSDK? = null
        private var initialized = false
        private val TAG = GarsatiaSDK::class.java.canonicalName ?: "GarsatiaSDK"

        /**
         * Cleans up any resources used by the SDK. If [createInstance] is called again after this, the SDK will be reinitialised and
         * all internal components will be set again. Once [cleanup] is called, no further events are tracked by this SDK instance.
         *
         * @param callback Callback containing the completion of the cleanup.
         */
        @JvmStatic
        @JvmOverloads
        fun cleanup(callback: GarsatiaCallback<String>? = null) =
            if (sharedInstance == null) {
                // Reported without taking the lock, so the check and the failure are not atomic
                // with a concurrent createInstance.
                callback?.failure(GarsatiaError("Instance was not first created using Application application"))
            } else synchronized(this) {
                // Clearing the scope reference makes later sendEvent and trackFingerprint calls
                // no-ops through the null-safe launch; already launched coroutines are not
                // cancelled by this.
                sharedInstance?.let {
                    it.application = null
                    it.lifecycleHandler = null
                    it.coroutineScope = null
                }
                sharedInstance = null
                // Reset so a following createInstance must fully initialize again before reporting
                // success.
                initialized = false
                callback?.success("The Garsatia SDK resources were cleaned successfully")
            }

        /**
         * This is the first function of the SDK, it needs to be called early on in one's activity, and initialises essential Garsatia classes such as Device ID and Fingerprint.
         * The SDK instance created will not remain initialized after [cleanup] is called, hence if we want to re-use it, we need to call [createInstance] again.
         *
         * @param application The instance of the Application class that will contain an instance of this SDK.
         * @param apiKey The API Key used to authorise requests.
         * @param referrer Referrer specifying how the user has been routed to the app.
         * @param deviceId Value handed to the device ID wrapper on initialisation.
         * @param callback Callback containing information regarding the success or failure of the creation of the SDK instance.
         * @return The instance of the GarsatiaSDK class that will handle interactions with the Garsatia backend.
         */
        @JvmOverloads
        @Synchronized
        fun createInstance(application: Application, apiKey: String, referrer: String? = null, deviceId: String? = null, callback: GarsatiaCallback<GarsatiaSDK>? = null): GarsatiaSDK? =
            try {
                (sharedInstance ?: run {
                    // Checked again inside run so a null read above leads to one construction;
                    // createInstance is synchronized, so two callers cannot both build an
                    // instance.
                    sharedInstance
                        ?: GarsatiaSDK(application, apiKey).apply {
                            // Initialization runs before the instance is published, so other
                            // threads never see an instance whose dependencies are not yet
                            // injected.
                            this.initialize(application, referrer, deviceId)
                            if (initialized) sharedInstance = this
                        }
                }).also {
                    // An instance whose initialize failed is not stored as the shared instance;
                    // the call reports failure and returns null, and a later call builds a new
                    // instance.
                    if (initialized) callback?.success(it)
                    else throw IllegalArgumentException("The SDK was not initialized successfully")
                }
            } catch (exception: Exception) {
                // Any exception, including the not-initialized case, ends as a failure callback
                // and a null result rather than propagating to the caller.
                callback?.failure(GarsatiaError(exception.message))
                null
            }

        /**
         * This function returns the singleton instance of the [GarsatiaSDK] class, it must only be called after [createInstance] has been called in the client's MainActivity.
         * All of this SDK's features can be accessed via this instance.
         *
         * @param callback Callback containing the relevant instance class if creation was successful, otherwise it contains the error object.
         * @return Singleton instance of GarsatiaSDK class if creation was successful, otherwise null.
         */
        @JvmOverloads
        fun getSharedInstance(callback: GarsatiaCallback<GarsatiaSDK>? = null): GarsatiaSDK? =
            sharedInstance.also { callback?.let { c -> it?.let { c.success(it) } ?: c.failure(GarsatiaError("Instance not first created using Application application")) } }
    }

    @Inject
    internal lateinit var coroutineContextProvider: CoroutineContextProvider

    @Inject
    internal lateinit var deviceIdWrapper: DeviceIdWrapper

    @Inject
    internal lateinit var eventTracker: EventTracker

    @Inject
    internal lateinit var fingerprintGenerator: FingerprintGenerator

    @Inject
    internal lateinit var fingerprintRequest: FingerprintRequest

    @Inject
    internal lateinit var payloadGenerator: PayloadGenerator

    @Inject
    internal lateinit var permissionsManager: PermissionsManager

    @Inject
    internal lateinit var randomNumbersGenerator: RandomNumbersGenerator

    @Inject
    internal lateinit var rateLimit: RateLimit

    private var lifecycleHandler: SdkInitializer? = null
    private var referrer = ""
    private var coroutineScope: CoroutineScope? = null
    private var customerId: String? = null
    private var tempCustomerId: String? = null
    private var sessionId: String? = null
    private var orderId: String? = null
    private var deviceId: String? = null

    /**
     * Injects the SDK's dependencies and sets up its initial state.
     *
     * @param application The instance of the Application class that will contain an instance of this SDK.
     */
    private fun initialize(application: Application, referrer: String?, deviceId: String?) {
        try {
            // Dependency injection must come first: every lateinit field used below is filled in
            // by this call, and touching one earlier throws.
            lifecycleHandler = SdkInitializerImpl(ConfigModule(28), NetworkModule(), StorageModule(), application, apiKey).also {
                it.initialize(this@GarsatiaSDK)
            }
            // A fresh Job gives the scope its own parent, so a failure or cancellation here does
            // not depend on the provider's context.
            coroutineScope = CoroutineScope(coroutineContextProvider.get() + Job())
            // Passing null forces a generated temporary customer ID on every start.
            setTempCustomerId(null)
            setReferrer(referrer ?: "")
            // The fingerprint emitter must be registered and collected before trackFingerprint can
            // find it by name; otherwise getAction returns null and the emit is skipped.
            addActionEmitters()
            deviceIdWrapper.initialize(application, randomNumbersGenerator, permissionsManager, deviceId)
            // The generated session ID lives for the life of this instance and is attached to
            // every event's meta.
            setSessionId(payloadGenerator.generateSessionId())
            // Set last, so any exception in the steps above leaves the SDK uninitialized and
            // createInstance reports failure.
            initialized = true
        } catch (exception: Exception) {
            // No callback is passed, so failures here surface only through the initialized flag
            // checked by createInstance.
            handleError(GarsatiaError(exception.message), DefaultErrorContext.metadata, null)
        }
    }

    /**
     * Tracks an [ADD_TO_CART] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param itemName The product or service's name to which the event occurred.
     * @param quantity The numeric quantity of items added to the cart.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackAddToCart(
        pageTitle: String,
        itemName: String? = null,
        quantity: Int? = 0,
        callback: GarsatiaRequestCallback? = null
    ) {
        sendEvent(
            "track", "ADD_TO_CART",
            linkedMapOf("pageTitle" to pageTitle, "itemName" to itemName, "quantity" to quantity),
            pageTitle, null, callback
        )
    }

    /**
     * Tracks an [ADD_TO_WISHLIST] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param itemName The product or service's name to which the event occurred.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackAddToWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "ADD_TO_WISHLIST", linkedMapOf("pageTitle" to pageTitle, "itemName" to itemName), pageTitle, null, callback)
    }

    /**
     * Tracks a [CURRENCY_CHANGED] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param currency The currency code.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackCurrencyChange(pageTitle: String, currency: String?, callback: GarsatiaRequestCallback? = null): Unit? =
        currency?.takeIf { it.contains(Regex("^[a-zA-Z]{3}\$")) }?.let { sendEvent("track", "CURRENCY_CHANGED", linkedMapOf("currency" to it), pageTitle, null, callback) }

    /**
     * Tracks a custom event.
     *
     * @param eventType The event to be tracked.
     * @param pageTitle The title of the page where the event has taken place.
     * @param data The whole data associated with the event.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackEvent(eventType: String, pageTitle: String? = null, data: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", eventType, data, pageTitle, null, callback)
    }

    /**
     * Emits a fingerprint tracking action to the rate limited fingerprint emitter.
     *
     * @param callback Callback containing the completion of tracking the event.
     */
    @JvmOverloads
    fun trackFingerprint(callback: GarsatiaRequestCallback? = null) {
        coroutineScope?.launch {
            try {
                // The name must match the one registered in addActionEmitters; emitting through
                // the rate limiter lets it throttle repeated fingerprint requests.
                rateLimit.getAction("fingerprint emitter")?.actionEmitter?.emit(TrackFingerprint(callback))
            } catch (exception: Exception) {
                // Rethrows cancellation instead of reporting it as an error when the scope has
                // been cancelled.
                ensureActive()
                handleError(GarsatiaError(exception.message), FingerprintErrorContext.metadata, callback)
            }
        }
    }

    /**
     * Tracks a [LANGUAGE_CHANGED] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param language The language code.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackLanguageChange(pageTitle: String, language: String?, callback: GarsatiaRequestCallback? = null): Unit? =
        language?.takeIf { it.contains(Regex("^[a-zA-Z]{2}(-[a-zA-Z]{2})?\$")) }?.let { sendEvent("track", "LANGUAGE_CHANGED", linkedMapOf("language" to it), pageTitle, null, callback) }

    /**
     * Tracks a [LOGIN] event.
     *
     * @param customerId The customer ID.
     * @param pageTitle The title of the page where the event has taken place.
     * @param data The whole data associated with the event.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackLogIn(customerId: String, pageTitle: String? = null, data: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        // The customer ID is set before the event is built, so the LOGIN event already carries it.
        setCustomerId(customerId)
        sendEvent("track", "LOGIN", data, pageTitle, null, callback)
    }

    /**
     * Tracks a [LOGOUT] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param data The whole data associated with the event.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackLogOut(pageTitle: String? = null, data: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        // Resetting the order ID and customer ID is deferred until the logout event has been sent,
        // so that event still includes them.
        sendEvent("track", "LOGOUT", data, pageTitle, this::initProperties, callback)
    }

    /**
     * Tracks a [PAGE_LOADED] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param data The whole data associated with the event.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackPage(pageTitle: String, data: LinkedHashMap<String, Any?>? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "PAGE_LOADED", data, pageTitle, null, callback)
    }

    /**
     * Tracks a [PASTE] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param value The value pasted by the user.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackPaste(pageTitle: String? = null, value: String, callback: GarsatiaRequestCallback? = null) {
        val errorMetadata = PasteErrorContext.metadata
        try {
            val clipBoard = application?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val type = clipBoard?.primaryClipDescription?.getMimeType(0)
            // Only plain text or HTML clips are accepted; a missing clipboard gives a null type,
            // which also fails this check.
            if (type !in listOf(ClipDescription.MIMETYPE_TEXT_PLAIN, ClipDescription.MIMETYPE_TEXT_HTML)) {
                handleError(GarsatiaError(application?.getString(R.string.track_paste_clip_data_null)), errorMetadata, callback)
                return
            }
            val clipData = clipBoard?.primaryClip
            if (clipData == null) {
                handleError(GarsatiaError(application?.getString(R.string.track_paste_clip_data_null)), errorMetadata, callback)
                return
            }
            // Only the first clip item is compared against the given value.
            val clipItem = clipData.getItemAt(0)
            if (clipItem == null) {
                handleError(GarsatiaError(application?.getString(R.string.track_paste_item_null)), errorMetadata, callback)
                return
            }
            val text = clipItem.text
            if (text == null) {
                handleError(GarsatiaError(application?.getString(R.string.track_paste_pasted_text_null)), errorMetadata, callback)
                return
            }
            // The event is only sent when the clipboard text equals the given value exactly;
            // otherwise an error is reported and nothing is sent.
            if (text.toString() == value) sendEvent(
                "paste", "PASTE",
                linkedMapOf(
                    // Digits become 0 and letters become X so the raw pasted value is never sent
                    "pastedValue" to value
                        .replace(Regex("\\d"), "0")
                        .replace("[a-zA-Z\\u00C0-\\u017F]".toRegex(), "X"),
                    "panCleaned" to value.contains(Regex("\\b(?:\\d[ -]*){12,16}\\d\\b")).toString()
                ),
                pageTitle, null, callback
            )
            else handleError(GarsatiaError(application?.getString(R.string.track_paste_negative)), errorMetadata, callback)
        } catch (exception: Exception) {
            handleError(GarsatiaError(exception.message), errorMetadata, callback)
        }
    }

    /**
     * Tracks a [REMOVE_FROM_CART] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param itemName The product or service's name to which the event occurred.
     * @param quantity The numeric quantity of items added to the cart.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackRemoveFromCart(pageTitle: String, itemName: String? = null, quantity: Int? = 0, callback: GarsatiaRequestCallback? = null) {
        sendEvent(
            "track", "REMOVE_FROM_CART",
            linkedMapOf("pageTitle" to pageTitle, "itemName" to itemName, "quantity" to quantity),
            pageTitle, null, callback
        )
    }

    /**
     * Tracks a [REMOVE_FROM_WISHLIST] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param itemName The product or service's name to which the event occurred.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackRemoveFromWishlist(pageTitle: String, itemName: String? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "REMOVE_FROM_WISHLIST", linkedMapOf("pageTitle" to pageTitle, "itemName" to itemName), pageTitle, null, callback)
    }

    /**
     * Tracks a [SEARCH] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param searchValue The value searched by the user.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackSearch(pageTitle: String, searchValue: String? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "SEARCH", linkedMapOf("pageTitle" to pageTitle, "searchValue" to searchValue), pageTitle, null, callback)
    }

    /**
     * Tracks a [SELECT_OPTION] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param optionType The type of option selected.
     * @param option The option selected.
     * @param callback Callback containing the completion of the event.
     *
     */
    @JvmOverloads
    fun trackSelectOption(pageTitle: String, optionType: String? = null, option: String? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "SELECT_OPTION", linkedMapOf("pageTitle" to pageTitle, "option" to optionType, "optionValue" to option), pageTitle, null, callback)
    }

    /**
     * Tracks a [VIEW_CONTENT] event.
     *
     * @param pageTitle The title of the page where the event has taken place.
     * @param contentName The name of the content viewed.
     * @param callback Callback containing the completion of the event.
     */
    @JvmOverloads
    fun trackViewContent(pageTitle: String, contentName: String? = null, callback: GarsatiaRequestCallback? = null) {
        sendEvent("track", "VIEW_CONTENT", linkedMapOf("pageTitle" to pageTitle, "contentType" to contentName), pageTitle, null, callback)
    }

    /**
     * Method called to ensure the device ID will always be a non-null string.
     */
    private fun getDeviceIdOrDefault(): String = getDeviceId() ?: "0"

    /**
     * Sends a new event to the servers.
     *
     * @param payloadType The payload type.
     * @param event The event name.
     * @param data The whole data associated with the event.
     * @param pageTitle The title of the page where the event has taken place.
     * @param afterSend Clean up function needed after the event's data has been sent (if any).
     * @param callback Callback containing the completion of sending data to the database.
     */
    private fun sendEvent(payloadType: String, event: String, data: LinkedHashMap<String, Any?>?, pageTitle: String?, afterSend: (() -> Unit)?, callback: GarsatiaRequestCallback?) =
        coroutineScope?.launch {
            try {
                eventTracker.send(buildEvents(payloadType, event, data, pageTitle), callback)
                // Runs only after a send that did not throw, so logout clears the order ID only
                // once its event was handed to the tracker.
                afterSend?.invoke()
            } catch (exception: Exception) {
                // A cancelled scope ends the coroutine here rather than being reported as a send
                // failure.
                ensureActive()
                handleError(GarsatiaError(exception.message), SendErrorContext.metadata, callback)
            }
        }

    /**
     * Builds an array of events to be sent to the backend.
     *
     * @param payloadType The payload type.
     * @param event The event name.
     * @param data The whole data associated with the event being built.
     * @param it The title of the page where the event has taken place.
     * @return An [Events] object containing the array of events created.
     */
    private fun buildEvents(payloadType: String, event: String, data: LinkedHashMap<String, Any?>?, it: String?) =
        Date().let { date ->
            payloadGenerator.create(
                referrer,
                getDeviceIdOrDefault(),
                customerId,
                tempCustomerId,
                object : GarsatiaFailureCallback<Any>() {
                    override fun failure(error: GarsatiaError) = handleError(error, PayloadErrorContext.metadata, null)
                }
            ).apply {
                type = payloadType
                this.data = EventData(event, data)
                orderId = this@GarsatiaSDK.orderId
                // The same timestamp taken once per event is used in the meta, and the page title
                // travels here rather than in the data map.
                meta = EventMeta("android", id, this@GarsatiaSDK.sessionId, it, date.time)
            }
        }.let { payload ->
            Events(arrayOf(payload))
        }

    /**
     * Fetches the fingerprint.
     *
     * @param callback Callback containing the completion of tracking the event.
     */
    private suspend fun fetchFingerprint(callback: GarsatiaCallback<Fingerprint>?) =
        try {
            // The fingerprint is requested with a value of 1500 passed to the generator.
            fingerprintGenerator.generate(1500).let { callback?.success(it) }
        } catch (exception: Exception) {
            callback?.failure(GarsatiaError(exception.message))
        }

    /**
     * Creates a payload and fetches the fingerprint that is sent with it.
     *
     * @param callback Callback containing the completion of tracking the event.
     */
    private suspend fun trackFingerprintAsync(callback: GarsatiaRequestCallback?) =
        try {
            val payload = payloadGenerator.create(
                referrer,
                getDeviceIdOrDefault(),
                customerId,
                tempCustomerId,
                object : GarsatiaFailureCallback<Any>() {
                    override fun failure(error: GarsatiaError) = handleError(error, PayloadErrorContext.metadata, callback)
                }
            )
            // The payload is built before the fingerprint is fetched; the fingerprint is attached
            // to it in FingerprintCallback.success.
            fetchFingerprint(FingerprintCallback(payload, this, callback))
        } catch (exception: Exception) {
            handleError(GarsatiaError(exception.message), FingerprintErrorContext.metadata, callback)
        }

    /**
     * Sets a valid referrer.
     *
     * @param referrer Referrer specifying how the user has been routed to the app.
     */
    private fun setReferrer(referrer: String?) {
        // Referrer is kept only when it is non-blank, at most 128 characters and every character
        // is printable ASCII between 33 and 126; a space, a tab or any non-ASCII character makes
        // the whole value "" rather than a trimmed one.
        this.referrer = if (referrer == null || referrer.isBlank() || referrer.length > 128 || !referrer.all { it.code in 33..126 }) "" else referrer
    }

    /**
     * Adds the action emitters as actions that will be emitted.
     */
    private fun addActionEmitters() {
        rateLimit.apply {
            // Wraps the private suspend function so it can be passed as a reference to the rate
            // limiter.
            suspend fun trackFingerprintAction(callback: GarsatiaRequestCallback?) = trackFingerprintAsync(callback)
            addAction("fingerprint emitter", ::trackFingerprintAction)
            collect("fingerprint emitter")
        }
    }

    /**
     * Reports the error to the backend and passes it to the callback.
     *
     * @param error The error reported.
     * @param errorMetadata The context of the error.
     * @param callback Callback containing the completion of checking the event.
     */
    private fun handleError(error: GarsatiaError, errorMetadata: ErrorMetadata, callback: GarsatiaRequestCallback?) {
        application?.let { app ->
            val context: Context = app.applicationContext
            // Called on every error, before the error is reported to the tracker.
            if (this::deviceIdWrapper.isInitialized) deviceIdWrapper.clearContext(context)
            val mobileError = MobileError(System.currentTimeMillis(), "", "mobile-report", error.message, errorMetadata)
            // Errors during initialize can occur before injection, so the tracker is only used
            // once it is set.
            if (this::eventTracker.isInitialized) {
                eventTracker.track(mobileError)
            }
        }
        // The callback receives the error even when no application is attached, for example after
        // cleanup.
        callback?.failure(error)
    }

    /**
     * Resets the order ID and the customer ID.
     */
    internal fun initProperties() {
        setOrderId(null)
        setCustomerId(null)
    }

    fun getCustomerId(): String? = customerId

    /**
     * An explicitly stored device ID takes precedence over the one from the wrapper.
     */
    fun getDeviceId(): String? = deviceId ?: deviceIdWrapper.getDeviceId()

    fun getOrderId(): String? = orderId

    fun getTempCustomerId(): String? = tempCustomerId

    /**
     * Sets the customer ID.
     *
     * @param customerId The customer ID.
     */
    fun setCustomerId(customerId: String?) {
        eventTracker.customerId = customerId
        // The event tracker receives the raw value, while the SDK stores null for null, blank or
        // "0"; the two can therefore differ, for example "0" is kept by the tracker but becomes
        // null here.
        this.customerId = if (customerId == null || customerId.isBlank() || customerId == "0") null else customerId
    }

    /**
     * Sets the order ID.
     *
     * @param orderId The order ID.
     */
    fun setOrderId(orderId: String?) {
        this.orderId = if (orderId == null || orderId.isBlank() || orderId == "0") null else orderId
    }

    /**
     * Sets the session ID, generating a new one when the given value is blank or "0".
     *
     * @param sessionId The session ID.
     */
    private fun setSessionId(sessionId: String?) {
        // Null, blank or "0" never leave the session ID empty: a freshly generated one replaces
        // them.
        this.sessionId = if (sessionId == null || sessionId.isBlank() || sessionId == "0") payloadGenerator.generateSessionId() else sessionId
    }

    /**
     * Sets a temporary customer ID.
     *
     * @param tempCustomerId A temporary customer ID given to anonymous users.
     */
    fun setTempCustomerId(tempCustomerId: String?) {
        var tempId = tempCustomerId
        // Null, blank or "0" are treated as absent, and a random ID is generated in their place,
        // so the stored temporary ID is never null after this call.
        if (tempId == null || tempId.isBlank() || tempId == "0") {
            // Ten random bytes become a 20-character upper-case hex string; each byte is masked
            // with 0xFF so negative bytes are not sign-extended, and a single hex digit is padded
            // with '0', so byte 0x0A gives "0A" and 0xFF gives "FF", never "FFFFFFFF".
            tempId = randomNumbersGenerator.randomBytes(10)
                .fold(StringBuffer()) { stringBuffer, byte ->
                    Integer.toHexString(0xFF and byte.toInt())
                        .let { hex ->
                            if (hex.length == 1) stringBuffer.append('0')
                            stringBuffer.append(hex)
                        }
                }.toString()
                .uppercase()
        }
        this.tempCustomerId = tempId
    }

    /**
     * Callback that sends the fetched fingerprint together with the given payload.
     *
     * @param payload The payload object to be sent
     * @param callback The callback to be received
     */
    class FingerprintCallback(private val payload: Payload, private val sdk: GarsatiaSDK, private val callback: GarsatiaRequestCallback?) : GarsatiaFailureCallback<Fingerprint>() {

        override fun success(fingerprint: Fingerprint) {
            // The fingerprint is attached to the payload built earlier, so the sent event keeps
            // that payload's referrer and IDs.
            payload.fingerprint = fingerprint
            Logger.tree.run {
                tag(GarsatiaSDK.TAG)
                log("FingerPrint = ${payload.fingerprint}")
            }
            sdk.fingerprintRequest.let {
                it.setEvents(Events(arrayOf(payload)))
                // Customer ID is read at send time, so a login between payload creation and this
                // callback is reflected.
                it.setCustomerId(sdk.getCustomerId())
                it.setType("fingerprint")
                it.send(callback)
            }
        }

        override fun failure(error: GarsatiaError) = sdk.handleError(error, FingerprintErrorContext.metadata, callback)
    }
}
