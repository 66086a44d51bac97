package queries

import android.net.Uri

/**
 * The query parameters of [uri] by name, as they stand (DeepLinkResolver2 forwards them to the
 * buyback home). Guess: a name given twice keeps its first value, as Uri.getQueryParameter reads it.
 */
fun queryParameterMap(uri: Uri): Map<String, String> =
    uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
