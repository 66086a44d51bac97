package ui.quiz.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.jalnerio.R
import com.jalnerio.design.system.widget.InfoBlockView
import ui.binding.PriceCardBinding

/**
 * The question list's radio-line question row (ActionType.RADIO_LINE, ResultBlockViewHolder): its imageView is the options list. R8 merged this binding into
 * PriceCardBinding (its ViewGroup-and-Space form), which the holder takes.
 */
object ItemQuestionBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PriceCardBinding =
        inflateQuestionRow(inflater, parent, attachToParent, R.layout.item_question, R.id.questionOptions)
}

/**
 * Inflates a question row [layout] (item_question or item_question_spinner) and binds its views;
 * [fieldId] is the row's answer view (the options list or the select field).
 */
internal fun inflateQuestionRow(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
    layout: Int,
    fieldId: Int,
): PriceCardBinding {
    val root = inflater.inflate(layout, parent, false) as LinearLayout
    if (attachToParent) {
        parent!!.addView(root)
    }
    // Guess: type 5, the merged binding's LinearLayout-root form.
    return PriceCardBinding(
        root,
        root.findViewById<TextView>(R.id.questionDescription),
        root.findViewById<InfoBlockView>(R.id.questionInfoBlock),
        root.findViewById<ViewGroup>(fieldId),
        root.findViewById<Space>(R.id.questionSpace),
        root.findViewById<TextView>(R.id.questionTitle),
        root.findViewById<ImageButton>(R.id.questionTooltip),
        5,
    )
}
