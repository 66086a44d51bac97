package garsatia.worker

import com.garsatia.core.model.ErrorMetadata

abstract class ErrorMetadataFactory(
    internal val errorCode: Int,
    internal val errorName: String?,
    internal val errorMessage: String? = null
) {

    internal fun buildErrorMetadata(): ErrorMetadata {
        val packageName = "garsatia"

        // Keeps only the frames whose class name contains "garsatia", each on a new line with " at
        // " in front, and the result starts with a line break.
        val stackTrace = Thread.currentThread().stackTrace
            .filter { stackTraceElement -> stackTraceElement.className.contains(packageName) }
            .joinToString(separator = "\n at ", prefix = "\n at ", transform = { it.toString() })

        // The error code is stored as the HTTP status.
        return ErrorMetadata(
            httpStatus = errorCode,
            errorName = errorName,
            errorMessage = errorMessage,
            stackTrace = stackTrace
        )
    }
}
