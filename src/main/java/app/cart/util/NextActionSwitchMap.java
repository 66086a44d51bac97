package app.cart.util;

import com.jalnerio.data.apis.payment.model.response.ApiNextActionResponse;

/** Ordinal lookup table for switches over ApiNextActionResponse.NextActionType. */
public abstract class NextActionSwitchMap {
    public static final int[] $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiNextActionResponse$NextActionType;

    static {
        int[] map = new int[ApiNextActionResponse.NextActionType.values().length];
        try {
            // Case numbers start at 1; slots left at 0 mean no case, which includes any constant
            // missing at run time.
            map[ApiNextActionResponse.NextActionType.SHOW_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ApiNextActionResponse.NextActionType.SHOW_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is filled in.
        $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiNextActionResponse$NextActionType = map;
    }
}
