/*
 * Implements the slf4j ILoggerFactory contract, but each constructor stores different objects in
 * the untyped queue and registry fields. Mode 0 holds a connectivity monitor and a listener set,
 * and mode 2 holds a context and logger. Mode 3 holds per-node states and callbacks for a
 * transaction, mode 4 a weak request set and a pending set, and mode 5 a preference key for a
 * delegated Boolean. Any other mode holds substitute loggers. Each method casts the fields to the
 * types its own mode stores, so calling it on a factory built for another mode throws
 * ClassCastException. The networkAvailable flag means something different in each mode: callback
 * registered, permission granted, transaction open, paused, or default value.
 */
package app.network7

import GM.Y
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import app.transport.ContextHolder
import eM.f_2
import org.slf4j.ILoggerFactory
import org.slf4j.Logger
import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger
import prefs.BasePreferences
import r1.w_2
import r1.y_2
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue
import kotlin.reflect.KProperty

// One class serving several roles; mode selects which fields and methods apply.
class ConnectivityAwareLoggerFactory : ILoggerFactory {

    /**
     * Set by the constructors to 0, 2 or 5, or to any caller-supplied value; toString and the
     * casts in each method depend on it.
     */
    val mode: Int
    val queue: Any
    val registry: Any
    /**
     * Holds one of the following, depending on the mode: registration state, permission result,
     * paused state, or preference default.
     */
    var networkAvailable = false

    @Synchronized
    override fun getLogger(name: String): Logger {
        var logger = (registry as HashMap<String, SubstituteLogger>)[name]
        // The first request for a name creates a SubstituteLogger that shares the common event
        // queue; later requests return that same instance, and @Synchronized stops two threads
        // from creating duplicates.
        if (logger == null) {
            logger = SubstituteLogger(name, queue as LinkedBlockingQueue<SubstituteLoggingEvent>, networkAvailable)
            registry.put(name, logger)
        }
        return logger
    }

    companion object {
        @Volatile
        var instance: ConnectivityAwareLoggerFactory? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityAwareLoggerFactory? {
            // Double-checked locking: the second null check inside the lock stops a second
            // construction when two threads both pass the first check, and @Volatile makes the
            // finished instance visible to them.
            if (instance == null) {
                synchronized(ConnectivityAwareLoggerFactory::class.java) {
                    if (instance == null) {
                        // The application context is used so that the singleton does not keep an
                        // Activity alive.
                        instance =
                            ConnectivityAwareLoggerFactory(context.applicationContext)
                    }
                }
            }
            return instance
        }

        /**
         * For mode 3: drops the recorded states, resets the flag, and runs each stored callback
         * once before clearing them, so a repeated cancel runs nothing.
         */
        @JvmStatic
        fun cancelTransaction(factory: ConnectivityAwareLoggerFactory) {
            (factory.registry as MutableScatterMap<*, *>).clear()
            factory.networkAvailable = false
            val listeners = factory.queue as MutableVector<() -> Unit>
            listeners.forEach { it() }
            listeners.clear()
        }

        @JvmStatic
        fun commitTransaction(factory: ConnectivityAwareLoggerFactory) {
            // For each recorded node, the state found through pQ.i_2.e(node) is written to node.p.
            // A missing entry reports a message and throws NullPointerException, so the loop stops
            // and the map stays uncleared.
            val states = factory.registry as MutableScatterMap<y_2, w_2>
            states.forEachKey { node ->
                val state = (pQ.i_2.e(node).registry as MutableScatterMap<y_2, w_2>)[node]
                if (state == null) {
                    c0.n_2.J("committing a node that was not updated in the current transaction")
                    throw NullPointerException()
                }
                node.p = state
            }
            // Runs only after every node has been assigned; stored callbacks are discarded here
            // without being run, unlike in cancelTransaction.
            states.clear()
            factory.networkAvailable = false
            (factory.queue as MutableVector<() -> Unit>).clear()
        }
    }

    /**
     * Mode 0 starts with an empty listener set, so registerNetworkCallback does nothing until a
     * listener is added.
     */
    constructor(context: Context) {
        mode = 0
        queue = HashSet<Any>()
        val contextHolder = ContextHolder(context, '\u0000')
        val connectivityManagerProvider = f_2(contextHolder)
        val connectivityMonitorCallback = ConnectivityMonitorCallback(this)
        registry = Y(
            connectivityManagerProvider,
            connectivityMonitorCallback
        )
    }

    /**
     * Mode 2 records whether ACCESS_NETWORK_STATE is granted and logs the warning once, at
     * construction, when it is not.
     */
    constructor(context: Context, logger: n7.b_2) {
        mode = 2
        registry = context
        queue = logger
        networkAvailable =
            (
                context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
                    == PackageManager.PERMISSION_GRANTED
            )
        if (!networkAvailable) {
            logger.warn(
                "No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode"
            )
        }
    }

    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            3 -> {
                registry = MutableScatterMap<y_2, w_2>()
                queue = mutableVectorOf<() -> Unit>()
            }
            4 -> {
                // The set has weak keys, so entries that are no longer referenced elsewhere can
                // disappear, and the count in toString can drop without removeCallback being
                // called.
                registry = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                queue = HashSet<Any>()
            }
            else -> {
                networkAvailable = false
                registry = HashMap<String, SubstituteLogger>()
                queue = LinkedBlockingQueue<SubstituteLoggingEvent>()
            }
        }
    }

    constructor(preferences: BasePreferences, key: String, defaultValue: Boolean) {
        mode = 5
        queue = preferences
        registry = key
        networkAvailable = defaultValue
    }


    /**
     * Returns early when a callback is already registered or no listener exists. Otherwise it
     * seeds monitor.b from whether an active network exists, so the state is known before the
     * first callback arrives.
     */
    fun registerNetworkCallback() {
        var registered = false
        if (networkAvailable || (queue as HashSet<*>).isEmpty()) {
            return
        }
        val monitor = (registry as Y)
        val connectivityManagerProvider = monitor.d as f_2
        val activeNetwork: Network? = (connectivityManagerProvider.get() as ConnectivityManager).activeNetwork
        monitor.b = activeNetwork != null
        try {
            (connectivityManagerProvider.get() as ConnectivityManager)
                .registerDefaultNetworkCallback(monitor.e as g5.g_2)
            registered = true
        } catch (e: RuntimeException) {
            // Level 5 is Log.WARN. The flag then stays false, so a later call tries to register
            // again.
            if (Log.isLoggable(
                    "ConnectivityMonitor",
                    5
                )
            ) {
                Log.w(
                    "ConnectivityMonitor",
                    "Failed to register callback",
                    e
                )
            }
        }
        networkAvailable = registered
    }

    /**
     * A null callback counts as removed. Both sets are always checked, and clear runs only when
     * the callback was found in at least one of them.
     */
    fun removeCallback(callback: vJ.c_2?): Boolean {
        if (callback == null) {
            return true
        }
        val allRequestsRemoved = (registry as MutableSet<Any?>).remove(callback)
        val inPendingRequests = (queue as HashSet<Any?>).remove(callback)

        val removed = allRequestsRemoved || inPendingRequests
        if (removed) {
            callback.clear()
        }
        return removed
    }

    /**
     * Reads the stored Boolean under the key and falls back to the default kept in
     * networkAvailable when the key is absent.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        val booleanPreference = (queue as BasePreferences)
        return booleanPreference.getPreferences().getBoolean(
            (registry as String),
            networkAvailable
        )
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        val propertyRef = (queue as BasePreferences)
        val editor = propertyRef.editor
        // When the preferences already have an open editor, the value only goes into it, and
        // applying it is left to whoever owns that editor.
        if (editor != null) {
            editor.putBoolean((registry as String), value)
            return
        }
        val newEditor = propertyRef.getPreferences().edit()
        newEditor.putBoolean((registry as String), value)
        // apply writes asynchronously, but the in-memory preferences already return the new value.
        newEditor.apply()
    }

    override fun toString(): String {
        // Only mode 4 reports its weak set size and paused flag.
        if (mode == 4) {
            return super.toString() + "{numRequests=" + (registry as Set<*>).size + ", isPaused=" + networkAvailable + "}"
        }
        return super.toString()
    }
}
