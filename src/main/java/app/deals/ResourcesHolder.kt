/*
 * Wraps an Android Resources instance in one public property.
 */
package app.deals

import android.content.res.Resources

public class ResourcesHolder(public val resources: Resources)
