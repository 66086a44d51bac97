/*
 * Maps ApiPaymentProblemDetail.JalneRio.NextAction ordinals to switch case numbers, and only
 * SHOW_ERROR gets one (1).
 */
package app.cart.util;

import com.jalnerio.data.apis.payment.model.response.ApiPaymentProblemDetail;

/** Ordinal lookup table for switches over ApiPaymentProblemDetail.JalneRio.NextAction. */
public abstract class ProblemDetailSwitchMap {
    public static final int[] $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiPaymentProblemDetail$JalneRio$ActionType;

    static {
        int[] map = new int[ApiPaymentProblemDetail.JalneRio.NextAction.values().length];
        try {
            map[ApiPaymentProblemDetail.JalneRio.NextAction.SHOW_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Every other constant reads 0, so a switch built on this table can only tell SHOW_ERROR
        // apart from all the rest.
        $SwitchMap$com$jalnerio$data$apis$payment$model$response$ApiPaymentProblemDetail$JalneRio$ActionType = map;
    }
}
