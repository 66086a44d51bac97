package app.animation.holder

import android.view.ViewGroup
import android.widget.ImageView
import app.recycler.BaseViewHolder
import app.recycler.ViewHolderFactory

/**
 * One onboarding page of the pager: the page's picture (a drawable id), filling the page as
 * ViewPager2 requires.
 */
// Guess: plain form, the original page layout is lost.
class OnBoardingPictureHolder(private val imageView: ImageView) : BaseViewHolder<Int>(imageView) {

    override fun bind(item: Int) {
        imageView.setImageResource(item)
    }

    /** Builds the pages of ScreenOnBoardingFragment's pager (ListAdapterWithDiff). */
    companion object Factory : ViewHolderFactory {
        override fun createHolder(parent: ViewGroup): Any {
            val imageView = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return OnBoardingPictureHolder(imageView)
        }
    }
}
