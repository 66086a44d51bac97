package logging2

import com.datadog.android.BuildConfig

/*
 * A factory object to create TaggedLogFilter instances lazily.
 * The Logcat handler exists only when BuildConfig.LOGCAT_ENABLED is set.
 */
internal class LogHandlerFactory(
    private val id: Int,
) : () -> TaggedLogFilter? {
    companion object {
        val DATADOG_HANDLER = LogHandlerFactory(0)
        val LOGCAT_HANDLER = LogHandlerFactory(1)
    }

    override operator fun invoke(): TaggedLogFilter? {
        return when (id) {
            0 -> {
                // Datadog: only accept if level >= the configured limit
                TaggedLogFilter(
                    tag = "Datadog",
                    predicate = MinLevelPredicate
                )
            }

            else -> {
                if (BuildConfig.LOGCAT_ENABLED) {
                    TaggedLogFilter(
                        tag = "DD_LOG",
                        predicate = AlwaysTruePredicate
                    )
                } else {
                    null
                }
            }
        }
    }
}
