package app.common

import androidx.annotation.StringRes

/**
 * The content description of a toolbar's back arrow: AppCompat's "Navigate up".
 */
@StringRes
fun getBackButtonDescriptionRes(): Int = androidx.appcompat.R.string.abc_action_bar_up_description
