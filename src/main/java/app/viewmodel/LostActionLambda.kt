package app.viewmodel

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import androidx.activity.ComponentActivity
import app.context5.ContextHolder
import app.context5.ContextHolder3
import app.home.lambdas.HomeActivityProvider
import app.host.Host
import app.notifications.NotificationSettings
import com.jalnerio.features.home.ui.activity.HomeActivity
import app.home.impressions.ActivityScopes
import app.resolver.ViewModelResolver

/**
 * Kinds 9, 10 and the last branch of the R8 lambda group ActionLambda (moved out of it, bodies
 * unchanged): the home activity's notification settings view model lookup, a context callback and a
 * host handler, which no file constructs. Kept out of the build.
 */
@OptIn(KoinInternalApi::class)
class LostActionLambda(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?,
) : Function0<Any?> {

    /**
     * Every branch casts receiver and argument to the types its kind expects; a mismatched pair
     * fails with a class cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                val scopeOwner: ComponentActivity = receiver as HomeActivity
                // Resolves the view model against the activity's own store, extras and scope.
                return ViewModelResolver.resolveViewModel(
                    NotificationSettings::class,
                    scopeOwner.viewModelStore,
                    null,
                    scopeOwner.defaultViewModelCreationExtras,
                    null,
                    ActivityScopes.of(scopeOwner),
                    argument as HomeActivityProvider
                )
            }

            10 -> {
                val scope = receiver as ContextHolder
                scope.callback.invoke(argument as ContextHolder3)
                return Unit
            }

            else -> {
                (receiver as Host).handle(argument)
                return Unit
            }
        }
    }

}
