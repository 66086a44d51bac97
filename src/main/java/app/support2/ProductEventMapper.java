package app.support2;

/**
 * Base of the skeleton list layouts that DeliveryMethodAdapter renders: a fixed number of rows of
 * one layout (app.delivery.ui.AutoItem) or a list of per-row params (app.delivery.ui.ManualState).
 */
public abstract class ProductEventMapper {
}
