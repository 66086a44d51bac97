package com.garvatro.threeds.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import com.garvatro.threeds.R
import com.garvatro.threedsobfuscation.ChallengeData
import com.garvatro.threedsobfuscation.FooterBinding
import com.garvatro.threedsobfuscation.hide

internal class Footer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleResource: Int = R.style.Cko_Widget_ThreeDS_Challenge_FooterStyle
) : FrameLayout(context, attrs) {

    private val binding = FooterBinding.inflate(LayoutInflater.from(context), this)

    @StyleRes
    private var labelTextAppearance: Int = 0

    @StyleRes
    private var expandTextAppearance: Int = 0

    init {
        applyStyleAttributes(attrs, defStyleAttr, defStyleResource)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?, defStyleAttr: Int, @StyleRes defStyleResource: Int) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.Cko_Widget_ThreeDS_Challenge_FooterStyle,
            defStyleAttr,
            defStyleResource
        )
        labelTextAppearance = ta.getResourceId(
            R.styleable.Cko_Widget_ThreeDS_Challenge_FooterStyle_cko_labelTextAppearance,
            R.style.Cko_TextAppearance_ThreeDS_Challenge_FooterLabel
        )
        expandTextAppearance = ta.getResourceId(
            R.styleable.Cko_Widget_ThreeDS_Challenge_FooterStyle_cko_expandTextAppearance,
            R.style.Cko_TextAppearance_ThreeDS_Challenge_FooterText
        )
        ta.recycle()

        if (labelTextAppearance != 0) {
            binding.firstExpandableInfo.setLabelAppearance(labelTextAppearance)
            binding.secondExpandableInfo.setLabelAppearance(labelTextAppearance)
        }

        if (expandTextAppearance != 0) {
            binding.firstExpandableInfo.setExpandAppearance(expandTextAppearance)
            binding.secondExpandableInfo.setExpandAppearance(expandTextAppearance)
        }
    }

    internal fun setChallengeData(challengeData: ChallengeData) {
        if (challengeData.firstLabel.isNullOrBlank() || challengeData.firstInfo.isNullOrBlank()) {
            binding.firstExpandableInfo.hide()
        } else {
            binding.firstExpandableInfo.isVisible = true
            binding.firstExpandableInfo.setLabelText(challengeData.firstLabel!!)
            binding.firstExpandableInfo.setInfoText(challengeData.firstInfo!!)
        }

        if (challengeData.secondLabel.isNullOrBlank() || challengeData.secondInfo.isNullOrBlank()) {
            binding.secondExpandableInfo.hide()
        } else {
            binding.secondExpandableInfo.isVisible = true
            binding.secondExpandableInfo.setLabelText(challengeData.secondLabel!!)
            binding.secondExpandableInfo.setInfoText(challengeData.secondInfo!!)
        }
    }
}
