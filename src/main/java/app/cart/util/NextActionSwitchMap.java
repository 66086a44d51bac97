/*
 * Maps each ApiNextActionResponse.ActionType ordinal to a switch case number: SHOW_ERROR to 1,
 * SHOW_SUCCESS to 2, every other constant to 0.
 */
package app.cart.util;

import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse;

/** Ordinal lookup table for switches over ApiNextActionResponse.ActionType. */
public abstract class NextActionSwitchMap {
    public static final int[] $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiNextActionResponse$NextActionType;

    static {
        int[] map = new int[ApiNextActionResponse.ActionType.values().length];
        // Each try isolates one constant, so if it is absent at run time only its slot stays 0 and
        // the table is still assigned.
        try {
            map[ApiNextActionResponse.ActionType.SHOW_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiNextActionResponse.ActionType.SHOW_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiNextActionResponse$NextActionType = map;
    }
}
