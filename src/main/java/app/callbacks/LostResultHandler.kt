package app.callbacks

import android.content.Intent
import kotlin.coroutines.Continuation

/**
 * Tag 0 of the two-argument callback group ResultHandler (moved out of it, body unchanged):
 * launching an intent for a result through the presenter's lost result holder
 * (PresenterView.resultHolder: continuations, contract.url, launcher). Nothing constructs this tag
 * and no file declares the holder, so this file is kept out of the build.
 */
class LostResultHandler(
    val tag: Int,
    val target: Any?,
    val extra: Any?,
    val url: String,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (tag) {
            0 -> {
                val intent = p2 as Intent
                val holder = (target as PresenterView).resultHolder
                // The continuation is queued before launching so it is already in place when the
                // result comes back.
                holder.continuations.add(extra as Continuation<Any?>)
                // Only the most recent url is kept, so overlapping launches share whichever url
                // was set last.
                holder.contract.url = url
                holder.launcher.launch(intent)
                Unit
            }
            else -> throw IllegalArgumentException("Unknown tag $tag")
        }
}
