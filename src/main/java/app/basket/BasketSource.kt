package app.basket

import app.context3.ContextHolder

/**
 * The context that the home screen's notification check asks the notification manager with
 * (app/store KoinDefinitionInvoker kind 11 builds it).
 */
class BasketSource(val contextHolder: ContextHolder)
