package ui.quiz.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalnerio.R
import ui.binding.PriceCardBinding

/**
 * The question list's select question row (ActionType.SELECT, SelectFieldViewHolder): its imageView is the select field. R8 merged this binding into
 * PriceCardBinding (its ViewGroup-and-Space form), which the holder takes.
 */
object ItemQuestionSpinnerBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PriceCardBinding =
        inflateQuestionRow(inflater, parent, attachToParent, R.layout.item_question_spinner, R.id.questionField)
}
