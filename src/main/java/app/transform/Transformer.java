/*
 * One method that maps an AddressFormResult to another result, given a PrepaidLabelUiState.
 */
package app.transform;

import app.util5.AddressFormResult;

import labels.PrepaidLabelUiState;

public interface Transformer {
    AddressFormResult transform(AddressFormResult addressFormResult, PrepaidLabelUiState prepaidLabelUiState);
}
