package diagnosisui;

import com.jalnerio.R;

/**
 * Menu resources of the diagnosis flow.
 */
public abstract class DiagnosisMenus {
    public static int diagnosis = R.menu.diagnosis;
}
