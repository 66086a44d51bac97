/*
 * Input filter whose behaviour depends on the owning view's typedByUser flag: edits pass while the
 * flag is false and are rejected while it is true.
 */
package textinput;

import android.text.InputFilter;
import android.text.Spanned;

public final class BlockingInputFilter implements InputFilter {
    public final CreditCardAutoCompleteTextView owner;

    public BlockingInputFilter(CreditCardAutoCompleteTextView creditCardAutoCompleteTextView) {
        this.owner = creditCardAutoCompleteTextView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        // Returning null keeps the incoming text as is; returning an empty string drops the
        // inserted characters.
        if (!this.owner.typedByUser) {
            return null;
        }
        return "";
    }
}
