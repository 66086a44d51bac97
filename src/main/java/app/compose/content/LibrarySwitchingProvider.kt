package app.compose.content

import kotlin.jvm.internal.Lambda
import app.dispatch.Tag
import app.lifecycle.LifecycleHelper
import app.geocode.CardScheme
import androidx.compose.foundation.lazy.layout.LazyLayoutStateOwner
import app.rum.okhttp.BeanBinding
import app.format.DateFormatter
import compose.density.DensityScope
import app.sdk.SdkCore
import app.user.RefreshUserUseCase
import java.util.Locale

/**
 * Library indices of the R8 lambda group SwitchingProvider (moved out of it, bodies unchanged): a
 * Compose density-local read under lost names, the Datadog "No RumMonitor" message and a Compose lazy
 * layout state dismissal. Nothing in the app constructs them; kept out of the build.
 */
class LibrarySwitchingProvider(
    val index: Int,
    val receiver: Any,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            3 -> {
                val densityLocal = LifecycleHelper.densityLocal
                val tag = receiver as Tag
                // Reads the current density value for this tag and wraps it into the use case. The
                // result is stored in tag.holder, and the branch returns Unit, so the caller gets
                // nothing back.
                val densityScope = DateFormatter.currentValueOf(tag, densityLocal) as DensityScope
                val cardScheme = CardScheme(densityScope)
                val refreshUserUseCase = RefreshUserUseCase(cardScheme)
                tag.holder.value = refreshUserUseCase
                Unit
            }

            // Locale.US keeps the message text the same whatever the device locale is. The
            // receiver must be an SdkCore, whose name fills the placeholder.
            11 -> String.format(
                Locale.US,
                "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                (receiver as SdkCore).name,
            )

            24 -> {
                // The state may be null; in that case dismissOnLaunch is skipped. The result is
                // Unit either way.
                val state = ((receiver) as LazyLayoutStateOwner).state
                if (state != null) {
                    BeanBinding.dismissOnLaunch(state)
                }
                Unit
            }

            else -> throw IllegalArgumentException("Unknown index $index")
        }
    }
}
