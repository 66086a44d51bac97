package com.garvatro.threeds.domain.model

/**
 * Base of the customizations that style a label: its text colour and font.
 */
abstract class LabelCustomization {
    abstract var textColor: Int?
    abstract var textFont: Int?
}
