package app.startup2

import android.content.Context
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

    /**
     * Initializes each given component once, in the given order.
     */
    fun initialize(vararg components: Component) {
        for (component in components) {
            if (initializedComponents.add(component)) initialize(component)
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
