package app.startup2

import android.content.Context

class ComponentInitializer(private val context: Context) {
    private val initializedComponents = mutableSetOf<Component>()
    private var initialized = false

    companion object {
        @Volatile
        private var instance: ComponentInitializer? = null
        private val lock = ComponentLock()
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
                component.initialize(context)
            }.onFailure {
                logger.error("Failed to initialize component ${component.name}", it)
            }
        }
    }
}
