package reassuranceresources;

import com.jalnerio.R;

/**
 * Layouts of the cart reassurance sheet referenced in code.
 */
public abstract class ReassuranceLayouts {
   public static int dialog_cart_reassurance_content = R.layout.dialog_cart_reassurance_content;
}
