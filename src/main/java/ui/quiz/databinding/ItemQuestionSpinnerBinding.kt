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
 * The question list's select question row (ActionType.SELECT, SelectFieldViewHolder): its imageView is the select field. R8 merged this binding into
 * PriceCardBinding (its ViewGroup-and-Space form), which the holder takes.
 */
object ItemQuestionSpinnerBinding {
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PriceCardBinding {
        val root = inflater.inflate(R.layout.item_question_spinner, parent, false) as LinearLayout
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Guess: type 5, the merged binding's LinearLayout-root form.
        return PriceCardBinding(
            root,
            root.findViewById<TextView>(R.id.questionDescription),
            root.findViewById<InfoBlockView>(R.id.questionInfoBlock),
            root.findViewById<ViewGroup>(R.id.questionField),
            root.findViewById<Space>(R.id.questionSpace),
            root.findViewById<TextView>(R.id.questionTitle),
            root.findViewById<ImageButton>(R.id.questionTooltip),
            5,
        )
    }
}
