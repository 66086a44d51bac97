package com.jalnerio.design.system.widget.tooltip

import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * @param activity the Activity which triggered the tooltip
 * @param callback this callback will be run when something indicates to close the tooltip
 *
 * Closes the tooltip on the following events:
 *      - When ON_PAUSE even is fired (e.g changing activity).
 *      - When the layout changed because of any external events (e.g filter applied).
 */
internal class ToolTipCloseEventListener(
    activity: FragmentActivity,
    private val onCloseCallback: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * Held weakly so this listener, kept alive by the lifecycle and view tree, does not keep a
     * finished activity in memory.
     */
    private val activityRef = WeakReference(activity)

    // Any layout change closes the tooltip
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onCloseCallback() }

    /**
     * Watches to the following in REGISTERED STATE:
     *  - Lifecycle ON_PAUSE event
     *  - Layout changing event
     */
    init {
        // Registration happens at construction; if the activity is already gone, neither the
        // lifecycle observer nor the layout listener is added.
        activityRef.get()?.lifecycle?.addObserver(this)
        activityRef.get()?.findViewById<View>(android.R.id.content)?.also { it.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener) }
    }

    override fun onPause(owner: LifecycleOwner) {
        onCloseCallback.invoke()
        owner.lifecycle.removeObserver(this)
        // The layout listener is removed after the callback runs, so any further layout pass
        // cannot close the tooltip again.
        activityRef.get()?.findViewById<View>(android.R.id.content)?.also { it.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener) }
        // Clearing the reference makes later lookups return null, so this cleanup runs only once.
        activityRef.clear()
    }
}
