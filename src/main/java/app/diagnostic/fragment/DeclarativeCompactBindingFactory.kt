package app.diagnostic.fragment

import android.view.View
import databinding.FragmentTestDeclarativeCompactBinding

/**
 * Delegates to the generated bind, which performs the required-view checks.
 */
class DeclarativeCompactBindingFactory : (View) -> FragmentTestDeclarativeCompactBinding {
    override fun invoke(p1: View): FragmentTestDeclarativeCompactBinding {
        return FragmentTestDeclarativeCompactBinding.bind(p1)
    }

    public companion object {
        /**
         * Stateless shared instance.
         */
        public val BINDER: DeclarativeCompactBindingFactory = DeclarativeCompactBindingFactory()
    }

}
