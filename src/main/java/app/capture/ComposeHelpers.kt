/*
 * Holds an abstract base whose subclasses answer reflection questions about record classes, plus a
 * companion of stateless view helpers. The four abstract lookups get no default and the base keeps
 * no fields, so they can be called in any order. The companion sets TextView text while hiding
 * empty values or skipping unchanged ones, shows a default error banner through a ViewModelSource,
 * draws one account menu row in Compose, and attaches a tappable link to part of a text.
 */
package app.capture

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView


import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method

import kotlin.Pair

import rx.MultiTypeFactory
import app.hooks.Startable
import app.ui.text.applyLinkSpans
import app.resources10.StringResourceIds
import app.ui.lifecycle.ViewModelSource
import account.AccountItemUI
import account.items.AccountItemType
import account.items.AppIconCustomizationItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Compose and Android helper functions for the capture package.
 */
abstract class ComposeHelpers : Startable {
    abstract fun isRecordType(clazz: Class<*>): Boolean

    abstract fun findDeclaredConstructor(clazz: Class<*>): Constructor<*>?

    abstract fun findFieldMethod(recordClass: Class<*>, field: Field): Method?

    abstract fun getRecordComponentNames(recordClass: Class<*>): Array<String>?

    override fun start() {}

    /**
     * Both lifecycle hooks are empty, so starting or stopping an instance changes nothing.
     */
    override fun stop() {}

    companion object {

        @JvmStatic
        fun setTextOrHide(view: TextView, sequence: CharSequence?) {
            view.text = sequence
            // Null and zero-length text both give GONE, which also frees the view's layout space.
            // The text is still assigned first, so an empty string leaves the view holding ""
            // rather than its old text.
            view.visibility = if (sequence != null && sequence.length != 0) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView, sequence: CharSequence?) {
            // The check compares plain string forms, so a change of spans alone with the same
            // characters is skipped. In Kotlin a null sequence becomes the string "null" here.
            if (view.text.toString() != sequence.toString()) {
                view.text = sequence
            }
        }

        @JvmStatic
        fun showDefaultError(
            source: ViewModelSource, res: Resources
        ) {
            val string: String = res.getString(StringResourceIds.common_error_title)
            val string1: String = res.getString(StringResourceIds.error_message_default)
            // Both strings come from resources at call time, and the message is passed before the
            // title.
            source.setCallback(MultiTypeFactory.createErrorBanner(string1, string))
        }

        /**
         * One menu row of the account page (account2.AccountPageKt, the entries without a row of
         * their own): its title, the app icon's "new" tag while it shows, a divider when the row
         * closes its section; a tap runs the item's click.
         * Guess: the lost row's layout; the titles are the account's strings for each entry.
         */
        @Composable
        fun AccountMenuItem(item: AccountItemUI, isSectionEnd: Boolean, modifier: Modifier) {
            // The clickable modifier sits on the whole Column, so a tap anywhere in the row, tag
            // and divider included, runs the item's click.
            Column(modifier.fillMaxWidth().clickable { item.onItemClicked() }) {
                Text(stringResource(accountMenuTitle(item.type.accountItemType)), Modifier.padding(16.dp))
                // The safe cast gives null for any other item type, and null never equals true, so
                // only an app icon item with its flag set shows the tag.
                if ((item.type as? AppIconCustomizationItem)?.isTagDisplayed == true) {
                    Text(stringResource(StringResourceIds.my_account_app_icon_customization_tag), Modifier.padding(horizontal = 16.dp))
                }
                // The divider is drawn last, below the title and any tag.
                if (isSectionEnd) HorizontalDivider()
            }
        }

        /**
         * With no else branch, this when must cover every AccountItemType, so adding an entry
         * breaks the build until it is mapped here.
         */
        private fun accountMenuTitle(type: AccountItemType): Int = when (type) {
            AccountItemType.ORDER -> StringResourceIds.my_account_orders_title
            AccountItemType.FAVORITES -> StringResourceIds.my_account_favorites_title
            AccountItemType.ALERTS -> StringResourceIds.my_account_my_alerts_title
            AccountItemType.BUY_BACK -> StringResourceIds.my_account_buybacks_title
            AccountItemType.PROFILE -> StringResourceIds.my_account_my_profile_title
            AccountItemType.NOTIFICATIONS -> StringResourceIds.my_account_notifications_settings_title
            AccountItemType.PRIVACY_SETTINGS -> StringResourceIds.my_account_privacy_title
            AccountItemType.STUDENT_DISCOUNT -> StringResourceIds.my_account_student_offer_title
            AccountItemType.REFER_A_FRIEND -> StringResourceIds.my_account_refer_a_friend_title
            AccountItemType.APP_ICON_CUSTOMIZATION -> StringResourceIds.my_account_app_icon_customization_title
            AccountItemType.RATE_APP -> StringResourceIds.my_account_rate_app_title
            AccountItemType.HELP -> StringResourceIds.my_account_help_title
            AccountItemType.LEGAL -> StringResourceIds.my_account_legal_mention_title
            AccountItemType.LOG_OUT -> StringResourceIds.my_account_logout_title
            // The headers, feed rows, diagnostic and footer have rows of their own; their titles here
            // are those rows' own.
            AccountItemType.LOGGED_HEADER -> StringResourceIds.home_greeting_generic_welcome
            AccountItemType.UNLOGGED_HEADER -> StringResourceIds.my_account_unlogged_title
            // MY_ORDER resolves to the same title as ORDER.
            AccountItemType.MY_ORDER -> StringResourceIds.my_account_orders_title
            AccountItemType.MESSAGE -> StringResourceIds.my_account_status_message_customer_request
            AccountItemType.DIAGNOSTIC -> StringResourceIds.diagnosis_card_title
            AccountItemType.FOOTER -> StringResourceIds.my_account_market_switch
        }

        @JvmStatic
        fun setLinkedText(view: TextView, fullText: String, linkText: String, linkColor: Int?, callback: () -> Unit) {
            // The map holds just the one link text, paired with its callback.
            val links = mapOf(Pair(linkText, callback))
            val formattedText = fullText.applyLinkSpans(links, linkColor)
            view.setText(formattedText, TextView.BufferType.SPANNABLE)
            // Clickable spans only receive taps when the view has LinkMovementMethod, and the
            // SPANNABLE buffer type keeps the text as a Spannable.
            view.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
