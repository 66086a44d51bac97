package process

/**
 * A running process of this app's uid.
 *
 * @param isDefaultProcess true for the process named like the application's main process.
 */
data class ProcessInfoItem(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean,
)
