/*
 * Carries an Android Resources instance as a single value.
 */
package app.consumerinfo

import android.content.res.Resources

internal class ResourcesHolder(
    val res: Resources,
)
