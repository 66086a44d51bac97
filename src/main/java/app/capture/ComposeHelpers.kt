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

/**
 * Compose and Android helper functions for the capture package.
 */
abstract class ComposeHelpers : Startable {
    abstract fun isRecordType(clazz: Class<*>): Boolean

    abstract fun findDeclaredConstructor(clazz: Class<*>): Constructor<*>?

    abstract fun findFieldMethod(recordClass: Class<*>, field: Field): Method?

    abstract fun getRecordComponentNames(recordClass: Class<*>): Array<String>?

    override fun start() {}

    override fun stop() {}

    companion object {

        @JvmStatic
        fun setTextOrHide(view: TextView, sequence: CharSequence?) {
            view.text = sequence
            // Both null and empty text hide the view with GONE, so it takes no layout space. The
            // text is still assigned first.
            view.visibility = if (sequence != null && sequence.length != 0) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setTextIfChanged(view: TextView, sequence: CharSequence?) {
            // The comparison uses string content, so a styled sequence with the same characters
            // does not replace the current text and its spans. A null sequence compares as the
            // string "null".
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
            // Both strings are resolved from resources before the event is built. The message
            // comes before the title in the event arguments.
            source.setCallback(MultiTypeFactory.createErrorBanner(string1, string))
        }

        @JvmStatic
        fun setLinkedText(view: TextView, fullText: String, linkText: String, linkColor: Int?, callback: () -> Unit) {
            val links = mapOf(Pair(linkText, callback))
            val formattedText = fullText.applyLinkSpans(links, linkColor)
            // SPANNABLE keeps the link spans, and the link movement method makes them respond to
            // clicks.
            view.setText(formattedText, TextView.BufferType.SPANNABLE)
            view.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
