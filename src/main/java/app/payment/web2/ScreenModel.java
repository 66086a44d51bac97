package app.payment.web2;

import app.api.model.ApiModelBase;

/**
 * The screen model a payment screen's observeState hook takes; its one user only casts the
 * ApiModelBase it is given to this type, so it declares no members of its own.
 * Guess: a sub-type of ApiModelBase, as the cast from ApiModelBase is the only use.
 */
public interface ScreenModel extends ApiModelBase {
}
