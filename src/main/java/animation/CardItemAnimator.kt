package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the search category list. Guess: no file shows more of it than its no-argument
 * construction, so it animates as RecyclerView's default animator does.
 */
class CardItemAnimator : DefaultItemAnimator()
