// Stand-in for com.google.android.gms.internal.measurement.V1_2, a lost-name bundle of the app's own
// screen helpers (merged by the obfuscator, not Play services API): the default permission/action
// checks of screens, binding a view model's permission requests to a screen, and handing permission
// results back to a view model. Only the members the callers use; the two binders bind nothing.
package com.google.android.gms.internal.measurement

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.mvi.Tag
import com.bumptech.glide.d_2

object V1_2 {
    /**
     * Default answer of a screen asked about a permission tag: whether the system wants a rationale
     * shown before asking for it again; false for anything that is not a permission tag.
     */
    @JvmStatic
    fun h(owner: Any, action: Any?): Boolean {
        if (action !is Tag) return false
        return when (owner) {
            is Fragment -> owner.shouldShowRequestPermissionRationale(d_2.l(action))
            is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(owner, d_2.l(action))
            else -> false
        }
    }

    /** Binds the permission requests of a view model to a screen; the stand-in binds nothing. */
    @JvmStatic
    fun r0(owner: Any, viewModel: Any?) {
    }

    /** Binds a page component or view model to an authentication screen; the stand-in binds nothing. */
    @JvmStatic
    fun s0(owner: Any, target: Any?) {
    }

    /**
     * Hands permission results (permission to granted) to the view model: the callback of its last
     * permission request (the event of permissionRequests) gets true when every result is granted.
     */
    @JvmStatic
    fun y0(viewModel: Any?, results: Map<*, *>) {
        fun Any.read(match: (java.lang.reflect.Method) -> Boolean) =
            javaClass.methods.firstOrNull { it.parameterCount == 0 && match(it) }?.invoke(this)
        val requests = viewModel?.read { it.name in setOf("permissionRequests", "getPermissionRequests", "x1") } as? LiveData<*>
        val request = requests?.value?.read { it.name == "getContent" } ?: return
        @Suppress("UNCHECKED_CAST")
        val callback = request.read { Function1::class.java.isAssignableFrom(it.returnType) } as? (Boolean) -> Any? ?: return
        callback(results.isNotEmpty() && results.values.all { it == true })
    }
}
