package cmsview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import app.model5.HighlightUiState
import com.google.android.gms.internal.measurement.O1_2
import ui.listener.ClickDispatcher

/**
 * A home highlight card (HomeModulesAdapter builds one per highlight row): its picture, title,
 * subtitle and call-to-action button, whose tap runs the block's link action (ClickDispatcher).
 * Its class was lost. Guess: the lost layout's parts stacked in a column, with the state's colours,
 * on the block's background (its theme's background attribute; white where the theme has none).
 */
class HighlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val image = ImageView(context).apply {
        adjustViewBounds = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val cta = Button(context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(title)
        addView(subtitle)
        addView(cta, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(state: HighlightUiState) {
        O1_2.C(image, state.imageResource, null)
        state.backgroundColor?.let { setBackgroundColor(MaterialColors.getColor(ContextThemeWrapper(context, it.themeRes), it.backgroundColorAttr, Color.WHITE)) }
        title.text = state.title
        subtitle.text = state.subtitle
        val textColor = ContextCompat.getColor(context, state.textColor)
        title.setTextColor(textColor)
        subtitle.setTextColor(textColor)
        cta.text = state.ctaLabel
        cta.setTextColor(ContextCompat.getColor(context, state.ctaTextColor))
        cta.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, state.ctaBackgroundColor))
        cta.setOnClickListener(ClickDispatcher(state, 0))
    }
}
