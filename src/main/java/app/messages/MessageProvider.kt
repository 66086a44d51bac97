/*
 * Defines a function interface whose invoke returns a fixed message string, with two shared
 * instances kept in its companion object.
 */
package app.messages

internal fun interface MessageProvider : () -> String {
    companion object {
        val alreadyInitialized: MessageProvider = MessageProvider { "The Datadog library has already been initialized." }
        val sdkIdFailure: MessageProvider = MessageProvider { "Cannot create SDK instance ID, stopping SDK initialization." }
    }

    override operator fun invoke(): String
}
