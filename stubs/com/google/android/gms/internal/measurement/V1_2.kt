// Stand-in for com.google.android.gms.internal.measurement.V1_2, a lost-name bundle of the app's own
// screen helpers (merged by the obfuscator, not Play services API): the default permission/action
// checks of screens, binding a view model's permission requests to a screen, and handing permission
// results back to a view model. Only the members the callers use; the stand-in handles nothing itself.
package com.google.android.gms.internal.measurement

object V1_2 {
    /** Default answer of a screen asked whether it handles an action or permission: it does not. */
    @JvmStatic
    fun h(owner: Any, action: Any?): Boolean = false

    /** Binds the permission requests of a view model to a screen; the stand-in binds nothing. */
    @JvmStatic
    fun r0(owner: Any, viewModel: Any?) {
    }

    /** Binds a page component or view model to an authentication screen; the stand-in binds nothing. */
    @JvmStatic
    fun s0(owner: Any, target: Any?) {
    }

    /** Hands permission results (permission to granted) to a view model; the stand-in drops them. */
    @JvmStatic
    fun y0(viewModel: Any?, results: Map<*, *>) {
    }
}
