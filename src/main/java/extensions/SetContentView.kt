package extensions

import android.app.Activity
import androidx.viewbinding.ViewBinding
import ui.ScreenExtensions

/** Shows [binding]'s root as this screen's content (ScreenExtensions.setBindingContent). */
fun Activity.setContentView(binding: ViewBinding) = ScreenExtensions.setBindingContent(this, binding)
