package app.richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Text that may hold HTML markup, as styled text; null gives empty text. */
fun toRichText(text: String?): AnnotatedString = AnnotatedString.fromHtml(text.orEmpty())
