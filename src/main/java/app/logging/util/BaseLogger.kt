package app.logging.util

/**
 * Shared base for loggers: every level builds a LogParameters and hands it to each logger in
 * Delivery.loggers, even when the level is below the threshold.
 */
abstract class BaseLogger(
    val identifier: LogIdentifier,
    val enabled: Boolean = true,
    additionalAttributes: LinkedHashMap<String, Any>.() -> Unit = {}
) {
    /**
     * The form the feature loggers call (Kotlin's default-argument constructor): bit 2 of [mask]
     * keeps enabled at its default, bit 4 keeps the default attributes; [additionalAttributes] is
     * run on the attribute map.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(identifier: LogIdentifier, enabled: Boolean, additionalAttributes: Function1<*, *>?, mask: Int) :
        this(identifier, (mask and 2) != 0 || enabled, { if ((mask and 4) == 0) (additionalAttributes as ((Any?) -> Any?)?)?.invoke(this) })

    // Minimum level sent remotely; lower levels still dispatch but with remoteEnabled false.
    open fun getLevel(): LogLevel = LogLevel.INFO

    // Built once per logger from the constructor lambda, so these attributes are fixed for its
    // lifetime.
    val attributes =
        LinkedHashMap<String, Any>().apply { additionalAttributes() }

    fun debug(message: String, throwable: Throwable? = null, parametersBuilder: LogParameters.() -> Unit = {}) {
        val level = LogLevel.DEBUG
        val isActive = enabled && level >= getLevel()

        // Merge order matters: logger attributes first, then caller values, then global
        // attributes, so a global key overrides a caller key of the same name.
        LogParameters(remoteEnabled = isActive).apply {
            putAttributes(this@BaseLogger.attributes)
            parametersBuilder()
            putAttributes(Delivery.globalAttributes())
        }.let { dispatch(level, message, throwable, it) }
    }

    open fun info(message: String, throwable: Throwable? = null, parametersBuilder: LogParameters.() -> Unit = {}) {
        val level = LogLevel.INFO
        val isActive = enabled && level >= getLevel()

        LogParameters(remoteEnabled = isActive).apply {
            putAttributes(this@BaseLogger.attributes)
            parametersBuilder()
            putAttributes(Delivery.globalAttributes())
        }.let { dispatch(level, message, throwable, it) }
    }

    open fun warn(message: String, throwable: Throwable? = null, parametersBuilder: LogParameters.() -> Unit = {}) {
        val level = LogLevel.WARN
        val isActive = enabled && level >= getLevel()

        LogParameters(remoteEnabled = isActive).apply {
            putAttributes(this@BaseLogger.attributes)
            parametersBuilder()
            putAttributes(Delivery.globalAttributes())
        }.let { dispatch(level, message, throwable, it) }
    }

    open fun error(message: String, throwable: Throwable? = null, parametersBuilder: LogParameters.() -> Unit = {}) {
        val level = LogLevel.ERROR
        val isActive = enabled && level >= getLevel()

        LogParameters(remoteEnabled = isActive).apply {
            putAttributes(this@BaseLogger.attributes)
            parametersBuilder()
            putAttributes(Delivery.globalAttributes())
        }.let { dispatch(level, message, throwable, it) }
    }

    // Verbose takes no throwable; it always dispatches with a null one.
    fun verbose(message: String, parametersBuilder: LogParameters.() -> Unit = {}) {
        val level = LogLevel.VERBOSE
        val isActive = enabled && level >= getLevel()
        LogParameters(remoteEnabled = isActive).apply {
            putAttributes(this@BaseLogger.attributes)
            parametersBuilder()
            putAttributes(Delivery.globalAttributes())
        }.let { dispatch(level, message, null, it) }
    }

    // Logs an empty message at ERROR level, carrying only the throwable.
    fun logError(errorCause: Throwable?) = error("", errorCause)

    fun logInfo(infoCause: Throwable?) = info("", infoCause)

    // Each logger runs in its own runCatching, so one failing logger neither stops the others nor
    // reaches the caller.
    fun dispatch(level: LogLevel, message: String, throwable: Throwable?, parameters: LogParameters) {
        Delivery.loggers.forEach {
            runCatching {
                it.log(level, message, throwable, identifier, parameters)
            }
        }
    }

    /**
     * The level-first form that code outside a feature logger calls. No identifier for these lines is
     * in the code, so they go under a "general" one (callers elsewhere name a general log tag).
     */
    companion object {
        private val general = object : BaseLogger(LogIdentifier("general", "app.logging")) {}

        @JvmStatic
        fun log(level: LogLevel, throwable: Throwable) = log(level, "", throwable)

        @JvmStatic
        fun log(level: LogLevel, message: String, throwable: Throwable? = null, details: (() -> Any?)? = null) {
            val parameters: LogParameters.() -> Unit = { details?.invoke()?.let { putAttribute(it, "details") } }
            when (level) {
                // verbose() takes no throwable: with one, the line goes out at DEBUG so it is kept.
                LogLevel.VERBOSE ->
                    if (throwable == null) general.verbose(message, parameters) else general.debug(message, throwable, parameters)
                LogLevel.DEBUG -> general.debug(message, throwable, parameters)
                LogLevel.INFO -> general.info(message, throwable, parameters)
                LogLevel.WARN -> general.warn(message, throwable, parameters)
                else -> general.error(message, throwable, parameters)
            }
        }

        /** Java's form of the call with defaults: bit 2 of [mask] drops [throwable], bit 4 drops [details]. */
        @JvmStatic
        fun log(level: LogLevel, message: String, throwable: Throwable?, details: (() -> Any?)?, mask: Int) =
            log(level, message, throwable.takeIf { mask and 2 == 0 }, details.takeIf { mask and 4 == 0 })

        /** The category-first form with defaults: bit 2 of [mask] drops [throwable], bit 4 drops [details]. */
        @JvmStatic
        fun log(category: BaseLogger, message: String, throwable: Throwable?, details: (() -> Any?)?, mask: Int) =
            category.log(message, throwable.takeIf { mask and 2 == 0 }, details.takeIf { mask and 4 == 0 })

        /**
         * Java's form of the member calls with defaults, on a given logger: bit 2 of [mask] drops
         * [throwable], bit 4 drops [parametersBuilder].
         */
        @JvmStatic
        fun debug(logger: BaseLogger, message: String, throwable: Throwable?, parametersBuilder: (LogParameters.() -> Unit)?, mask: Int) =
            logger.debug(message, throwable.takeIf { mask and 2 == 0 }, parametersBuilder.takeIf { mask and 4 == 0 } ?: {})

        @JvmStatic
        fun info(logger: BaseLogger, message: String, throwable: Throwable?, parametersBuilder: (LogParameters.() -> Unit)?, mask: Int) =
            logger.info(message, throwable.takeIf { mask and 2 == 0 }, parametersBuilder.takeIf { mask and 4 == 0 } ?: {})

        @JvmStatic
        fun error(logger: BaseLogger, message: String, throwable: Throwable?, parametersBuilder: (LogParameters.() -> Unit)?, mask: Int) =
            logger.error(message, throwable.takeIf { mask and 2 == 0 }, parametersBuilder.takeIf { mask and 4 == 0 } ?: {})

        /** The category-first forms ([LogCategories]): the line goes to the category's own logger. */
        @JvmStatic
        fun d(category: BaseLogger, message: String, throwable: Throwable? = null) = category.debug(message, throwable)

        @JvmStatic
        fun i(category: BaseLogger, message: String, throwable: Throwable? = null) = category.info(message, throwable)

        @JvmStatic
        fun w(category: BaseLogger, message: String, throwable: Throwable? = null) = category.warn(message, throwable)

        @JvmStatic
        fun e(category: BaseLogger, message: String, throwable: Throwable? = null) = category.error(message, throwable)
    }
}
