/*
 * Creates each requested ViewModel by passing its class through oR.a_2.h and then e_2.z, and casts
 * the result to T without a check.
 */
package app.scope

import Yc.e_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

object ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return e_2.z(oR.a_2.h(modelClass)) as T
    }
}
