package app.recycler

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator of the filter lists. Guess: no file shows more of it than its no-argument
 * construction, so it animates as RecyclerView's default animator does.
 */
class RecyclerItemAnimator : DefaultItemAnimator()
