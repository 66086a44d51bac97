/*
 * Turns shake outcomes into navigation. Case 0 maps a nullable ShakeResult to a route: null goes
 * to the ShakeError title, and anything else goes to a route that PageState.buildRoute builds from
 * ShakeReveal and four result fields. Other cases handle only ShakeEvent.Shake. When h() returns
 * 1, the handler either builds a new task from the graph's parents, if the launching Intent holds
 * no deep link id array, or replays that array when f is true; once a target is found it runs
 * r().f() on the builder and finishes the activity. Any other h() value calls p().
 */
package app.compose.animation

import android.content.Intent
import android.os.Bundle
import app.cart.util.PageState
import kotlin.collections.I_2
import reveal.ShakeResult
import ui.events.ShakeEvent
import app.util8.A_2
import androidx.navigation.NavController
import androidx.core.os.bundleOf

/** Routes the shake result (case 0) or handles a shake event by navigating up (other cases). */
class ShakeEventHandler(
    val navController: NavController,
    val caseIndex: Int,
) : Function1<Any?, Any> {

    /**
     * p1 is a ShakeResult? in case 0 and a ShakeEvent otherwise, and any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val result = p1 as ShakeResult?
                if (result == null) {
                    navController.navigate(SendCollector.ShakeError.title)
                    return Unit
                }

                navController.navigate(
                    PageState.buildRoute(
                        SendCollector.ShakeReveal,
                        result.estimatePrice,
                        result.deviceImageUrl,
                        result.deviceModel,
                        result.deviceStorage,
                    ),
                )
                return Unit
            }

            else -> {
                // Only Shake is handled, and any other ShakeEvent value throws
                // NoWhenBranchMatchedException.
                when (p1 as ShakeEvent) {
                    ShakeEvent.Shake -> {
                        if (navController.h() == 1) {
                            val activity = navController.b
                            val extras = activity?.intent?.extras
                            // The safe calls make a missing activity, intent or extras count the
                            // same as a missing id array, so all of these cases take the parent
                            // walk.
                            if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                                val graph = navController.g()!!
                                var destId = graph.f
                                var parent = graph.b
                                // Walk up to the first parent whose start destination is not the current one
                                while (parent != null) {
                                    // Example: graph.f is 5 and its parent's k is 5, so destId
                                    // becomes the parent's f, say 3, and the walk moves up. If the
                                    // next parent's k is 7, that differs from 3, and that parent's
                                    // f becomes the target. If parent reaches null first, nothing
                                    // navigates and the activity stays open.
                                    if (parent.k != destId) {
                                        // Pass up the launching Intent together with the arguments of its matched destination
                                        val args = Bundle()
                                        // Without a data URI on the launching Intent, args stays
                                        // an empty Bundle but is still attached to the builder's
                                        // Intent.
                                        if (activity != null && activity.intent != null && activity.intent.data != null) {
                                            args.putParcelable(
                                                "android-support-nav:controller:deepLinkIntent",
                                                activity.intent,
                                            )
                                            val currentGraph = navController.k(navController.g)
                                            val currentMatch = currentGraph.w(hN.f_2(activity.intent), true, currentGraph)
                                            if (currentMatch?.b != null) {
                                                args.putAll(currentMatch.a.d(currentMatch.b))
                                            }
                                        }
                                        val navBuilder = A7.u_2(navController)
                                        val destinations = navBuilder.d as ArrayList<Any?>
                                        // Clearing leaves the new task with the single target
                                        // destination, which is added with null arguments.
                                        destinations.clear()
                                        destinations.add(v4.u_2(parent.f, null))
                                        if (navBuilder.c != null) {
                                            navBuilder.T()
                                        }
                                        (navBuilder.b as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
                                        navBuilder.r().f()
                                        activity?.finish()
                                        break
                                    } else {
                                        destId = parent.f
                                        parent = parent.b
                                    }
                                }
                            } else if (navController.f) {
                                // Relaunch the deep link stack, then finish
                                val deepLinkIntent = activity!!.intent
                                // The !! checks cannot fail here, because reaching this branch
                                // needed a non-null activity, extras and id array.
                                val extras = deepLinkIntent.extras!!
                                val deepLinkIds = extras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                                    .toMutableList()
                                val deepLinkArgs = extras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                                var parentId = (I_2.z(deepLinkIds) as Number).toInt()
                                if (deepLinkArgs != null) {
                                    I_2.z(deepLinkArgs)
                                }

                                // When the list is empty nothing below runs, and the activity is
                                // left open.
                                if (deepLinkIds.isNotEmpty()) {
                                    val rootGraph = navController.i()
                                    val initialDestination = rootGraph.findNode(parentId)
                                    // A graph resolves to the destination its start chain ends in
                                    if (initialDestination is A_2) {
                                        // The sequence follows v4.b_2.m until it returns null, and
                                        // the last node's f replaces parentId; a node that is not
                                        // an A_2 keeps the id unchanged.
                                        parentId = generateSequence<v4.x_2>(
                                            initialDestination,
                                            v4.b_2.m as (v4.x_2) -> v4.x_2?,
                                        ).last().f
                                    }

                                    val currentGraph = navController.g()
                                    // The stack is rebuilt only when the resolved id equals the
                                    // current graph's f; otherwise the handler returns without
                                    // navigating.
                                    if (currentGraph != null && parentId == currentGraph.f) {
                                        val navBuilder = A7.u_2(navController)
                                        // The launching Intent goes in first, and the saved deep
                                        // link extras, when present, are added to the same Bundle.
                                        val args = bundleOf("android-support-nav:controller:deepLinkIntent" to deepLinkIntent)
                                        val deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras")
                                        if (deepLinkExtras != null) {
                                            args.putAll(deepLinkExtras)
                                        }
                                        (navBuilder.b as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)

                                        // Each id gets the argument Bundle at the same index, or
                                        // null when no list was saved. A saved list shorter than
                                        // the ids throws IndexOutOfBoundsException.
                                        deepLinkIds.forEachIndexed { index, id ->
                                            (navBuilder.d as ArrayList<Any?>).add(v4.u_2(id, deepLinkArgs?.get(index)))
                                            if (navBuilder.c != null) {
                                                navBuilder.T()
                                            }
                                        }
                                        navBuilder.r().f()
                                        activity.finish()
                                    }
                                }
                            }
                        } else {
                            // Any h() value other than 1 goes to p() instead of building a task.
                            navController.p()
                        }
                        return Unit
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
