package app.viewmodel

import androidx.lifecycle.w0_2
import androidx.lifecycle.createSavedStateHandle
import app.analytics.ViewModelCreationExtras
import app.store2.ParametersHolder
import kotlin.reflect.KClass

/**
 * Parameter values are copied into a fresh list; a null factory or null holder gives an empty
 * list.
 */
class ViewModelFactoryStore constructor(
    parameters: Function0<ParametersHolder?>?,
    val extras: ViewModelCreationExtras,
) : ParametersHolder(
    parameters?.invoke()?.values?.let { ArrayList(it) } ?: ArrayList()
) {

    // A w0_2 request is answered from the creation extras instead of the stored values.
    override fun getAt(index: Int, clazz: KClass<*>): Any? {
        val fallback = ComputeLambda(this, index, clazz)
        // The fallback is built before the class check but only invoked for other classes.
        return if (clazz == w0_2::class) extras.createSavedStateHandle() else fallback.invoke()
    }

    override fun getByClass(clazz: KClass<*>): Any? {
        val fallback = ActionLambda(this, 0, clazz)
        return if (clazz == w0_2::class) extras.createSavedStateHandle() else fallback.invoke()
    }

    // Exposes the superclass lookup to the companion helpers used by the deferred lambdas.
    private fun superGetAt(index: Int, clazz: KClass<*>): Any? {
        return super.getAt(index, clazz)
    }

    private fun superGetByClass(clazz: KClass<*>): Any? {
        return super.getByClass(clazz)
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
