package app.payment.funnel

/**
 * Next step of the payment funnel that Continue, Retry (beside it) and payment.flow's
 * PaymentFlowHandler return; no caller shows members, so it declares none.
 */
abstract class FunnelAction
