/*
 * Bundles the environment with a flag deciding whether stack trace data is sent.
 */
package com.garvatro.eventlogger.domain.model

import com.garvatro.eventlogger.Environment

internal data class RemoteProcessorConfig(
    val environment: Environment,
    val sendStackTraceData: Boolean,
) {
    companion object {
        /**
         * Factory leaves stack trace sending off.
         */
        fun default(environment: Environment): RemoteProcessorConfig = RemoteProcessorConfig(
            environment = environment,
            sendStackTraceData = false
        )
    }
}
