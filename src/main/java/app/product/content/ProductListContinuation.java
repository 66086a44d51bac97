/*
 * Saves the locals of a suspended CommonUtilsKt.buildPickerSection call so that it can carry on
 * where it stopped. It keeps the view model, picker and resources, the collections, iterator and
 * section list being worked through, and the current picker entry with its state.
 */
package app.product.content;

import android.content.res.Resources;
import app.cart.util.CommonUtilsKt;
import app.catalog.model.Picker;
import app.checkout.viewmodel.ProductCustomizationViewModel;
import app.coroutines5.Continuation3;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductListContinuation extends Continuation3 {
    public ProductCustomizationViewModel viewModel;
    public Picker picker;
    public Resources resources;
    public Collection results;
    public Iterator iterator;
    public PickerEntry attachListener;
    public PickerEntryState state;
    public List sections;
    public Collection items;
    public Object result;
    public int label;

    public ProductListContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume rather than a fresh call, while the lower bits
        // still hold the step that was reached.
        this.label |= Integer.MIN_VALUE;
        return CommonUtilsKt.buildPickerSection(null, null, null, this);
    }
}
