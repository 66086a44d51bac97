package viewmodel

import androidx.activity.ComponentActivity
import app.screen.AuthViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Resolves an activity's view model from Koin with the parameters [parameters] gives; [kind] selects
 * the view model. Only kind 25 is built: AuthenticationTrampolineActivity's (app.screen.AuthViewModel,
 * app/di20 DefinitionFactory kind 5). Guess: the lost lambda group, written from its one caller as the
 * other view-model initializers (app.viewmodel.factory.ViewModelInitializer) resolve theirs.
 */
@OptIn(KoinInternalApi::class)
class ViewModelLazyInitializer(
    private val owner: ComponentActivity,
    private val kind: Int,
    private val parameters: () -> Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        25 -> {
            @Suppress("UNCHECKED_CAST")
            resolveViewModel(
                AuthViewModel::class, owner.viewModelStore, null, owner.defaultViewModelCreationExtras, null,
                owner.getKoinScope(), parameters as ParametersDefinition,
            )
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
