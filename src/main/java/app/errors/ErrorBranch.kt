package app.errors

import com.jalnerio.data.models.common.error.BaseFunctionalErrors

/**
 * Handles an error the API reported as functional: runs [action] and returns its value. Any other
 * error (network, parsing, unexpected) is not handled here and gives null.
 */
inline fun <T> Throwable.branch(action: () -> T): T? =
    if (this is BaseFunctionalErrors) action() else null
