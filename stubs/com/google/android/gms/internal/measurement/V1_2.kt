// Stand-in for com.google.android.gms.internal.measurement.V1_2, a lost-name bundle of the app's own
// screen helpers (merged by the obfuscator, not Play services API): the default permission/action
// checks of screens, binding a view model's permission requests to a screen, and handing permission
// results back to a view model, registering a screen's two permission launchers. Only the members
// the callers use; of the two binders, r0 binds a PermissionRequester's requests, s0 an authentication
// screen's result events.
package com.google.android.gms.internal.measurement

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.mvi.Permission
import app.mvi.PermissionLaunchers
import app.mvi.PermissionRequester
import app.mvi.StateHost
import app.mvi.SinglePermission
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

    /**
     * Registers a screen's permission launchers (call it while the screen is created): a runtime
     * permission request for a SinglePermission, and the system write-settings screen for the
     * settings request (WRITE_SETTINGS cannot be asked at run time). [onResult] gets the results,
     * permission name to granted, as a RequestMultiplePermissions result.
     */
    @JvmStatic
    fun C0(owner: ActivityResultCaller, onResult: (Map<String, Boolean>) -> Any?): PermissionLaunchers {
        val runtime = ActivityResultContracts.RequestMultiplePermissions()
        val single = object : ActivityResultContract<Any, Map<String, Boolean>>() {
            // The connectivity tests' own keys (app.mvi.Permission) name their permissions here.
            private fun names(input: Any) = when (val key = (input as SinglePermission).permission) {
                Permission.LOCATION -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                Permission.BLUETOOTH -> arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                else -> arrayOf(d_2.l(key))
            }
            override fun createIntent(context: Context, input: Any): Intent = runtime.createIntent(context, names(input))
            override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> = runtime.parseResult(resultCode, intent)
            override fun getSynchronousResult(context: Context, input: Any) = runtime.getSynchronousResult(context, names(input))
        }
        var settingsContext: Context? = null
        val settings = object : ActivityResultContract<Any, Map<String, Boolean>>() {
            override fun createIntent(context: Context, input: Any): Intent {
                settingsContext = context.applicationContext
                return Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
            }
            override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> =
                mapOf(Manifest.permission.WRITE_SETTINGS to (settingsContext?.let { Settings.System.canWrite(it) } == true))
        }
        return PermissionLaunchers(
            owner.registerForActivityResult(single) { onResult(it) },
            owner.registerForActivityResult(settings) { onResult(it) },
        )
    }

    /**
     * Binds the permission requests of a view model to a screen: each request a PermissionRequester
     * emits is launched once on the screen's launchers (a StateHost). Other pairs are not bound.
     */
    @JvmStatic
    fun r0(owner: Any, viewModel: Any?) {
        if (owner !is StateHost || viewModel !is PermissionRequester) return
        viewModel.navigation.observe(owner) { event -> event?.consume()?.let { owner.permissionLaunchers().launch(it) } }
    }

    /**
     * Binds a page component or view model to a screen. An authentication screen's view model
     * (Attachable) ends the screen with each of its events: an AuthEvent as the screen's result
     * ("RESULT_PARAM", as ui.BindUI returns a choice), null without one. Other pairs are not bound.
     */
    @JvmStatic
    fun s0(owner: Any, target: Any?) {
        if (owner !is androidx.activity.ComponentActivity || target !is app.attach.Attachable) return
        target.getEvents().observe(owner) { event ->
            if (event != null) owner.setResult(Activity.RESULT_OK, Intent().putExtra("RESULT_PARAM", event))
            owner.finish()
        }
    }

    /**
     * Hands permission results (permission to granted) to the view model: the callback of its last
     * permission request (the event of permissionRequests) gets true when every result is granted.
     */
    @JvmStatic
    fun y0(viewModel: Any?, results: Map<*, *>) {
        if (viewModel is PermissionRequester) {
            val request = viewModel.navigation.value?.content ?: return
            request.onPermissionAsked(results.isNotEmpty() && results.values.all { it == true })
            return
        }
        fun Any.read(match: (java.lang.reflect.Method) -> Boolean) =
            javaClass.methods.firstOrNull { it.parameterCount == 0 && match(it) }?.invoke(this)
        val requests = viewModel?.read { it.name in setOf("permissionRequests", "getPermissionRequests", "x1") } as? LiveData<*>
        val request = requests?.value?.read { it.name == "getContent" } ?: return
        @Suppress("UNCHECKED_CAST")
        val callback = request.read { Function1::class.java.isAssignableFrom(it.returnType) } as? (Boolean) -> Any? ?: return
        callback(results.isNotEmpty() && results.values.all { it == true })
    }
}
