/*
 * Feeds a list of DiffableUiState modules to a RecyclerView. getItemViewType maps each state class
 * to a HomeItemType ordinal, onCreateViewHolder builds the matching holder for that ordinal, and
 * onBindViewHolder binds the item by checking the holder's class. The three methods must stay in
 * step: a state class added to one needs a branch in the other two, or the adapter throws
 * IllegalArgumentException. List diffing is left to the ItemCallback passed in, and diffCallback
 * offers one ready-made instance.
 */
package com.jalnerio.features.home.ui.tabs.home.recyclerview

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import cmsholder.CategoriesViewHolder
import cmsholder.HighlightViewHolder
import cmsholder.HomeTitleViewHolder
import cmsholder.ModularCardsViewHolder
import cmsholder.ReassuranceViewHolder
import cmsholder.SignUpViewHolder
import cmsholder.VideosViewHolder
import app.model5.CategoriesUiState
import app.model5.DiffableUiState
import app.model5.HighlightUiState
import app.model5.HomeTitleUiState
import app.model5.ModularCardsUiState
import app.model5.ReassuranceUiState
import app.model5.RecommendationsUiState
import app.model5.SignUpUiState
import app.model5.SliderCardUiState
import app.model5.VideosUiState
import cmsslider.SliderCardViewHolder
import cmsview.HighlightView
import app.home4.HomeCardUiState as CRMHomeCardUiState
import app.recommendation.RecommendationDiffCallback
import recommendations.RecommendationsViewHolder

/**
 * config decides which items DiffUtil treats as the same and as unchanged, so it controls which
 * rows are rebound after a new list is submitted.
 */
class HomeModulesAdapter(config: DiffUtil.ItemCallback<DiffableUiState>) :
    ListAdapter<DiffableUiState, RecyclerView.ViewHolder>(config) {

    override fun getItemViewType(position: Int): Int {
        // Matching is by runtime type, and the first matching branch wins, so a state that extends
        // two listed classes gets the earlier type. Any other DiffableUiState throws with its id
        // in the message.
        return when (getItem(position)) {
            is HighlightUiState -> HomeItemType.HIGHLIGHT.ordinal
            is SliderCardUiState -> HomeItemType.SLIDER.ordinal
            is SignUpUiState -> HomeItemType.SIGNUP.ordinal
            is CategoriesUiState -> HomeItemType.CATEGORIES.ordinal
            is RecommendationsUiState -> HomeItemType.RECOMMENDATIONS.ordinal
            is HomeTitleUiState -> HomeItemType.TITLE.ordinal
            is VideosUiState -> HomeItemType.VIDEOS.ordinal
            is ReassuranceUiState -> HomeItemType.REASSURANCE.ordinal
            is CRMHomeCardUiState -> HomeItemType.HOME_CARD.ordinal
            is ModularCardsUiState -> HomeItemType.MODULAR_CARDS.ordinal
            else -> throw IllegalArgumentException("Unknown id ${getItem(position).id}")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder's class, not the view type, picks the branch. Each cast assumes the item at
        // this position has the state type that created the holder, which holds only while
        // getItemViewType and onCreateViewHolder pair the types the same way.
        when (holder) {
            is HighlightViewHolder -> {
                holder.onBind(item as HighlightUiState)
            }
            is SliderCardViewHolder -> {
                holder.onBind(item as SliderCardUiState)
            }
            is SignUpViewHolder -> {
                holder.onBind(item as SignUpUiState)
            }
            is CategoriesViewHolder -> {
                holder.onBind(item as CategoriesUiState)
            }
            is RecommendationsViewHolder -> {
                // Recommendations bind only the state's config, not the whole state.
                holder.onBind((item as RecommendationsUiState).config)
            }
            is HomeTitleViewHolder -> {
                holder.onBind(item as HomeTitleUiState)
            }
            is VideosViewHolder -> {
                holder.onBind(item as VideosUiState)
            }
            is ReassuranceViewHolder -> {
                holder.onBind(item as ReassuranceUiState)
            }

            is HomeCardViewHolder -> {
                // HomeCardViewHolder is bound through bindItem directly, which skips its bind(Any)
                // cast.
                holder.bindItem(item as CRMHomeCardUiState)
            }

            is ModularCardsViewHolder -> {
                holder.onBind(item as ModularCardsUiState)
            }

            else -> {
                throw IllegalArgumentException("Unknown view holder $holder")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Highlight and title holders are built by their constructors around a fresh view in
            // the parent's context; the other holders use their create factories.
            HomeItemType.HIGHLIGHT.ordinal -> HighlightViewHolder(HighlightView(parent.context))
            HomeItemType.SIGNUP.ordinal -> SignUpViewHolder.create(parent)
            HomeItemType.SLIDER.ordinal -> SliderCardViewHolder.create(parent)
            HomeItemType.CATEGORIES.ordinal -> CategoriesViewHolder.create(parent)
            HomeItemType.TITLE.ordinal -> HomeTitleViewHolder(ComposeView(parent.context))
            HomeItemType.VIDEOS.ordinal -> VideosViewHolder.create(parent)
            HomeItemType.RECOMMENDATIONS.ordinal -> RecommendationsViewHolder.create(parent)
            HomeItemType.REASSURANCE.ordinal -> ReassuranceViewHolder.create(parent)
            HomeItemType.HOME_CARD.ordinal -> HomeCardViewHolder.create(parent)
            HomeItemType.MODULAR_CARDS.ordinal -> ModularCardsViewHolder.create(parent)
            else -> {
                throw IllegalArgumentException("Unknown view type $viewType")
            }
        }
    }
    companion object {
        @JvmField
        val diffCallback = RecommendationDiffCallback<DiffableUiState>(2)
    }
}
