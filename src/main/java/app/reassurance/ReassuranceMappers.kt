package app.reassurance

import android.content.res.Resources
import androidx.annotation.ColorRes
import app.cms.BackgroundColor
import app.cms.CmsReassuranceItem
import app.flow6.HomeViewModel
import app.model5.ReassuranceItemUiState
import com.jalnerio.R

// The home reassurance block's colour and item mapping (HomeModulesMapper calls them; their file
// was lost, and only the switch over the seven block colours survives, app.home.modules
// BackgroundColorSwitchMap). Guess: the app's resources hold no colour per block colour, so a
// block with a background lies on the static surface colour whatever its colour, its items on the
// block's background, and the texts take the static text colour.

/** The block's background: the static surface when it has a background, else none. */
@ColorRes
internal fun getBackgroundSurfaceColor(hexColor: BackgroundColor, hasBackground: Boolean): Int =
    if (hasBackground) R.color.background_static_default_mid else android.R.color.transparent

/** The items' surface, drawn over the block's background. */
@ColorRes
internal fun getSurfaceColorForState(hexColor: BackgroundColor, hasBackground: Boolean): Int =
    android.R.color.transparent

/** The texts' colour. */
@ColorRes
internal fun getTextColorForState(hexColor: BackgroundColor): Int = R.color.text_static_default_hi

/**
 * One item's state: its texts and icon; its link, when it has one, opens from the home page
 * (HomeViewModel.openLink, as the page's other links).
 */
internal fun CmsReassuranceItem.toViewState(
    resources: Resources,
    columnsCount: Int,
    viewModel: HomeViewModel,
    position: Int,
): ReassuranceItemUiState =
    ReassuranceItemUiState(
        title = title,
        description = description,
        icon = icon,
        onClick = action?.let { action -> { viewModel.openLink(action.link) } },
    )
