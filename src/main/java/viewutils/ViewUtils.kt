package viewutils

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.dialog.StoreOwner

/**
 * View helpers for screens built from inflated layouts.
 */
object ViewUtils {
    /**
     * Finds the view with [id] among the descendants of [rootView], leaving [rootView] itself out;
     * null when [rootView] is not a ViewGroup or no child holds the id.
     */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    /**
     * Shows the up arrow on the toolbar just set as [activity]'s action bar, as the other buyback
     * screens do after setSupportActionBar.
     */
    @JvmStatic
    fun configureActivity(activity: AppCompatActivity) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Goes back one step in [activity]: its last step on the fragment back stack, else the screen
     * closes. Guess: the body is lost; written from its caller (CheckoutActivity's up button).
     */
    @JvmStatic
    fun navigateBack(activity: FragmentActivity) {
        val fragments = activity.supportFragmentManager
        if (fragments.backStackEntryCount > 0) fragments.popBackStack() else activity.finish()
    }

    /**
     * Passes each screen state of [owner]'s store to [observer] while [lifecycleOwner] is active.
     */
    @JvmStatic
    fun observeUiState(owner: StoreOwner, lifecycleOwner: LifecycleOwner, observer: (Any?) -> Any?) {
        owner.store.observe(lifecycleOwner, Observer<Any?> { observer(it) })
    }
}

/**
 * Passes each screen state of this owner's store to [observer] while [lifecycleOwner] is active
 * (the extension form of [ViewUtils.observeUiState] that screens call).
 */
fun StoreOwner.observeOwner(lifecycleOwner: LifecycleOwner, observer: (Any?) -> Any?) =
    ViewUtils.observeUiState(this, lifecycleOwner, observer)
