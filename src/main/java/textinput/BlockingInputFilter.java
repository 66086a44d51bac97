package textinput;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Blocks every edit while typedByUser is set and lets edits through otherwise.
 */
public final class BlockingInputFilter implements InputFilter {
    public final CreditCardAutoCompleteTextView owner;

    public BlockingInputFilter(CreditCardAutoCompleteTextView creditCardAutoCompleteTextView) {
        this.owner = creditCardAutoCompleteTextView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Returning null keeps the proposed text unchanged.
        if (!this.owner.typedByUser) {
            return null;
        }
        // An empty result discards the inserted characters.
        return "";
    }
}
