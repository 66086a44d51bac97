package logging

/**
 * The loggers that Dispatcher.logDebug/logWarn write to: [lock] is the registration list (and the
 * lock it is changed under), [services] the array snapshot of it that log calls iterate without
 * locking. Empty until a logger is added.
 */
object LoggingRegistry {
    @JvmField
    val lock: MutableList<BaseLogger> = ArrayList()

    @JvmField
    @Volatile
    var services: Array<BaseLogger> = emptyArray()
}
