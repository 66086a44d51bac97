/*
 * Relays a dropdown item click first to a select input layout and then to a callback. The layout's
 * selection is set to the clicked position before onItemSelected is invoked. The callback receives
 * the position and row id boxed as Integer and Long.
 */
package textinput;

import android.view.View;
import android.widget.AdapterView;

import com.jalnerio.design.system.widget.textfield.select.SelectTextInputLayout;

import kotlin.jvm.functions.Function2;

public final class SelectItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectTextInputLayout selectLayout;
    public final Function2 onItemSelected;

    public SelectItemClickListener(SelectTextInputLayout selectTextInputLayout, Function2 onItemSelected) {
        this.selectLayout = selectTextInputLayout;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // reading the static field makes sure the layout class is initialized
        Object companion = SelectTextInputLayout.Companion;
        // Updating the layout before invoking the callback means a callback that reads the layout
        // sees the new selection.
        this.selectLayout.setSelection(position);
        this.onItemSelected.invoke(Integer.valueOf(position), Long.valueOf(id));
    }
}
