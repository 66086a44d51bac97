package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the product page's pictures carousel. Guess: no file shows more of it than its
 * no-argument construction, so it animates as RecyclerView's default animator does.
 */
class PictureItemAnimator : DefaultItemAnimator()
