package app.click

import android.view.View
import app.viewmodel3.Action
import app.viewmodel3.Result

/**
 * Click listener shared by the conversation rows; [kind] selects what [item] must be:
 * 5 the rate action row, 6 the rating result row. Both run the row's own onClick action.
 */
class ClickHandler(private val kind: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> (item as Action).onClick.invoke()
            6 -> (item as Result).onClick.invoke()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
