package uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

/** The android.resource:// uri of a resource: package, type and entry name. */
fun Resources.resourceUri(id: Int): Uri =
    Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(getResourcePackageName(id))
        .appendPath(getResourceTypeName(id))
        .appendPath(getResourceEntryName(id))
        .build()
