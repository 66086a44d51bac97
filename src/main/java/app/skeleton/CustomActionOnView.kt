/*
 * Pairs a view id with an action that takes that view.
 */
package app.skeleton

import android.view.View
import app.support2.ChatEventHandler

internal data class CustomActionOnView(val id: Int, val action: (View) -> Unit) :
    ChatEventHandler()
