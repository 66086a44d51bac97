/*
 * Holds one mutable state flow of BuybackKycData, which starts from an instance built with three
 * null arguments.
 */
package app.state3;

import buyback.kyc.BuybackKycData;

import flow.FlowBuilders;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateHolder {
    public final MutableStateFlow<BuybackKycData> state = FlowBuilders.mutableStateFlow(new BuybackKycData(null, null, null));
}
