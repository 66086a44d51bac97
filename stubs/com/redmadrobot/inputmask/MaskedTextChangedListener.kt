// Stand-in for the input-mask-android library (com.redmadrobot:input-mask-android, not served here):
// its text field mask listener. Only the members the app calls (installOn, listener); the masking
// itself is this file's own small formatter of the library's mask notation.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats the text of [field] with the mask [primaryFormat] on every edit, then passes the edit on
 * to [listener].
 *
 * Mask notation: text in square brackets is what the user types, one character a symbol: `0` a
 * digit, `A` a letter, `_` a letter or digit. Characters outside the brackets are fixed text the
 * mask inserts itself (a typed character equal to it is taken as that text).
 */
class MaskedTextChangedListener(
    private val primaryFormat: String,
    private val field: EditText,
    var listener: TextWatcher? = null,
) : TextWatcher {

    private sealed class Element {
        class Fixed(val char: Char) : Element()
        class Slot(val accepts: (Char) -> Boolean) : Element()
    }

    private val elements: List<Element> = parse(primaryFormat)

    private var isFormatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!isFormatting) listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!isFormatting) listener?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        if (isFormatting || s == null) return
        val formatted = format(s.toString())
        if (formatted != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
            isFormatting = false
        }
        listener?.afterTextChanged(s)
    }

    /** The part of [text] that fits the mask, with the mask's fixed text put in its places. */
    private fun format(text: String): String {
        val out = StringBuilder()
        var input = 0
        var element = 0
        while (input < text.length && element < elements.size) {
            val c = text[input]
            when (val e = elements[element]) {
                is Element.Fixed -> {
                    out.append(e.char)
                    element++
                    if (c == e.char) input++
                }
                is Element.Slot -> when {
                    e.accepts(c) -> {
                        out.append(c)
                        element++
                        input++
                    }
                    // A character no symbol here takes is dropped.
                    else -> input++
                }
            }
        }
        return out.toString()
    }

    companion object {
        /** Installs a mask listener for [primaryFormat] on [editText] and returns it. */
        @JvmStatic
        fun installOn(editText: EditText, primaryFormat: String): MaskedTextChangedListener {
            val maskListener = MaskedTextChangedListener(primaryFormat, editText)
            editText.addTextChangedListener(maskListener)
            return maskListener
        }

        private fun parse(format: String): List<Element> {
            val elements = mutableListOf<Element>()
            var inBrackets = false
            for (c in format) {
                when {
                    c == '[' -> inBrackets = true
                    c == ']' -> inBrackets = false
                    !inBrackets -> elements.add(Element.Fixed(c))
                    c == '0' -> elements.add(Element.Slot(Char::isDigit))
                    c == 'A' -> elements.add(Element.Slot(Char::isLetter))
                    c == '_' -> elements.add(Element.Slot(Char::isLetterOrDigit))
                    else -> elements.add(Element.Fixed(c))
                }
            }
            return elements
        }
    }
}
