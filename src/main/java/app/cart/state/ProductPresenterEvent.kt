package app.cart.state

/** One event of a ProductPresenter. */
interface ProductPresenterEvent
