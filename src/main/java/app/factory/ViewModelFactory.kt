package app.factory

import androidx.lifecycle.E0_2
import androidx.lifecycle.H0_2
import extras.ViewModelCreationExtras
import parameters.ParametersHolder
import app.types.ValueHolder
import scope.KoinScope
import app.viewmodel.ViewModelFactoryStore
import kotlin.reflect.KClass

class ViewModelFactory(
    val kClass: KClass<*>,
    val scope: KoinScope,
    val qualifier: ValueHolder?,
    val parametersFactory: (() -> ParametersHolder)?
) : H0_2 {
    /**
     * Each creation builds a fresh store from the optional parameter factory and the given
     * creation extras, then wraps it as body 0 of FactoryLambda.
     */
    override fun c(modelClass: Class<*>, extras: ViewModelCreationExtras): E0_2 {
        val viewModelFactoryStore: ViewModelFactoryStore = ViewModelFactoryStore(parametersFactory, extras)
        val getViewModel: FactoryLambda = FactoryLambda(0, viewModelFactoryStore)

        // The scope resolves kClass under the optional qualifier. The lambda supplies the store as
        // parameters, and the result is cast to the view model type.
        return scope.get(qualifier, getViewModel, kClass) as E0_2
    }
}
