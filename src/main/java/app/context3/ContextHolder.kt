/*
 * Wraps a Context so it can be handed out as a context provider.
 */
package app.context3

import android.content.Context
import app.context.ContextProvider

public class ContextHolder(public override val context: Context) : ContextProvider, BaseViewModel
