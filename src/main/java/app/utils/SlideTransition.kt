package app.utils

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.callbacks.AnimationResources as AnimResources

// Moved unchanged out of object CommonUtils (an R8 catch-all not in the build) as a top-level
// function: app.auth.flow.AuthActionHandler calls it. The lost transitionres.AnimResources ids are
// those of app.callbacks.AnimationResources.

inline fun applySlideTransition(transaction : FragmentTransaction, fragmentManager : FragmentManager, enter : Int = AnimResources.slide_in_right, exit : Int = AnimResources.slide_out_left) {
    // No animation is set while the manager has no fragments, so the first fragment appears
    // without sliding in. The pop animations are fixed whatever enter and exit are.
    if (!fragmentManager.fragments.isEmpty()) {
        transaction.setCustomAnimations(enter, exit, AnimResources.slide_in_left, AnimResources.slide_out_right)
    }
}
