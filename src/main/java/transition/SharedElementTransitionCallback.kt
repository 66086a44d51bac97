package transition

import android.app.SharedElementCallback

/**
 * The enter shared-element callback that every base activity sets in onCreate; it keeps the
 * platform's default mapping.
 */
class SharedElementTransitionCallback : SharedElementCallback()
