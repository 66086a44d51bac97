/*
 * Turns an inflated root view into FragmentTestDeclarativeCompactBinding through its bind method,
 * and BINDER shares one stateless instance.
 */
package app.diagnostic.fragment

import android.view.View
import databinding.FragmentTestDeclarativeCompactBinding

class DeclarativeCompactBindingFactory : (View) -> FragmentTestDeclarativeCompactBinding {
    override fun invoke(rootView: View): FragmentTestDeclarativeCompactBinding {
        return FragmentTestDeclarativeCompactBinding.bind(rootView)
    }

    public companion object {
        public val BINDER: DeclarativeCompactBindingFactory = DeclarativeCompactBindingFactory()
    }

}
