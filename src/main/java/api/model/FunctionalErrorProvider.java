package api.model;

import com.jalnerio.data.models.common.error.BaseFunctionalErrors;

/**
 * Maps an error input to functional errors.
 */
public abstract interface FunctionalErrorProvider {
    /**
     * Turns one error input into the functional errors for it.
     */
    public abstract BaseFunctionalErrors mapErrors(FunctionalErrorInput input);
}
