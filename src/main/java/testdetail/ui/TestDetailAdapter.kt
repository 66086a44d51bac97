/*
 * Shows Labeled items as two kinds of RecyclerView rows: TestDetailGroup items become group rows
 * and all other items become result rows. getItemViewType picks the row type from the item's
 * class. onCreateViewHolder inflates the matching layout and builds its binding by hand, and
 * onBindViewHolder hands the item to the holder it gets back. Callers can pass the shared
 * DIFF_CALLBACK as the diff callback.
 */
package testdetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import bindings.LinearBinding
import app.device.capabilities.TestDetailGroup
import app.device.capabilities.Labeled as TestDetailListItem
import app.device.capabilities.TestDetailResult
import app.messages2.SummaryDiffCallback
import app.diagnostic3.IdRes
import app.diagnostic3.LayoutRes
import viewbindings.TwoTextBinding
import ui.ScreenExtensions as Views

class TestDetailAdapter(diffCallback: DiffUtil.ItemCallback<TestDetailListItem>) :
    ListAdapter<TestDetailListItem, RecyclerView.ViewHolder>(diffCallback) {

  companion object {
    // SummaryDiffCallback is an ItemCallback<Any>; kind 8 compares the rows as Labeled, the adapter's item type.
    @Suppress("UNCHECKED_CAST")
    @JvmField val DIFF_CALLBACK = SummaryDiffCallback(8) as DiffUtil.ItemCallback<TestDetailListItem>
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Any item that is not a group counts as a result, so onBindViewHolder casts it to
    // TestDetailResult and throws ClassCastException for any other type.
    return if (item is TestDetailGroup) {
      TestGroupViewHolder.GROUP_VIEW_TYPE
    } else {
      TestResultViewHolder.RESULT_VIEW_TYPE
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)
    when (holder) {
      is TestGroupViewHolder -> holder.bind(item)
      is TestResultViewHolder -> holder.bindResult(item as TestDetailResult)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // Any view type other than the group type falls through to the result layout.
    if (viewType == TestGroupViewHolder.GROUP_VIEW_TYPE) {
      // attachToRoot is false: the parent only supplies the layout params, and RecyclerView
      // attaches the row itself.
      val view = inflater.inflate(LayoutRes.item_test_detail_group, parent, false)
      // missingId is set to the id being looked up. If the count label exists but the title does
      // not, the exception names testGroupTitle.
      var missingId = IdRes.testGroupCountLbl
      val countLabel = Views.findChildViewById(view, missingId) as TextView?
      if (countLabel != null) {
        missingId = IdRes.testGroupTitle
        val titleLabel = Views.findChildViewById(view, missingId) as TextView?
        if (titleLabel != null) {
          val binding = TwoTextBinding(view as LinearLayout, countLabel, titleLabel, 1)
          return TestGroupViewHolder(binding)
        }
      }
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    val view = inflater.inflate(LayoutRes.item_test_detail_result, parent, false)
    val missingId = IdRes.testResultTitle
    val titleLabel = Views.findChildViewById(view, missingId) as TextView?
    if (titleLabel == null) {
      val resourceName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    // The row root must be a LinearLayout, or this cast throws ClassCastException.
    val binding = LinearBinding(view as LinearLayout, titleLabel, 0)
    return TestResultViewHolder(binding)
  }
}
