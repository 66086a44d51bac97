/*
 * A Material TabLayout built with the tabStyle attribute that switches each tab's text between a
 * bold and a regular text appearance as tabs gain or lose selection. One inner listener,
 * registered at construction, receives the selection callbacks and restyles the first TextView
 * child of the affected tab's view.
 */
package com.jalnerio.design.system.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.children
import designsystem.R.style as Styles
import com.google.android.material.R.attr as MaterialAttrs
import com.google.android.material.tabs.TabLayout as TabBar

@SuppressLint("PrivateResource")
class BackTabLayout(context: Context, attrs: AttributeSet?) :
    TabBar(
        context, attrs,
        MaterialAttrs.tabStyle
    ) {

    /**
     * When the tab is selected, it uses [Styles.RevolveText_Body1_Bold] as the text appearance, and when
     * it's not selected, it uses [Styles.RevolveText_Body1].
     */
    private val unselectedTextAppearance: Int = Styles.RevolveText_Body1
    private val selectedTextAppearance: Int = Styles.RevolveText_Body1_Bold
    private val tabTextStyler = TabTextStyler()

    init {
        addOnTabSelectedListener(tabTextStyler)
    }

    inner class TabTextStyler : TabBar.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabBar.Tab) {
            applyTextStyle(tab, unselectedTextAppearance)
        }

        override fun onTabSelected(tab: TabBar.Tab) {
            applyTextStyle(tab, selectedTextAppearance)
        }

        override fun onTabReselected(tab: TabBar.Tab?) {
            // none
        }

        private fun applyTextStyle(tab: TabBar.Tab, textAppearance: Int) {
            val tabView = tab.view
            // If the tab view has no direct TextView child, nothing is styled.
            val textView = tabView.children.filterIsInstance<TextView>().firstOrNull()
            if (textView != null) {
                textView.setTextAppearance(textAppearance)
                // setTextAppearance can replace the text color, so the layout's tabTextColors is
                // reapplied afterwards to keep the selected and unselected color states.
                textView.setTextColor(tabTextColors)
            }
        }
    }
}
