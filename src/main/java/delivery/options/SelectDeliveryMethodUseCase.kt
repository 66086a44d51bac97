package delivery.options

/**
 * The delivery-method selection use case DeliveryMethodViewModel is built with. Its work (exactly the
 * chosen method of the item becomes selected) is done inline in DeliveryMethodViewModel.handleEvent,
 * so the class has no members.
 */
class SelectDeliveryMethodUseCase
