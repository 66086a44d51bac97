/*
 * Turns LinkGenerator's callback-based link generation into one suspending call.
 */
package app.share

import android.content.Context
import com.appsflyer.share.LinkGenerator
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend wrapper for LinkGenerator.generateLink().
 */
object ShareLinkAwaiter {

    /**
     * Resumes only when ShareLinkResponseListener resumes the continuation; resuming it twice
     * would throw.
     */
    suspend fun awaitLink(
        generator: LinkGenerator,
        context: Context,
    ): String? = suspendCoroutine { continuation ->
        generator.generateLink(context, ShareLinkResponseListener(continuation))
    }
}
