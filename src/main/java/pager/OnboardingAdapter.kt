/*
 * Binds onboarding pages to slide views. The ListAdapter diffs each submitted page list with
 * RecommendationDiffCallback kind 1, inflates one slide layout per holder, and copies each page's
 * headline and description into that holder's two text views.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.pages.OnboardingPage
import app.recommendation.RecommendationDiffCallback
import resourceids.LayoutIds
import resourceids.ViewIds

/**
 * The onboarding pager's slides: each page shows its headline and its description
 * (list_item_onboarding_slide); pages are told apart as RecommendationDiffCallback kind 1 does.
 */
class OnboardingAdapter : ListAdapter<OnboardingPage, OnboardingAdapter.SlideViewHolder>(RecommendationDiffCallback<OnboardingPage>(1)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.list_item_onboarding_slide, parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val page = getItem(position)
        holder.title.setText(page.headline)
        holder.description.setText(page.description)
    }

    class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once per holder rather than on every bind, and !! throws when
         * the holder is created if the inflated layout lacks either id.
         */
        val title: TextView = view.findViewById<TextView>(ViewIds.title)!!
        val description: TextView = view.findViewById<TextView>(ViewIds.description)!!
    }
}
