package app.datacontext

/**
 * What the monitoring SDK knows when it reads or sends a batch; the features publish their own
 * state under their name (e.g. "session-replay": view id to its status map).
 */
class SdkContext(
    val properties: Map<String, Any?>,
)
