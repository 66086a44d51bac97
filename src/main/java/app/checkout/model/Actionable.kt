/*
 * Detail line pairing a label and value with an Int icon and an e_2 action.
 */
package app.checkout.model

import com.braze.ui.inappmessage.e_2

data class Actionable(val text: String, val value: String, val icon: Int, val action: e_2) : DetailLine
