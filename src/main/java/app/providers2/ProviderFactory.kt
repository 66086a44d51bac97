package app.providers2

import app.theme2.toColorScheme
import app.theme2.ThemeColor
import app.theme3.RevolveTypography
import com.jalnerio.design.system.widget.action.RevolveButtonView

/**
 * Maps each index to a value. Only the app's own kinds are here; the other kinds of this R8
 * lambda group were library lambdas (Braze SDK internals, Glide's cross-fade options and a pager
 * helper) that R8 had merged into it. No app code creates those kinds, so their bodies are kept in
 * this package's library lambda file outside the build, and any other index throws.
 */
class ProviderFactory(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> ThemeColor.MAIN
            1 -> RevolveTypography()
            17 -> ThemeColor.MAIN.toColorScheme()
            // Returns the shared Boolean true, not a new object.
            18 -> true
            19 -> Unit
            22 -> {
                // Only reads the constant; the branch always returns Unit, not UNSET_VALUE.
                RevolveButtonView.UNSET_VALUE
                Unit
            }
            23 -> {
                RevolveButtonView.UNSET_VALUE
                Unit
            }
            else -> throw IllegalArgumentException("Unknown provider kind $index")
        }
    }
}
