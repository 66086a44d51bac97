package diagnosisui;

import com.jalnerio.R;

/**
 * Ids of the diagnosis menu's items.
 */
public abstract class DiagnosisMenuIds {
    public static int toolbarCancel = R.id.toolbarCancel;
}
