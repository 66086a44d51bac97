package entry

/**
 * Entry that Koin supplies to app.account.injection.BillingFlowHolder and
 * ShippingFlowHolder; no caller shows members, so it declares none.
 */
interface FlowEntry
