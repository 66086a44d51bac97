/*
 * View holder that binds a raw animation resource id. bind casts the item to Int, so a null or
 * non-Int item throws. It loads that id into the Lottie view held as the binding's secondary view
 * and starts playback. FACTORY creates holders from a binding.
 */
package app.animation.holder

import androidx.constraintlayout.widget.ConstraintLayout
import app.buyback3.ComponentFactory
import app.recycler.BaseViewHolder
import ui.binding.MultiViewHolder
import com.airbnb.lottie.LottieAnimationView

class AnimationViewHolder(private val binding: MultiViewHolder) :
    BaseViewHolder<Any?>(binding.view as ConstraintLayout) {
    override fun bind(item: Any?) {
        val resId = item as Int
        (binding.secondaryView as LottieAnimationView).setAnimation(resId)
        (binding.secondaryView as LottieAnimationView).playAnimation()
    }

    companion object {
        val FACTORY = ComponentFactory { binding -> AnimationViewHolder(binding) }
    }
}
