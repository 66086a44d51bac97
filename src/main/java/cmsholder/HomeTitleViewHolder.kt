package cmsholder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.recyclerview.widget.RecyclerView
import app.model5.HomeTitleUiState
import com.google.android.gms.internal.measurement.O1_2

/**
 * The home list's first row, the page's greeting title (its class was lost). It shows the title in
 * the app's theme, tagged "HOME_HEADER_TITLE", as app.player's TitleContentLambda (its content
 * lambda) draws it.
 */
class HomeTitleViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun onBind(state: HomeTitleUiState) {
        composeView.setContent {
            O1_2.e { HomeTitle(state, Modifier.testTag("HOME_HEADER_TITLE")) }
        }
    }
}

/**
 * The greeting title (its composable was lost). Guess: the greeting over the user's first name; a
 * tap runs the title's action.
 */
@Composable
internal fun HomeTitle(state: HomeTitleUiState, modifier: Modifier = Modifier) {
    Column(modifier.clickable { state.onClickItem() }) {
        Text(state.title)
        if (state.subtitle.isNotEmpty()) Text(state.subtitle)
    }
}
