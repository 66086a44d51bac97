/*
 * Builds the two-button confirmation dialog for the account screens by resolving every title,
 * message and button label from Resources and passing them, with both click callbacks, to the
 * ConfirmationDialogModel constructor. One constructor serves account deletion and the other
 * serves the notifications toggle, where the isOpted flag picks only the title. Each constructor
 * stores the same two lambdas in the overridden click properties as well, so the handlers that
 * super receives and the ones exposed here are the same objects.
 */
package app.account.dialog

import android.content.res.Resources
import ui.dialog.ConfirmationDialogModel
import app.resources10.StringResourceIds

/**
 * Two-button confirmation dialog for the account screens: account deletion
 * and switching notifications on or off.
 */
internal class AccountConfirmationDialogModel : ConfirmationDialogModel {

    /**
     * These vals have no initializer, so every constructor must assign both of them.
     */
    override val onPositiveClick: () -> Unit
    override val onNegativeClick: () -> Unit

    /**
     * Deletion variant: fixed delete-account texts, with common_cancel as the negative label.
     */
    constructor(
        resources: Resources,
        primaryActionTarget: () -> Unit,
        secondaryActionTarget: () -> Unit,
    ) : super(
        resources.getString(StringResourceIds.delete_account_popup_message_title),
        resources.getString(StringResourceIds.delete_account_popup_message_text),
        resources.getString(StringResourceIds.delete_account_popup_delete_button),
        resources.getString(StringResourceIds.common_cancel),
        primaryActionTarget,
        secondaryActionTarget,
    ) {
        onPositiveClick = primaryActionTarget
        onNegativeClick = secondaryActionTarget
    }

    /**
     * Notifications variant: the content, call-to-action and cancel texts are shared, and only the
     * title follows isOpted.
     */
    constructor(
        resources: Resources,
        isOpted: Boolean,
        primaryActionTarget: () -> Unit,
        secondaryActionTarget: () -> Unit,
    ) : super(
        if (isOpted) {
            resources.getString(StringResourceIds.my_account_notifications_dialog_title_on)
        } else {
            resources.getString(StringResourceIds.my_account_notifications_dialog_title_off)
        },
        resources.getString(StringResourceIds.my_account_notifications_dialog_content),
        resources.getString(StringResourceIds.my_account_notifications_dialog_cta),
        resources.getString(StringResourceIds.common_cancel),
        primaryActionTarget,
        secondaryActionTarget,
    ) {
        onPositiveClick = primaryActionTarget
        onNegativeClick = secondaryActionTarget
    }
}
