/*
 * Holds Koin parameters and answers SavedStateHandle requests from the creation extras. Every
 * other lookup goes to the inherited ParametersHolder implementation through lambda objects and
 * companion static methods that reach private super calls.
 */
package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelCreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * The supplier is called once, during construction; a null supplier or a null holder yields an
 * empty list, and otherwise its values are copied into a new ArrayList.
 */
class ViewModelFactoryStore constructor(
    parameters: Function0<ParametersHolder?>?,
    val extras: ViewModelCreationExtras,
) : ParametersHolder(
    parameters?.invoke()?.values?.let { ArrayList<Any?>(it) } ?: ArrayList()
) {

    // A SavedStateHandle request is answered from the creation extras instead of the stored values.
    @Suppress("UNCHECKED_CAST")
    override fun <T> elementAt(index: Int, clazz: KClass<*>): T {
        // Built on every call, but invoked only when the requested class is not SavedStateHandle.
        val fallback = ComputeLambda(this, index, clazz)
        return (if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else fallback.invoke()) as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        val fallback = ActionLambda(this, 0, clazz)
        return (if (clazz == SavedStateHandle::class) extras.createSavedStateHandle() else fallback.invoke()) as T?
    }

    // Private, so only the companion delegates can reach the inherited lookups.
    private fun superGetAt(index: Int, clazz: KClass<*>): Any? {
        return super.elementAt<Any?>(index, clazz)
    }

    private fun superGetByClass(clazz: KClass<*>): Any? {
        return super.getOrNull<Any?>(clazz)
    }

    companion object {
        @JvmStatic
        fun delegateGetWithClass(store: ViewModelFactoryStore, index: Int, clazz: KClass<*>): Any? {
            return store.superGetAt(index, clazz)
        }

        @JvmStatic
        fun delegateGetClass(store: ViewModelFactoryStore, clazz: KClass<*>): Any? {
            return store.superGetByClass(clazz)
        }

    }

}
