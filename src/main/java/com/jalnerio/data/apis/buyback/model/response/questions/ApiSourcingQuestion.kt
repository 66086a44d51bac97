/*
 * Holds one buyback question as read from JSON and converts it with mapToDomain into a
 * BuybackQuestion. The selection type becomes an action type, each option becomes a
 * BuybackQuestionOption, each tooltip entry becomes a Paragraph or TextLink, and the info block
 * becomes a BuybackQuestionInfoBlock.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.selection.SelectionMode
import buyback2.ActionType
import buyback2.BuybackQuestion
import buyback2.BuybackQuestionInfoBlock
import buyback2.BuybackQuestionKey
import buyback2.BuybackQuestionOption
import buyback2.OptionValue
import buyback2.Paragraph
import buyback2.TextLink
import buyback4.ThemedImage

/**
 * Moshi reads this class through ApiSourcingQuestionJsonAdapter. When their keys are absent,
 * subTitleList falls back to an empty list and infoBlock falls back to null.
 */
@JsonClass(generateAdapter = true)
data class ApiSourcingQuestion(
    @Json(name = "key") val key: String,
    @Json(name = "lastQuestion") val lastQuestion: Boolean,
    @Json(name = "options") val options: List<ApiSourcingQuestionOption>,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "subTitleList") val subTitleList: List<String> = emptyList(),
    @Json(name = "title") val title: String,
    @Json(name = "tooltip") val tooltip: List<ApiTooltip>?,
    @Json(name = "type") val type: SelectionMode,
    @Json(name = "infoBlock") val infoBlock: ApiQuestionInfoBlock? = null,
) : DomainMappable<BuybackQuestion> {

    override fun mapToDomain(): BuybackQuestion = BuybackQuestion(
        key = BuybackQuestionKey(key),
        inputType = when (type) {
            SelectionMode.SELECT -> ActionType.SELECT
            SelectionMode.RADIO_LINE -> ActionType.RADIO_LINE
        },
        title = title,
        subTitleList = subTitleList,
        placeholder = placeholder,
        options = options.map {
            BuybackQuestionOption(
                label = it.label,
                value = OptionValue(it.value),
                description = it.description,
                isSelected = it.selected,
                icon = it.icon?.let {
                    ThemedImage(
                        lightUrl = it.light,
                        darkUrl = it.dark,
                    )
                },
                image = it.image,
            )
        },
        isLastQuestion = lastQuestion,
        tooltip = tooltip?.map {
            // A null tooltip list stays null, while each entry becomes a Paragraph or a TextLink
            // depending on its type.
            when (it.type) {
                ApiTooltip.TooltipType.PARAGRAPH -> {
                    Paragraph(text = it.text)
                }

                ApiTooltip.TooltipType.LINK -> {
                    TextLink(
                        text = it.text,
                        link = requireNotNull(it.link?.mapToDomain()) { "link must not be null" },
                    )
                }
            }
        },
        infoBlock = infoBlock?.let {
            // A present info block needs a non-null icon, because mapToDomain is called on it
            // directly.
            BuybackQuestionInfoBlock(
                icon = it.icon.mapToDomain(),
                title = it.title,
                paragraphs = it.paragraphs,
            )
        },
    )
}
