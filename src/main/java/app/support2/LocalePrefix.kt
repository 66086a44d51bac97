package app.support2

import java.util.Locale

/**
 * The market locale that a web link's path starts with ("/fr-fr/..." gives "fr_FR", the form
 * Locale.toString writes); null when the first segment is not a language-country pair.
 */
// Guess: the original parser is lost; a two-letter language and country joined by '-' is assumed.
fun String.parseLocalePrefix(): String? {
    val parts = trimStart('/').substringBefore('/').split('-')
    if (parts.size != 2 || parts.any { it.length != 2 || !it.all(Char::isLetter) }) return null
    return Locale(parts[0].lowercase(), parts[1].uppercase()).toString()
}
