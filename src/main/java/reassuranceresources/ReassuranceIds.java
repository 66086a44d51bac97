package reassuranceresources;

import com.jalnerio.R;

/**
 * View ids of the cart reassurance sheet referenced in code.
 */
public abstract class ReassuranceIds {
   public static int composeContent = R.id.composeContent;
}
