package diagnosis.viewmodel;

import com.jalnerio.R;

/**
 * Drawables of the health management diagnosis results screen: the passed-test icon, Mr. Pip's
 * arm and body, and the three tip illustrations.
 */
public abstract class DiagnosisDrawables {
    public static int ic_diagnosis_test_succeeded = R.drawable.ic_diagnosis_test_succeeded;
    public static int pic_arm = R.drawable.pic_arm;
    public static int pic_body = R.drawable.pic_body;
    public static int pic_safety_first = R.drawable.pic_safety_first;
    public static int pic_clean_it = R.drawable.pic_clean_it;
    public static int pic_sun_screet_it = R.drawable.pic_sun_screet_it;
}
