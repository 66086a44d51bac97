/*
 * A Material card that shows an error title, a subtitle and an optional retry button from an
 * inflated layout binding. Content padding is set from design-system dimensions at construction,
 * and callers then set the texts and toggle the button.
 */
package com.jalnerio.shared.components.cards.errorstate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import databinding.CardErrorStateBinding
import com.google.android.material.R as MaterialR
import designsystem.R as DesignR

public class ErrorStateCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : MaterialCardView(
  context,
  attrs,
  MaterialR.attr.materialCardViewStyle
) {

  /**
   * Passing this card as the parent places the layout's views inside it.
   */
  private val binding = CardErrorStateBinding.inflate(LayoutInflater.from(context), this)

  private val paddingHorizontal: Int
    get() = resources.getDimensionPixelSize(DesignR.dimen.margin_16dp)

  private val paddingVertical: Int
    get() = resources.getDimensionPixelSize(DesignR.dimen.margin_24dp)

  init {
    setContentPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
  }

  public var title: String = ""
    set(value) {
      binding.errorStateTitle.text = value
      field = value
    }

  public var subtitle: String = ""
    set(value) {
      binding.errorStateSubtitle.text = value
      field = value
    }

  public fun setCtaVisible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden button takes up no space in the card.
    binding.retryCta.visibility = if (visible) VISIBLE else GONE
  }
}
