/*
 * Inflates a title and a rating bar into this vertical LinearLayout, reads the title from the
 * messageTitle XML attribute once at construction, and lets callers set the bar's rating
 * afterwards.
 */
package com.jalnerio.features.customer.request.ui.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jalnerio.features.request.R
import com.jalnerio.features.request.databinding.CustomRatingMessageViewBinding

class RatingMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent attaches the inflated views to this layout.
     */
    private val binding = CustomRatingMessageViewBinding.inflate(LayoutInflater.from(context), this)

    private val messageTitle: String?

    init {
        orientation = VERTICAL

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomRatingMessageView,
            0,
            0
        )

        // Null when the attribute is absent, leaving the title empty.
        messageTitle = attributes.getString(R.styleable.CustomRatingMessageView_messageTitle)

        // The title is already copied out, so the TypedArray can be released here.
        attributes.recycle()
        binding.ratingMessageTitle.text = messageTitle
    }

    fun setRatingBar(rating: Float) {
        binding.ratingMessageBar.rating = rating
    }
}
