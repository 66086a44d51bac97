package app.newsletter

import android.content.res.Resources
import app.analytics8.DealsTab
import app.newsletter2.LetterType
import app.resources10.R

/**
 * Title of the preference row of this newsletter.
 */
internal fun LetterType.toPreferenceTitle(res: Resources): String = when (this) {
    LetterType.SLETTER -> res.getString(R.string.my_account_preferences_sletter_title)
    LetterType.GOOD_DEALS -> res.getString(R.string.my_account_preferences_good_deals_title)
}

/**
 * The deals tab reported in analytics for this newsletter.
 */
internal fun LetterType.toDeals(): DealsTab = when (this) {
    LetterType.SLETTER -> DealsTab.SLETTER
    LetterType.GOOD_DEALS -> DealsTab.GOOD_DEALS
}
