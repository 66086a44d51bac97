/*
 * Shows a HomeCardUiState in a ComposeView inside a recycler list. The generic bind casts its Any
 * argument and passes it to bindItem, which replaces the view's composed content with HomeCard.
 */
package com.jalnerio.features.home.ui.tabs.home.recyclerview

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.home4.HomeCardUiState as CRMHomeCardUiState
import app.recycler.BaseViewHolder

class HomeCardViewHolder(
    private val composeView: ComposeView,
) : BaseViewHolder<Any>(composeView, 0) {

    fun bindItem(item: CRMHomeCardUiState) {
        composeView.setContent {
            HomeCard(item)
        }
    }

    override fun bind(data: Any) {
        bindItem(data as CRMHomeCardUiState)
    }

    companion object {
        fun create(parent: ViewGroup): HomeCardViewHolder =
            HomeCardViewHolder(ComposeView(parent.context))
    }
}
