package compat

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs once, when the product page's pictures list is about to be drawn (a one-shot pre-draw
 * listener): the postponed shared-element enter transition can start then, as the pictures are
 * laid out.
 */
// Guess: its body is lost; ProductPageFragment postpones its enter transition (at most 400 ms)
// until the pictures are drawn, and this is the only action registered for that moment.
class PicturesPreDrawAction(
    @Suppress("UNUSED_PARAMETER") picturesList: RecyclerView,
    private val fragment: Fragment,
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
