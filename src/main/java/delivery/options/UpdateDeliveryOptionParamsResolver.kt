package delivery.options

/**
 * Builds the delivery option update parameters for DeliveryMethodViewModel. The view model builds
 * them inline (one UpdateOptionParam per selected method) on Continue, so the class has no members.
 */
class UpdateDeliveryOptionParamsResolver
