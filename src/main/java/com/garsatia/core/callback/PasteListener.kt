package com.garsatia.core.callback

import android.text.Editable
import android.text.TextWatcher
import com.garsatia.core.GarsatiaSDK
import logging.Logger

/**
 * A listener class which can be used to log if a user pastes (copy and paste) into a text field.
 *
 * @param pageTitle name of the page containing the text field.
 * @property pasteListener [OnPaste] optional custom callback to be notified if paste is detected.
 */
class PasteListener(val pageTitle: String? = null, private val pasteListener: OnPaste? = null) :
    TextWatcher {
    /**
     * Assigned in beforeTextChanged, which TextWatcher calls before onTextChanged for every edit,
     * so it is set before it is read.
     */
    private lateinit var previous: CharSequence

    private var pasteDetected = false

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Snapshot of the text before the edit, kept so onTextChanged can compare the old and new
        // text.
        previous = s.subSequence(0, s.length)

        val logger = Logger.instance
        logger.setTag(TAG)
        logger.log("Before Text Changed: $s\ncursor: $start before: $count after: $after")
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val logger = Logger.instance
        logger.setTag(TAG)
        logger.log("After Text Changed: $s\ncursor: $start before: $before after: $count")

        // Decided anew on every edit, so a later ordinary keystroke resets it to false.
        pasteDetected = isPaste(previous, s)

        if (pasteDetected) {
            GarsatiaSDK.getSharedInstance(object : GarsatiaSuccessCallback<GarsatiaSDK>() {
                override fun success(sdk: GarsatiaSDK?) {
                    // Reports the whole new field text, not only the inserted part.
                    sdk?.trackPaste(pageTitle, s.toString())
                }
            })

            pasteListener?.pasted()
        }
    }

    private fun isPaste(previous: CharSequence, current: CharSequence): Boolean {
        val lengthDiff = current.length - previous.length
        if (lengthDiff < 0) {
            // shorter text counts only when it is not a plain cut from either end
            return !previous.startsWith(current) &&
                !previous.endsWith(current) &&
                isInsertion(previous, current)
        } else if (lengthDiff < 2) {
            // Here the new text is the same length or one longer, so it goes first as the longer
            // sequence.
            return isInsertion(current, previous)
        }
        // two or more characters added at once
        return true
    }

    /**
     * Walks current while greedily matching previous in order, and counts unmatched characters as
     * shifts. It returns true only for more than one shift that is not one contiguous block. For
     * example, previous "abc" and current "abxc" give matched 3 and shifts 1, so the result is
     * false.
     */
    private fun isInsertion(current: CharSequence, previous: CharSequence): Boolean {
        var matched = 0
        var shifts = 0
        val prevLength = previous.length
        val curLength = current.length
        for (i in 0 until curLength) {
            if (matched < prevLength && current[i] == previous[matched]) {
                matched++
            } else {
                shifts++
            }
        }
        val endOfInsert = (0 until prevLength).firstOrNull { current[it] != previous[it] } ?: prevLength
        val contiguousInsert = curLength - prevLength == shifts && endOfInsert <= prevLength &&
            current.subSequence(0, endOfInsert) == previous.subSequence(0, endOfInsert) &&
            current.subSequence(endOfInsert + shifts, curLength) == previous.subSequence(endOfInsert, prevLength)
        return !contiguousInsert && shifts > 1
    }

    /**
     * Custom callback for pasting actions.
     */
    interface OnPaste {
        fun pasted()
    }

    companion object {
        private val TAG = PasteListener::class.java.canonicalName ?: "PasteListener"
    }
}
