package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/** The animator of the result screen's receipt rows: the default one. */
class FooterItemAnimator : DefaultItemAnimator()
