package navigation2

import app.braze.deferred.CompositeCallback
import contracts.ActivityResultContract
import navigation.Navigable
import app.nav.context.NavDirectionContext
import app.savedstate.SavedStateOwner
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import context.ContextProvider
import launcher.ActivityLauncher
import intents.IntentExtras

/*
 * The Navigable extensions of the facade AuthIntentReader.kt (moved out of it, bodies unchanged):
 * no file calls them (navigation.Navigable, their receiver, exists nowhere and no screen implements
 * it), so this file is kept out of the build. Only defaultDirection stays in AuthIntentReader.kt.
 */

/**
 * Falls back to one shared default instance when the intent carries no direction extra.
 */
internal fun Navigable.navDirection(intent: Intent): NavDirectionContext =
    IntentExtras.getParcelable(intent, "PARAM_NAV_DIRECTION_CONTEXT", NavDirectionContext::class.java) ?: defaultDirection



/**
 * A Fragment uses its parent manager. Any other Navigable throws.
 */
internal val Navigable.fragmentManager: FragmentManager get() = when (this)
{
    is FragmentActivity -> supportFragmentManager
    is Fragment -> parentFragmentManager
    else -> throw IllegalStateException("This Navigable class doesn't provide a fragment manager")
}

internal fun Navigable.createActivityLauncher(registryOwner: SavedStateOwner): ActivityLauncher =
    ActivityLauncher(registerForActivityResult(ActivityResultContract(1), CompositeCallback(3, this)), registryOwner)


/**
 * requireActivity throws if the fragment is not attached. A ContextProvider is rejected here,
 * unlike in context.
 */
internal val Navigable.activity: FragmentActivity
    get() = when (this)
    {
        is FragmentActivity -> this
        is Fragment -> this.requireActivity()
        else -> throw IllegalStateException("This context is not handled... The Navigable interface supports only [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)")
    }

/**
 * Same order as activity, but a ContextProvider is also accepted. requireContext throws if the
 * fragment is detached.
 */
internal val Navigable.context: Context get() = when (this)
{
    is FragmentActivity -> this
    is Fragment -> this.requireContext()
    is ContextProvider -> this.context
    else -> throw IllegalStateException("This context is not handled... The Navigable interface supports only [Fragment] & [FragmentActivity] (or [ContextAware] objects if they only want to launch an activity)")
}
