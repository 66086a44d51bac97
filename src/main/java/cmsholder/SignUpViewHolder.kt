package cmsholder

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.model5.SignUpUiState
import app.player.ClickHandler
import com.jalnerio.R

/**
 * The home list's sign-up row, shown while no user is logged in (its class was lost): the sign-up
 * card's header, title and action, whose tap runs the block's action (ClickHandler). Guess: the
 * card's texts are its home_signup_card strings, in a column.
 */
class SignUpViewHolder(private val view: LinearLayout) : RecyclerView.ViewHolder(view) {

    private val action = Button(view.context).apply { setText(R.string.home_signup_card_action) }

    init {
        view.addView(homeRowText(view.context, view.context.getString(R.string.home_signup_card_header)))
        view.addView(homeRowText(view.context, view.context.getString(R.string.home_signup_card_title)))
        view.addView(action)
    }

    fun onBind(state: SignUpUiState) {
        action.setOnClickListener(ClickHandler(state, 0))
        view.setOnClickListener(ClickHandler(state, 1))
    }

    companion object {
        fun create(parent: ViewGroup): SignUpViewHolder = SignUpViewHolder(homeRowColumn(parent))
    }
}
