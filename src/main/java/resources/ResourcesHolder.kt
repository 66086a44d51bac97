/*
 * Wraps Android Resources and exposes them as a public property.
 */
package resources

import android.content.res.Resources

class ResourcesHolder(val resources: Resources)
