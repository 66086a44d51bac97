package app.analytics4

import android.net.Uri

// Moved unchanged out of the R8-merged catch-all class of this package, whose companion held this deep-link helper.
fun buildJalnerioUri(authority: String?): Uri.Builder = Uri.Builder().scheme("jalnerio").authority(authority)
