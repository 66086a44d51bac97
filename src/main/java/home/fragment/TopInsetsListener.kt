/*
 * Pads the view's top by the system bar inset and moves the home background image up by the same
 * amount.
 */
package home.fragment

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.jalnerio.features.home.ui.tabs.home.HomePageFragment

class TopInsetsListener(
    private val fragment: HomePageFragment
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets)
            .getInsets(WindowInsetsCompat.Type.systemBars())
        // Only the top padding changes, so a 24px status bar gives top padding 24 and translationY
        // -24.
        view.setPadding(view.paddingLeft, insets.top, view.paddingRight, view.paddingBottom)
        // Moves the background up so it stays behind the system bars.
        fragment.binding.backgroundImage.translationY = insets.top * -1.0f
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets
    }
}
