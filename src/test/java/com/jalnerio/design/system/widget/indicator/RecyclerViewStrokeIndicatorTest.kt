/*
 * Attaches a RecyclerViewStrokeIndicator to a RecyclerView whose adapter reports three items and
 * checks that the indicator reports the same count.
 */
package com.jalnerio.design.system.widget.indicator

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.ProvidersFirst

/** The indicator counts the items of the list that it is attached to. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class RecyclerViewStrokeIndicatorTest {

    @Test
    fun anAttachedListGivesOneStrokePerItem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // A minimal adapter: each holder wraps a blank View, binding does nothing and the count is
        // fixed at 3.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        // A null attribute set builds the indicator with no XML attributes.
        val indicator = RecyclerViewStrokeIndicator(activity, null)

        indicator.attachToRecyclerView(list)

        // The list is never added to the activity or laid out, so 3 can only come from the
        // adapter's getItemCount and not from laid-out children.
        assertEquals(3, indicator.getItemCount())
    }
}
