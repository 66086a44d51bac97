package com.garvatro.threeds.domain.model

import com.garvatro.threeds.Application
import com.garvatro.threeds.R

/**
 * A class that contains all the customization parameters that can be applied to the challenge UI.
 *
 * All of the parameters provided are default values and will be overridden by any new value the
 * exposed builder methods might receive.
 *
 * @property navigationBarCustomization Style object for the components of the navigation bar.
 * @property informationHeaderStyleCustomization Style object for the text label containing the challenge title.
 * @property informationTextStyleCustomization Style object for the text label containing the challenge text.
 * @property entryLabelStyleCustomization Style object for the label of the text box or selection field.
 * @property whitelistLabelStyleCustomization Style object for the whitelist label and toggle.
 * @property actionButtonStyleCustomization Style object for the main action button of the screen.
 * @property alternativeButtonStyleCustomization Style object for the secondary, alternative button of the screen.
 * @property entryBoxStyleCustomization Style object for the main entry box of the screen.
 * @property entrySelectorStyleCustomization Style object for the main entry selector of the screen.
 * @property footerCustomization Style object for the footer of the screen.
 */
data class UICustomization(
    val navigationBarCustomization: NavigationBarCustomization = NavigationBarCustomization(),
    val informationHeaderStyleCustomization: TextStyleCustomization = TextStyleCustomization(),
    val informationTextStyleCustomization: TextStyleCustomization = TextStyleCustomization(),
    val entryLabelStyleCustomization: TextStyleCustomization = TextStyleCustomization(),
    val whitelistLabelStyleCustomization: SwitchCustomization = SwitchCustomization(),
    val actionButtonStyleCustomization: ButtonCustomization = ButtonCustomization.actionButton(),
    val alternativeButtonStyleCustomization: ButtonCustomization = ButtonCustomization.alternateButton(),
    val entryBoxStyleCustomization: EditTextCustomization = EditTextCustomization.default(),
    val entrySelectorStyleCustomization: SelectorCustomization = SelectorCustomization(),
    val footerCustomization: FooterCustomization = FooterCustomization(),
) {

    /**
     * Direct access to the customization object for the main action button. This allows the user to
     * apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun actionButton(block: (ButtonCustomization) -> Unit) {
        block(actionButtonStyleCustomization)
    }

    /**
     * Direct access to the customization object for the secondary action button. This allows the
     * user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun alternativeButton(block: (ButtonCustomization) -> Unit) {
        block(alternativeButtonStyleCustomization)
    }

    /**
     * Direct access to the customization object for the main entry box of the screen. This allows
     * the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun entryBox(block: (EditTextCustomization) -> Unit) {
        block(entryBoxStyleCustomization)
    }

    /**
     * Direct access to the customization object for the label in the entry box. This allows the
     * user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun entryLabel(block: (TextStyleCustomization) -> Unit) {
        block(entryLabelStyleCustomization)
    }

    /**
     * Direct access to the customization object for the main entry selector of the screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun entrySelector(block: (SelectorCustomization) -> Unit) {
        block(entrySelectorStyleCustomization)
    }

    /**
     * Direct access to the customization object for the header text label on the ACS screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun informationHeader(block: (TextStyleCustomization) -> Unit) {
        block(informationHeaderStyleCustomization)
    }

    /**
     * Direct access to the customization object for the main text label on the ACS screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun informationText(block: (TextStyleCustomization) -> Unit) {
        block(informationTextStyleCustomization)
    }

    /**
     * Direct access to the customization object for the navigation bar in the ACS screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun navigationBar(block: (NavigationBarCustomization) -> Unit) {
        block(navigationBarCustomization)
    }

    /**
     * Direct access to the customization object for the whitelist switch in the ACS screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun whitelistLabel(block: (SwitchCustomization) -> Unit) {
        block(whitelistLabelStyleCustomization)
    }

    /**
     * Direct access to the customization object for the footer of the ACS screen. This
     * allows the user to apply customization settings immediately following creation.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun footer(block: (FooterCustomization) -> Unit) {
        block(footerCustomization)
    }

    /**
     * Helper function that allows to apply common changes such as changing text color, font or
     * tinting selection elements. Changes applied here will simultaneously modify multiple elements
     * with a single call.
     *
     * @param block A lambda that receives the internal builder and applies changes to it.
     */
    fun all(block: AllStyleCustomization.() -> Unit) {
        val all = AllStyleCustomization().apply(block)

        all.textColor?.let { value ->
            informationHeaderStyleCustomization.textColor = value.toInt()
            informationTextStyleCustomization.textColor = value.toInt()
            entryLabelStyleCustomization.textColor = value.toInt()
            entryBoxStyleCustomization.input.textColor = value.toInt()
            entrySelectorStyleCustomization.label.textColor = value.toInt()
            footerCustomization.labelStyleCustomization.textColor = value.toInt()
            footerCustomization.textStyleCustomization.textColor = value.toInt()
            whitelistLabelStyleCustomization.textColor = value.toInt()
        }
        all.textFont?.let { value ->
            informationHeaderStyleCustomization.textFont = value.toInt()
            informationTextStyleCustomization.textFont = value.toInt()
            entryLabelStyleCustomization.textFont = value.toInt()
            entryBoxStyleCustomization.input.textFont = value.toInt()
            entrySelectorStyleCustomization.label.textFont = value.toInt()
            footerCustomization.labelStyleCustomization.textFont = value.toInt()
            footerCustomization.textStyleCustomization.textFont = value.toInt()
            whitelistLabelStyleCustomization.textFont = value.toInt()
            actionButtonStyleCustomization.label.textFont = value.toInt()
            alternativeButtonStyleCustomization.label.textFont = value.toInt()
        }
        all.tint?.let { value ->
            whitelistLabelStyleCustomization.thumbColor = value.toInt()
            entrySelectorStyleCustomization.selectorColor = value.toInt()
            footerCustomization.expandIndicatorColor = value.toInt()
            whitelistLabelStyleCustomization.thumbColor = value.toInt()
            actionButtonStyleCustomization.buttonBackground.backgroundColor = value.toInt()
            alternativeButtonStyleCustomization.label.textColor = value.toInt()
            alternativeButtonStyleCustomization.buttonBackground.borderColor = value.toInt()
            alternativeButtonStyleCustomization.buttonBackground.borderWidth = R.dimen.cko_challenge_alternative_button_border_width
            entryBoxStyleCustomization.editTextBackground.borderColor = value.toInt()
            entryBoxStyleCustomization.editTextBackground.borderWidth = R.dimen.cko_challenge_entry_box_border_width
        }
    }

    override fun toString(): String =
        StringBuilder(Application.decode(""))
            .append(navigationBarCustomization)
            .append(Application.decode(""))
            .append(informationHeaderStyleCustomization)
            .append(Application.decode(""))
            .append(informationTextStyleCustomization)
            .append(Application.decode(""))
            .append(entryLabelStyleCustomization)
            .append(Application.decode(""))
            .append(whitelistLabelStyleCustomization)
            .append(Application.decode(""))
            .append(actionButtonStyleCustomization)
            .append(Application.decode(""))
            .append(alternativeButtonStyleCustomization)
            .append(Application.decode(""))
            .append(entryBoxStyleCustomization)
            .append(Application.decode(""))
            .append(entrySelectorStyleCustomization)
            .append(Application.decode(""))
            .append(footerCustomization).append(')').toString()
}
