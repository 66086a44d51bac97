/*
 * Parcelable domain model for one question; toString spells its name FAQQuestion, text before
 * title.
 */
package app.catalog.model

import android.os.Parcelable
import app.mapper.DomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqQuestion(val text: String, val title: String) : DomainModel, Parcelable {
    override fun toString(): String = "FAQQuestion(text=$text, title=$title)"
}
