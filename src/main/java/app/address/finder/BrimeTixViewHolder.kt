/*
 * Holds one row's ContentCardBinding and gives the row's root layout the Button accessibility role
 * as soon as the holder is built.
 */
package app.address.finder

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.AccessibilityRole
import ui.binding.ContentCardBinding
import a11y.applyAccessibilityRole

class BrimeTixViewHolder(val binding: ContentCardBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout) {

    init  { (binding.root as LinearLayout).applyAccessibilityRole(AccessibilityRole.Button) }

}
