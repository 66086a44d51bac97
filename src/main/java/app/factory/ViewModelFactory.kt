/*
 * Builds ViewModels for ViewModelProvider by resolving kClass from a Koin scope with an optional
 * qualifier, and supplies parameters built on each create call.
 */
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras
import org.koin.core.parameter.ParametersHolder
import app.types.ValueHolder
import org.koin.core.scope.Scope as KoinScope
import app.viewmodel.ViewModelFactoryStore
import kotlin.reflect.KClass

class ViewModelFactory(
    val kClass: KClass<*>,
    val scope: KoinScope,
    val qualifier: ValueHolder?,
    val parametersFactory: (() -> ParametersHolder)?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: ViewModelCreationExtras): T {
        val viewModelFactoryStore: ViewModelFactoryStore = ViewModelFactoryStore(parametersFactory, extras)
        val getViewModel: FactoryLambda = FactoryLambda(0, viewModelFactoryStore)

        // Kind 0 of FactoryLambda returns the store unchanged, so Koin receives that store, which
        // wraps parametersFactory and the extras, as its ParametersHolder.
        return scope.get<Any?>(kClass, qualifier, { getViewModel() as ParametersHolder }) as T
    }
}
