/*
 * A checkable row for the battery option. It inflates its own layout, binds the checkbox icon, two
 * text views and a switch, and keeps them in step. The switch holds the checked state. setChecked
 * copies that state to the checkbox and swaps the row background, and toggle flips the state and
 * then tells the listener. A click toggles only when the row is enabled and disableToggle is
 * false; disabling also hides the switch and forces the row unchecked.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.CallbackAdapter
import app.productpage.R
import app.ui.binding.BuybackKycRowBinding
import app.util.ext.findChildViewById
import com.google.android.material.switchmaterial.SwitchMaterial

class BatteryPickerView(context: Context) : ConstraintLayout(context, null, 0), Checkable {
  private val binding: BuybackKycRowBinding

  /**
   * Null until setOnCheckedChangedListener is called; while null, toggle changes the state without
   * notifying anyone.
   */
  private var onCheckedChangedListener: CallbackAdapter? = null

  /**
   * When true, clicks no longer flip the state, but direct calls to setChecked or toggle still do.
   */
  var disableToggle: Boolean = false

  init {
    // Inflated with attachToRoot false and then added by hand, so the layout root becomes a child
    // of this view.
    val view = LayoutInflater.from(context)
        .inflate(R.layout.product_customization_battery_switch, this, false)
    addView(view)
    val root = view as ConstraintLayout
    var viewId = R.id.batteryIcon
    // Each required child is looked up by id; a missing one throws NullPointerException naming the
    // resource, so the layout must keep these ids.
    val batteryIcon: CheckBox = view.findChildViewById(viewId) as CheckBox? ?: missingView(view, viewId)
    viewId = R.id.batteryLink
    val batteryLink: TextView = view.findChildViewById(viewId) as TextView? ?:
    missingView(view, viewId)
    viewId = R.id.batteryTitle
    val batteryTitle: TextView = view.findChildViewById(viewId) as TextView? ?:
    missingView(view, viewId)
    viewId = R.id.batteryToggle
    val batteryToggle: SwitchMaterial = view.findChildViewById(viewId) as SwitchMaterial? ?:
    missingView(view, viewId)
    // Both root arguments are the inflated child, so the background set in setBackground goes on
    // that child, not on this view.
    this.binding = BuybackKycRowBinding(root, root, batteryIcon, batteryLink, batteryTitle, batteryToggle, 10)
    // Clickable and focusable so that taps reach performClick.
    setClickable(true)
    setFocusable(true)
  }

  private fun missingView(view: View, viewId: Int): Nothing {
    throw NullPointerException("Missing required view with ID: " +
    view.getResources().getResourceName(viewId))
  }

  private fun setBackground(isChecked: Boolean) {
    (this.binding.rowView as ConstraintLayout).setBackground(
      if ((if (isChecked) 1 else 0) != 0)
        this.getContext().getDrawable(R.drawable.bg_battery_picker_selected)
      else
        this.getContext().getDrawable(R.drawable.bg_battery_picker_not_selected))
  }

  /**
   * The switch is the only source of the checked state; the checkbox just mirrors it.
   */
  override fun isChecked(): Boolean = (this.binding.subtitleView as SwitchMaterial).isChecked()

  override fun performClick(): Boolean {
    if (this.isEnabled() && !this.disableToggle) {
      this.toggle()
    }
    // super.performClick runs even when toggling is blocked, so a click listener still fires.
    return super.performClick()
  }

  override fun setChecked(isChecked: Boolean) {
    (this.binding.subtitleView as SwitchMaterial).setChecked(isChecked)
    (this.binding.iconView as CheckBox).setChecked(isChecked)
    this.setBackground(isChecked)
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    (this.binding.titleView as TextView).setEnabled(enabled)
    (this.binding.iconView as CheckBox).setEnabled(enabled)
    (this.binding.statusView as TextView).setVisibility(if (enabled) View.VISIBLE else View.GONE)
    (this.binding.subtitleView as SwitchMaterial).setVisibility(if (enabled) View.VISIBLE else View.GONE)
    // Disabling clears the check through setChecked, which updates the views but, unlike toggle,
    // does not call the listener.
    if (!enabled) {
      this.setChecked(false)
    }
  }

  fun setOnCheckedChangedListener(callback: (Boolean) -> Unit) {
    // Replaces any earlier listener; only one is kept.
    this.onCheckedChangedListener = CallbackAdapter(11, callback as (Any?) -> Any?)
  }

  fun setTitle(title: String?) {
    val titleView: TextView = this.binding.titleView as TextView
    titleView.setText(title)
    // A null or empty title hides the view.
    val isVisible = title != null && title.length != 0
    titleView.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
  }

  override fun toggle() {
    // isChecked xor true negates the state, so true becomes false. The listener then gets the new
    // value, read back from the switch.
    this.setChecked(isChecked xor true)
    val listener = this.onCheckedChangedListener
    if (listener != null) {
      listener.invoke(isChecked)
    }
  }
}
