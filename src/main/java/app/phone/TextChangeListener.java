package app.phone;

/**
 * Callback for a text change, reporting the length before the change and the new text.
 */
public interface TextChangeListener {
    void onTextChanged(int oldLength, CharSequence newText);
}
