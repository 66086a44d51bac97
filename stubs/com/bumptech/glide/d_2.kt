// Stand-in for com.bumptech.glide.d_2, a lost-name bundle of the app's own small helpers (merged by
// the obfuscator, not Glide API): a view-binding holder delegate, a fragment tag, a theme colour
// lookup, a permission name and a tracking hook. Only the members the callers use.
package com.bumptech.glide

import android.Manifest
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.mvi.ChannelKey
import app.mvi.ChannelKeys
import app.mvi.Permission
import app.mvi.ScopeKey
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object d_2 {
    /**
     * The fragment's view as a ComposeView showing [content]; the composition is disposed when the
     * fragment's view lifecycle is destroyed.
     */
    @JvmStatic
    fun E(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }

    /**
     * The same for a composable lambda instance that the fragment builds itself
     * (HomeAccountFragment's, under its lost name ComposableBlock: app.collections3.CardTheme).
     */
    @JvmStatic
    fun E(fragment: Fragment, content: ComposableLambda): ComposeView =
        E(fragment) { content.invoke(currentComposer, 0) }

    /** Holds a view binding set in onCreateView; reading it before it is set throws. */
    @JvmStatic
    fun <T : Any> Y(owner: Any, onClear: ((T) -> Unit)? = null): ReadWriteProperty<Any?, T> =
        object : ReadWriteProperty<Any?, T> {
            private var value: T? = null

            override fun getValue(thisRef: Any?, property: KProperty<*>): T =
                value ?: throw IllegalStateException("${property.name} is read before it is set on $owner")

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                this.value = value
            }
        }

    /** The tag a fragment is added under: its class name. */
    @JvmStatic
    fun x(fragment: Any): String = fragment.javaClass.name

    /** The colour a theme attribute resolves to. */
    @JvmStatic
    fun G(theme: Resources.Theme, attr: Int): Int {
        val value = TypedValue()
        theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /**
     * The platform permission name of a permission tag (app.mvi): ChannelKey is the storage write,
     * ScopeKey the system-settings write; the five ChannelKeys follow their lost names' sort order
     * (SECOND the camera of the file picker, FIFTH the microphone test).
     */
    @JvmStatic
    fun l(permission: Any): String = when (permission) {
        ChannelKeys.FIRST -> Manifest.permission.BLUETOOTH_CONNECT
        ChannelKeys.SECOND -> Manifest.permission.CAMERA
        ChannelKeys.THIRD -> Manifest.permission.ACCESS_FINE_LOCATION
        ChannelKeys.FOURTH -> Manifest.permission.POST_NOTIFICATIONS
        ChannelKeys.FIFTH -> Manifest.permission.RECORD_AUDIO
        ChannelKey.INSTANCE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        ScopeKey.INSTANCE -> Manifest.permission.WRITE_SETTINGS
        // The connectivity tests' own tags: the location of the GPS test, Bluetooth's connect.
        Permission.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
        Permission.BLUETOOTH -> Manifest.permission.BLUETOOTH_CONNECT
        else -> throw IllegalArgumentException("Not a permission tag: $permission")
    }

    /** The design system's default text colours: unspecified, so the text style's colour applies. */
    @JvmStatic
    fun V(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

    /** Tracking hook for a fragment shown to the user; the stand-in records nothing. */
    @JvmStatic
    fun O(tracker: Any?, target: Any?) {
    }
}
