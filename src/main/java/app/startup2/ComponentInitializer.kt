package app.startup2

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import app.logging.util.BaseLogger
import com.jalnerio.foundation.core.startup.AsyncComponentInitializer
import kotlinx.coroutines.launch

/** The startup module's logger. */
private val logger: BaseLogger get() = CoreStartupModule.CORE

class ComponentInitializer(private val context: Context) {
    private val initializedComponents = mutableSetOf<Component>()
    private var initialized = false

    companion object {
        @Volatile
        private var instance: ComponentInitializer? = null
        private val lock = ComponentLock()

        /**
         * The single instance, created on first call with the application context.
         */
        fun getInstance(context: Context): ComponentInitializer =
            instance ?: synchronized(lock) {
                instance ?: ComponentInitializer(context.applicationContext ?: context).also { instance = it }
            }
    }

    /** The components that [discoverComponents] found, waiting for the application's [initialize]. */
    private val discoveredComponents = mutableListOf<Component>()

    /**
     * Initializes each given component once, in the given order; the first call then initializes
     * the discovered ones, which may read Koin once the application has started it.
     */
    fun initialize(vararg components: Component) {
        for (component in components) {
            if (initializedComponents.add(component)) initialize(component)
        }
        if (!initialized) {
            initialized = true
            for (component in discoveredComponents) {
                if (initializedComponents.add(component)) initialize(component)
            }
        }
    }

    /**
     * Finds the components that [provider]'s manifest entry names in its meta-data (each entry's
     * name is a Component class, built with its no-argument constructor) and keeps them for
     * [initialize].
     * Guess: the original is lost; written from InitializationProvider's call and the
     * application's "discover the rest of the components" at its [initialize] call.
     */
    fun discoverComponents(provider: Class<*>) {
        val metaData = context.packageManager
            .getProviderInfo(ComponentName(context, provider), PackageManager.GET_META_DATA)
            .metaData ?: return
        for (name in metaData.keySet()) {
            discoveredComponents += Class.forName(name).getDeclaredConstructor().newInstance() as Component
        }
    }

    /**
     * Failures are logged and swallowed, so one broken component never stops the caller from
     * initializing the next.
     */
    fun initialize(component: Component) {
        logger.debug("Initializing component ${component.name}")

        // Each component gets its own trace span named after it.
        traceSpan(
            name = "app.init_${component.name}"
        ) {
            runCatching {
                // An async component runs its suspend initialize in its own coroutine scope.
                if (component is AsyncComponentInitializer) {
                    component.launch { AsyncComponentInitCoroutine(component, context).execute() }
                } else {
                    component.initialize(context)
                }
            }.onFailure {
                logger.error("Failed to initialize component ${component.name}", it)
            }
        }
    }
}
