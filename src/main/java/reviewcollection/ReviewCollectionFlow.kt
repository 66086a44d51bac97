/*
 * Bridges UI effects to EffectHandler as a resumable two-argument function. invoke builds a fresh
 * instance through create, storing the incoming UiEffect in event, then runs invokeSuspend.
 * invokeSuspend passes the activity, its view model and the effect to EffectHandler.handle, and
 * returns the suspension marker if handle suspends.
 */
package reviewcollection

import com.jalnerio.features.ecommerce.reviews.collection.ui.ReviewCollectionFunnelActivity

import effects.EffectHandler

import gR.a_2

import app.coroutines5.i_2

import uievents.UiEffect

import kotlin.Unit

class ReviewCollectionFlow(
    val activity: ReviewCollectionFunnelActivity,
    continuation: a_2?,
) : i_2(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before handle is called and 1 after it; any other value makes invokeSuspend
     * throw.
     */
    var label: Int = 0
    var event: Any? = null
    override fun create(p1: Any?, p2: a_2?): a_2 {
        val v = ReviewCollectionFlow(activity, p2)
        v.event = p1
        return v
    }
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (
            create(
                p1 as UiEffect,
                p2 as a_2
            ) as ReviewCollectionFlow
        ).invokeSuspend(Unit)
    }
    override fun invokeSuspend(result: Any?): Any? {
        val unsafeVariance = hR.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                SN.b_2.W(result)
                val effect = event as UiEffect
                val funnelActivity = activity
                val viewModel = funnelActivity.viewModel()
                // Set before calling handle so that a later resume enters branch 1 instead of
                // running handle a second time.
                label = 1
                if (EffectHandler.handle(funnelActivity, viewModel, effect, this)
                    === unsafeVariance
                ) {
                    return unsafeVariance
                }
            }

            1 -> SN.b_2.W(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }
}
