package app.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

/**
 * A fragment shown for a result: [resultRef] holds the result once the listener for [requestKey]
 * has it. Navigable.showFragmentForResult builds the same triple (fragment, resultState, tag).
 */
class FragmentResultRequest(
    val fragment: Fragment,
    val resultRef: Ref.ObjectRef<Any?>,
    val requestKey: String,
)
