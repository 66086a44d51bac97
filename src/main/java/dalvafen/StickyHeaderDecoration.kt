/*
 * Pins a copy of the current section header over a RecyclerView. On each draw pass it takes the
 * adapter position of the first visible child and walks back to the nearest item of view type 1.
 * It then binds that position into a holder cached in the MultiHolder, whose first slot is the
 * container view, second the adapter and third the cached holder. The container is hidden when the
 * top item is position 0 or no header comes before it.
 */
package dalvafen

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.deeplink6.MultiHolder
import app.res.generated.DimenRes
import app.resources5.ResourceIds
import com.google.android.material.color.MaterialColors

public class StickyHeaderDecoration(
  headerPositionChecker: ConversationAdapter,
  stickyHeader: MultiHolder,
) : RecyclerView.ItemDecoration() {
  public val headerPositionChecker: ConversationAdapter;

  public val stickyHeader: MultiHolder;

  /**
   * Adapter position of the header now shown, or -1 while hidden. Resetting it to -1 on hide
   * forces a rebind and a re-show once a header is found again.
   */
  public var stickyPosition: Int

  init {
    this.headerPositionChecker = headerPositionChecker
    this.stickyHeader = stickyHeader
    this.stickyPosition = -1
  }

  public override fun onDrawOver(
    c: Canvas,
    parent: RecyclerView,
    state: RecyclerView.State,
  ) {
    val view: View? = parent.getChildAt(0);
    if (view == null) {
      return
    }
    val vh: RecyclerView.ViewHolder? = parent.getChildViewHolder(view);
    var itemPosition: Int;
    if (vh != null) {
      itemPosition = vh.getAbsoluteAdapterPosition()
    } else {
      itemPosition = -1
    }
    val header: ViewGroup = this.stickyHeader.first as ViewGroup;
    // -1 covers a child with no holder or an unknown adapter position.
    if (itemPosition == -1 || itemPosition == 0) {
      if (header.getVisibility() == View.VISIBLE) {
        header.setVisibility(View.GONE)
      }
      this.stickyPosition = -1
      return
    }
    // Walk back from the first visible item to the nearest section header.
    var position: Int = itemPosition;
    var headerPosition: Int = -1;
    // For example, with the first visible item at 7 and headers at 2 and 5, the loop checks 7, 6
    // and 5 and stops with headerPosition 5.
    while (-1 < position) {
      if (this.headerPositionChecker.getItemViewType(position) == 1) {
        headerPosition = position;
        break;
      } else {
        position--;
      }
    }
    if (headerPosition == -1) {
      if (header.getVisibility() == View.VISIBLE) {
        header.setVisibility(View.GONE)
      }
      this.stickyPosition = -1
      return
    }
    // Scrolling within the same section, say from 7 to 6 under header 5, skips rebinding; the
    // container is already visible in that state.
    if (headerPosition == this.stickyPosition) {
      return
    }
    this.stickyPosition = headerPosition
    val viewHolder: RecyclerView.ViewHolder? = this.stickyHeader.third as RecyclerView.ViewHolder?;
    val adapter: ConversationAdapter = this.stickyHeader.second as ConversationAdapter;
    if (viewHolder == null) {
      // The holder is created once, with the container as its parent, and reused for every later
      // header.
      this.stickyHeader.third = adapter.createViewHolder(header, adapter.getItemViewType(headerPosition))
    }
    val boundHolder: RecyclerView.ViewHolder? = this.stickyHeader.third as RecyclerView.ViewHolder?;
    if (boundHolder != null) {
      // Rebinds through the adapter, then repaints the background and sets horizontal padding so
      // the copy covers the rows scrolling beneath it.
      adapter.onBindViewHolder(boundHolder, headerPosition)
      val horizontalMargin: Int = header.getContext().getResources().getDimensionPixelSize(DimenRes.customer_request_item_horizontal_margin);
      val context: Context = header.getContext()
      val backgroundColor: Int = MaterialColors.getColor(context, ResourceIds.background_surface_default_hi, 0)
      val itemView: View = boundHolder.itemView
      itemView.setBackgroundColor(backgroundColor)
      itemView.setPadding(horizontalMargin, itemView.getPaddingTop(), horizontalMargin, itemView.getPaddingBottom())
    }
    header.setVisibility(View.VISIBLE)
    // The item view is added only while the container is empty, so later rebinds update the view
    // already attached instead of adding another.
    if (header.getChildCount() == 0) {
      val attachedHolder: RecyclerView.ViewHolder? = this.stickyHeader.third as RecyclerView.ViewHolder?;
      if (attachedHolder != null) {
        header.addView(attachedHolder.itemView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
      }
    }
  }
}
