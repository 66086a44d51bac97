/*
 * Dispatches one zero-argument lambda on the type fixed at construction: invoke casts source to
 * the class that kind expects and either builds a value or runs a side effect. Kinds 3 and 8 build
 * message strings, kinds 5 and 6 call a stored callback and report true, kind 2 writes a field and
 * returns Unit, and kind 7 hands the source to isNodeChainVisited, which scans a linked node
 * structure with explicit stacks. Any other type throws IllegalArgumentException, so each creator
 * must pair a type with a matching source; a wrong pairing fails with ClassCastException.
 */
package app.onboarding3

import ER.E
import L1.n_2
import androidx.activity.ComponentActivity
import com.jalnerio.features.account.myprofile.ui.ProfileActivity
import com.jalnerio.features.appInbox.ui.AppInboxActivity
import com.jalnerio.features.diagnostic.onboarding.starting.ui.StartingFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate.ScreenStateTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.declarative.simlock.SimLockTestFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsDetailsDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsFiltersDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsLegalDialogFragment
import com.jalnerio.features.ecommerce.reviews.listing.ui.modals.ReviewsSortDialogFragment
import com.jalnerio.features.health.management.diagnosis.onboarding.screen.ScreenOnBoardingFragment
import inbox.LoyaltyProgramViewModel
import contexts.p_2
import profile.ProfileViewModel
import r1.m_2
import r1.y_2
import y0.h0
import z0.F
import z0.P_2
import z0.k_2
/**
 * Kinds 1, 2, 3, 5, 6, 7 and 8 of the R8 lambda group FragmentProvider, moved out of it with their
 * bodies unchanged: library roles (coroutine context, Compose node/focus callbacks and the focus
 * delegate walk, crash-report and SDK log messages) that no file builds. Kept out of the build.
 */
class LibraryFragmentProvider(
    private val type: Int,
    private val source: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            1 -> y0.e_2.l((source as E).coroutineContext)
            2 -> (source as h0).run {
                // A null f resets g to 0 instead of leaving an old value; otherwise l's value is
                // read as a Number and truncated, so 3.7 gives 3.
                g = f?.let { (it.l.value as Number).toLong() } ?: 0L
            }
            3 -> "Unable to clear the NDK crash report file: ${(source as yK.c_2).i.absolutePath}"
            5 -> {
                (source as k_2).u.invoke()
                // The callback's own return value is discarded; true is returned once it returns
                // normally.
                true
            }
            6 -> {
                (source as F).I?.invoke()
                true
            }
            7 -> isNodeChainVisited(source as P_2)
            8 -> "No SDK instance is available, skipping tracking timing information of request with url ${(source as kS.h_2).b.a}."
            else -> throw IllegalArgumentException("Unknown kind $type")
        }
    }

    // Walks the node and its 0x400-kind delegates, then its children, and returns
    // the outcome for the first y_2 target that is reached.
    private fun isNodeChainVisited(source: P_2): Boolean {
        val owner: p_2 = source
        // node starts at owner.a, the delegates stack is created only when needed, and result
        // stays 0 unless a y_2 is reached.
        var node: p_2? = owner.a
        var delegates: b1.d_2<p_2>? = null
        var result = 0
        // Each pass handles one node: a y_2 ends the walk, an n_2 with bit 0x400 in c is swapped
        // for its flagged delegates, and otherwise the next node comes from the stack; a null node
        // turns the walk to the children.
        while (true) {
            val direction = m_2.e
            if (node == null) {
                val self = owner.a
                // Children are walked only when m is set; otherwise IllegalStateException is
                // thrown before branches is built.
                if (!self.m) {
                    throw IllegalStateException("visitChildren called on an unattached node")
                }
                // branches starts with 16 slots and is seeded with the first child f, or, when f
                // is null, through oM.d_2.i with self.
                val branches = b1.d_2(arrayOfNulls<p_2>(16))
                val child = self.f
                if (child == null) {
                    oM.d_2.i(branches, self)
                } else {
                    branches.b(child)
                }
                search@ while (branches.n()) {
                    // Each round takes the entry at index c - 1; an entry whose d lacks bit 0x400
                    // is not entered and goes to oM.d_2.i instead.
                    var candidate: p_2? = branches.p(branches.c - 1) as p_2
                    if ((candidate.d and 0x400) == 0) {
                        oM.d_2.i(branches, candidate)
                        continue
                    }
                    // The sibling chain through f is followed to the first node with bit 0x400 in
                    // c; after that node is examined, the search moves on to the next entry of
                    // branches.
                    while (candidate != null) {
                        if ((candidate.c and 0x400) != 0) {
                            var nested: b1.d_2<p_2>? = null
                            while (candidate != null) {
                                if (candidate is y_2) {
                                    // If K0().a holds, r1.f_2.C decides; otherwise r1.f_2.i with 7
                                    // and direction does, and break@search skips every remaining
                                    // entry.
                                    result = if (candidate.K0().a) {
                                        if (r1.f_2.C(candidate)) 1 else 0
                                    } else {
                                        if (r1.f_2.i(candidate, 7, direction)) 1 else 0
                                    }
                                    break@search
                                }
                                if ((candidate.c and 0x400) != 0 && candidate is n_2) {
                                    var delegate: p_2? = candidate.o
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.c and 0x400) != 0) {
                                            // The first flagged delegate replaces candidate
                                            // directly; from the second on, candidate and each
                                            // later flagged delegate go on nested. E.g. delegates
                                            // A flagged, B not, C flagged: A becomes candidate,
                                            // then C pushes A and C and clears candidate.
                                            if (++count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (nested == null) {
                                                    nested = b1.d_2(arrayOfNulls<p_2>(16))
                                                }
                                                if (candidate != null) {
                                                    nested.b(candidate)
                                                    candidate = null
                                                }
                                                nested.b(delegate)
                                            }
                                        }
                                        delegate = delegate.f
                                    }
                                    // With exactly one flagged delegate it is examined at once;
                                    // with none or several, the next candidate comes from
                                    // oM.d_2.k.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = oM.d_2.k(nested)
                            }
                            break
                        }
                        candidate = candidate.f
                    }
                }
                // Reached once the child search ends, whether branches ran out or break@search
                // fired; the outer loop then stops.
                break
            }
            // A y_2 ends the walk at once, with result set by the same rule as in the child
            // search.
            if (node is y_2) {
                result = if (node.K0().a) {
                    if (r1.f_2.C(node)) 1 else 0
                } else {
                    if (r1.f_2.i(node, 7, direction)) 1 else 0
                }
                break
            }
            // Same delegate expansion as for nested, but on the delegates stack, which persists
            // across outer passes.
            if ((node.c and 0x400) != 0 && node is n_2) {
                var delegate: p_2? = node.o
                var count = 0
                while (delegate != null) {
                    if ((delegate.c and 0x400) != 0) {
                        if (++count == 1) {
                            node = delegate
                        } else {
                            if (delegates == null) {
                                delegates = b1.d_2(arrayOfNulls<p_2>(16))
                            }
                            if (node != null) {
                                delegates.b(node)
                                node = null
                            }
                            delegates.b(delegate)
                        }
                    }
                    delegate = delegate.f
                }
                if (count == 1) {
                    continue
                }
            }
            // When this gives null, the next pass walks the children of owner.a.
            node = oM.d_2.k(delegates)
        }
        // False when no y_2 was reached or its check gave 0.
        return result != 0
    }
}
