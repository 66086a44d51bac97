package cmsholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

// Small view helpers the home list's rows share (the rows' layouts were lost with their classes;
// each row lays its texts out in a column).

/** A full-width vertical column for a home row. */
internal fun homeRowColumn(parent: ViewGroup): LinearLayout =
    LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

/** A text of a home row; hidden while it has nothing to show. */
internal fun homeRowText(context: Context, text: CharSequence?): TextView =
    TextView(context).apply {
        this.text = text
        visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
