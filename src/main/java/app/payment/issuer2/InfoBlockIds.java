/*
 * Copies two view IDs from R into mutable static fields when the class loads.
 */
package app.payment.issuer2;

import com.jalnerio.R;

public abstract class InfoBlockIds {

    public static int infoBlockError;

    public static int selectInput;

    static {
        infoBlockError = R.id.infoBlockError;
        selectInput = R.id.selectInput;
    }
}
