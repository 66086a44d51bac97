package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import app.logging.util.LogParameters
import com.bumptech.glide.RequestBuilder

// Applies one of several receiver actions, chosen by type.
internal class SemanticsAction(
    private val type: Int,
    private val enabled: Boolean
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (type) {
        0 -> {
            // Type 0 only acts when enabled; otherwise it returns Unit untouched.
            // S1.j_2.e(S1.s_2.h, Unit): set the Heading key (8th semantics property) on the receiver.
            if (enabled) (p1 as SemanticsPropertyReceiver).heading()
            Unit
        }
        1 -> {
            // Was BrazeBooleanCall kind 4 (an app lambda R8 had merged into a Braze class):
            // the flag under the key "isGranted".
            (p1 as LogParameters).putAttributesFrom { mapOf<String, Any>("isGranted" to enabled) }
            Unit
        }
        else -> (p1 as RequestBuilder<*>).skipMemoryCache(enabled)
    }
}
