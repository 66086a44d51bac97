package app.logging7

import app.braze.tasks.ExceptionTask
import app.logging.util.LogParameters

internal class ErrorLogAction(
    private val exception: Exception,
    private val kind: Int,
) : (LogParameters) -> Unit {

    override fun invoke(parameters: LogParameters) {
        // 0 selects the first detail variant, any other value the second one
        when (kind) {
            0 -> parameters.putAttributesFrom(ExceptionTask(exception, 3) as () -> Map<String, Any>)
            else -> parameters.putAttributesFrom(
                ExceptionTask(
                    exception,
                    4,
                ) as () -> Map<String, Any>,
            )
        }
    }
}
