package textlist

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list of texts, one line each, in the given style; with bullets when the config asks for
 * them.
 */
class TextListAdapter(
    private val style: TextListStyle,
    private val config: Config,
) : RecyclerView.Adapter<TextListAdapter.TextHolder>() {

    var items: List<CharSequence> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder {
        val textView = TextView(parent.context)
        if (style.textAppearance != 0) textView.setTextAppearance(style.textAppearance)
        textView.setPadding(0, style.lineSpacingPx, 0, style.lineSpacingPx)
        return TextHolder(textView)
    }

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        val text = items[position]
        holder.textView.text = if (config.bulleted) "\u2022 $text" else text
    }

    override fun getItemCount(): Int = items.size

    class TextHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** Whether each line starts with a bullet. */
    data class Config(val bulleted: Boolean = true)

    companion object {
        val defaultConfig = Config()
    }
}
