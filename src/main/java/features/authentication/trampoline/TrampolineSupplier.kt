package features.authentication.trampoline

import app.coroutines3.DefaultOrigin
import app.nav.context.NavDirectionContext
import com.jalnerio.features.authentication.base.AuthenticationTrampolineActivity
import org.koin.core.parameter.parametersOf
import androidx.core.content.IntentCompat
import app.navigation7.AuthMode

/**
 * Supplies one of the trampoline activity's values; [kind] selects which one.
 */
internal class TrampolineSupplier(
    private val activity: AuthenticationTrampolineActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * Each call reads the activity afresh, so kinds 0 and 1 always reflect the activity's current
     * intent.
     */
    override fun invoke(): Any? {
        val owner = activity
        return when (kind) {
            0 -> {
                val intent = owner.intent
                // Fails with IllegalStateException when the screen direction extra is absent; the
                // activity cannot proceed without it.
                checkNotNull(IntentCompat.getParcelableExtra(intent, "PARAM_SCREEN_DIRECTION", AuthMode::class.java)) { "This intent must contain navigation param." }
            }
            1 -> {
                val intent = owner.intent
                // The origin the screen was opened under: its navigation context's (the lost authargs
                // reader's params), the default origin when the direction carries none.
                IntentCompat.getParcelableExtra(intent, "PARAM_NAV_DIRECTION_CONTEXT", NavDirectionContext::class.java)?.origin
                    ?: DefaultOrigin
            }
            else -> parametersOf(
                owner.trampolineLazy.value,
                owner.navigatorLazy.value
            )
        }
    }
}
