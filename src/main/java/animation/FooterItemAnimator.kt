package animation

import androidx.recyclerview.widget.DefaultItemAnimator

/** The animator of the result screen's receipt rows. Guess: its body is lost; the default one. */
class FooterItemAnimator : DefaultItemAnimator()
