package app.address.finder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.AccessibilityRole
import ui.binding.ContentCardBinding
import viewhelper.PagerHelper

class BrimeTixViewHolder(val binding: ContentCardBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout) {

    /**
     * Runs once per holder, so every row is announced as a button for accessibility.
     */
    init  { PagerHelper.applyAccessibilityRole(binding.root as LinearLayout, AccessibilityRole.Button) }

}
