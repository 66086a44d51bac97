/*
 * Hosts the tiny revolving progress composable in a classic View by wrapping RevolveTinyContent in
 * ComposeContainer, so XML layouts can place it.
 */
package com.jalnerio.design.system.widget.loading

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import zl.ComposeContainer

class RevolveCircularProgressTinyView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    @Composable
    override fun Content() {
        ComposeContainer {
            RevolveTinyContent()
        }
    }
}
