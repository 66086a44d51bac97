/*
 * Holds the Android Resources that the presenter reads strings and plurals from.
 */
package checkout.result

import android.content.res.Resources

class ResourcesHolder(
    val res: Resources,
)
