/*
 * Identifies an image by an Android Uri and compares it by that Uri.
 */
package app.image

import android.net.Uri

data class UriImageResource(val uri: Uri) : ImageResource
