/*
 * Routes every click to one of fifteen behaviours chosen by the constructor's type code, with
 * anything that isn't 0 to 14 going to the ViewActionHandler branch. Each branch casts the untyped
 * target and payload to the classes it expects, so a caller must pair the type with matching
 * objects or the click fails with ClassCastException. The behaviours include opening a date picker
 * bounded by a DatePickerInputLayout, closing a bottom sheet after a button action, locking a
 * favourite button while its state handles the click, anchoring overflow popups, and keeping a
 * grid of compound buttons to a single choice.
 */
package app.phone

import action.ViewAction
import actionview.ActionView
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity
import appearance.AppearanceSelectionBinding
import app.product.content.ProductCustomizationFavorite
import app.product.content.Visible
import dialog2.ButtonDialogUi
import favorite.FavoriteButtonState
import handler.ViewActionHandler
import overflow.showOverflow
import app.popup.Edge
import ui.binding.PriceCardBinding
import app.ui.binding2.ProductDetailBinding
import app.util3.RevolveButtonViewState
import ui.getContext
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.design.system.widget.textfield.DatePickerInputLayout
import com.jalnerio.features.diagnostic.widget.MultiChoiceGridLayout
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.shared.components.favorites.button.FavoriteButton
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import androidx.fragment.app.FragmentManager

public class ClickHandler(
  public val target: Any,
  public val type: Int,
  public val payload: Any,
) : View.OnClickListener {
  public override fun onClick(view: View?) {
    when (type) {
      0 -> {
        val layout = target as DatePickerInputLayout
        // With no date shown yet, the picker falls back to opening at the current time.
        val displayedDate = layout.displayedDate ?: Date()
        val maxDate = layout.endDate
        val minDate = layout.startDate

        val constraintsBuilder = CalendarConstraints.Builder()
        // Later setOpenAt calls replace this one, so the out-of-range checks below must run after
        // it.
        constraintsBuilder.setOpenAt(displayedDate.time)
        // setStart and setEnd only limit which months can be browsed, while the validator greys
        // out single days outside the inclusive range.
        constraintsBuilder.setValidator(DateRangeValidator(minDate, maxDate))
        if (minDate != null) {
          constraintsBuilder.setStart(minDate.time)
          // Opens the picker on the first allowed date when the current one is too early.
          if (displayedDate.time < minDate.time) {
            constraintsBuilder.setOpenAt(minDate.time)
          }
        }
        if (maxDate != null) {
          constraintsBuilder.setEnd(maxDate.time)
          // Opens the picker on the last allowed date when the current one is too late.
          if (displayedDate.time > maxDate.time) {
            constraintsBuilder.setOpenAt(maxDate.time)
          }
        }

        MaterialDatePicker.Builder.datePicker()
          .setCalendarConstraints(constraintsBuilder.build())
          .build()
          .apply {
            addOnPositiveButtonClickListener { selection ->
              val offset = TimeZone.getDefault().getOffset(selection)
              layout.datePicked(Date(selection - offset))
            }
          }
          .show(payload as FragmentManager, "date_dialog")
      }
      1 -> {
        (target as AppearanceSelectionBinding).stopAnimationView.isGone = true
        (payload as StepAppearanceSelectionFragment).animator.cancel()
      }
      2 -> {
        val button = target as ButtonDialogUi
        // In both branches the button's action runs first, and the sheet is dismissed only when
        // its config asks for it.
        if (button.config.dismissOnClick) {
          val fragment = payload as SimpleBottomSheetDialogFragment
          button.onClick()
          fragment.dismiss()
        } else {
          button.onClick()
        }
      }
      3 -> {
        val favoriteButton = (target as ProductDetailBinding).favoriteButton
        // The button is locked before its state handles the click, and a runnable is posted to run
        // on the button after 2000 ms.
        favoriteButton.isClickLocked = true
        favoriteButton.postDelayed(com.appsflyer.internal.e_2(27, favoriteButton), 2000L)
        (payload as FavoriteButtonState).onClick()
      }
      4 -> {
        // The overflow is shown only when the binding's context is a FragmentActivity, otherwise
        // the click does nothing. Type 5 differs only by anchoring the popup at the TOP edge.
        val activity = getContext(target as PriceCardBinding) as? FragmentActivity
        if (activity != null) {
          showOverflow(view!!, payload as SpannableStringBuilder, Edge.BOTTOM, activity)
        }
      }
      5 -> {
        val activity = getContext(target as PriceCardBinding) as? FragmentActivity
        if (activity != null) {
          showOverflow(view!!, payload as SpannableStringBuilder, Edge.TOP, activity)
        }
      }
      6 -> {
        (target as RevolveButtonViewState).buttonClick()
        // After the state handles the click, the soft keyboard is hidden using this button's
        // window token, with flags 0.
        val button = payload as RevolveButtonView
        (button.context.getSystemService(InputMethodManager::class.java) as InputMethodManager)
          .hideSoftInputFromWindow(button.windowToken, 0)
      }
      7 -> InAppMessageFullView.g(target as InAppMessageFullView, payload as View, view)
      8 -> CaptionedImageCardView.i(target as CaptionedImageCardView, payload as CaptionedImageCard, view)
      9 -> ImageOnlyCardView.i(target as ImageOnlyCardView, payload as ImageOnlyCard, view)
      10 -> ShortNewsCardView.i(target as ShortNewsCardView, payload as ShortNewsCard, view)
      11 -> TextAnnouncementCardView.i(target as TextAnnouncementCardView, payload as TextAnnouncementCard, view)
      12 -> {
        val layout = target as MultiChoiceGridLayout
        // The index counts only CompoundButton children. With children [TextView, A, B], clicking
        // B reports 1. Every other button is unchecked, which keeps a single choice even when no
        // listener is set.
        layout.children.filterIsInstance<CompoundButton>().forEachIndexed { index, button ->
          if (button == payload as View) {
            layout.onItemSelectedListener?.invoke(index)
          } else {
            button.isChecked = false
          }
        }
      }
      13 -> {
        val button = target as FavoriteButton
        button.isClickLocked = true
        button.postDelayed(com.appsflyer.internal.e_2(27, button), 2000L)
        ((payload as ProductCustomizationFavorite) as Visible).onFavoriteClick()
      }
      // A target that doesn't match what the type expects here, or in the fallback branch, throws
      // ClassCastException.
      14 -> (target as ViewAction).invoke(payload as ActionView)
      else -> (target as ViewActionHandler).invoke(payload as ActionView)
    }
  }
}
