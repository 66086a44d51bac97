/*
 * Forwards edits from the buyback user-info fields to the fragment's view model, with one watcher
 * per field chosen by variant. Variants 0 and 1 act in afterTextChanged and pass the whole text to
 * setTitle or setSubtitle. Variant 2 acts in onTextChanged and calls setDescription. Any other
 * value also acts in onTextChanged and calls onInputChanged. The view model is fetched from the
 * fragment on each event, and beforeTextChanged does nothing for any variant.
 */
package userinfo;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment;

import app.buyback.address.ProductViewModelBase;

import kotlin.reflect.KProperty;

public final class BuybackUserInfoTextWatcher implements TextWatcher {
    // Selects which input field this watcher forwards to the view model.
    public final int variant;
    public final BuybackUserInfoFragment fragment;

    /**
     * The fragment is asked for its view model on every handled event, so it must be able to
     * provide one whenever the watched field changes.
     */
    public BuybackUserInfoTextWatcher(BuybackUserInfoFragment buybackUserInfoFragment, int variant) {
        this.variant = variant;
        this.fragment = buybackUserInfoFragment;
    }

    private final void handleEditableAfter(Editable editable) {
    }

    private final void handleEditableBefore(Editable editable) {
    }

    private final void handleChangeC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void handleChangeH(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.variant;
        BuybackUserInfoFragment buybackUserInfoFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] propertyRefArr = BuybackUserInfoFragment.delegatedProperties;
                ProductViewModelBase viewModel = buybackUserInfoFragment.getViewModel();
                // A null Editable becomes an empty string, so setTitle never receives null;
                // clearing the field also sends "".
                String title = editable != null ? editable.toString() : null;
                if (title == null) {
                    title = "";
                }
                viewModel.setTitle(title);
                break;
            case 1:
                KProperty[] propertyRefArr2 = BuybackUserInfoFragment.delegatedProperties;
                ProductViewModelBase viewModel2 = buybackUserInfoFragment.getViewModel();
                // The same null-to-empty rule applies before setSubtitle.
                String subtitle = editable != null ? editable.toString() : null;
                if (subtitle == null) {
                    subtitle = "";
                }
                viewModel2.setSubtitle(subtitle);
                break;
            // Variant 2 and all other values ignore afterTextChanged; onTextChanged handles them.
            default:
                break;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Every variant returns at once, so no work happens before a change.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int i4 = this.variant;
        BuybackUserInfoFragment buybackUserInfoFragment = this.fragment;
        switch (i4) {
            // Title and subtitle are sent from afterTextChanged instead, so these variants do
            // nothing here.
            case 0:
            case 1:
                return;
            case 2:
                KProperty[] propertyRefArr3 = BuybackUserInfoFragment.delegatedProperties;
                ProductViewModelBase viewModel3 = buybackUserInfoFragment.getViewModel();
                // The current text is sent on each change, and null becomes an empty string before
                // it reaches setDescription.
                String description = charSequence != null ? charSequence.toString() : null;
                if (description == null) {
                    description = "";
                }
                viewModel3.setDescription(description);
                return;
            // Every variant other than 0, 1 and 2, negatives included, forwards the current text
            // to onInputChanged.
            default:
                KProperty[] propertyRefArr4 = BuybackUserInfoFragment.delegatedProperties;
                ProductViewModelBase viewModel4 = buybackUserInfoFragment.getViewModel();
                String input = charSequence != null ? charSequence.toString() : null;
                if (input == null) {
                    input = "";
                }
                viewModel4.onInputChanged(input);
                return;
        }
    }
}
