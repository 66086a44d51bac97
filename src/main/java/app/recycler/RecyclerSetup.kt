package app.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out a nested option list as a plain vertical list.
 *
 * Guess: no caller shows more than that the list needs a layout manager before its rows show.
 */
fun RecyclerView.setupRecyclerView() {
    layoutManager = LinearLayoutManager(context)
}
