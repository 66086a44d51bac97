package collections

/** A read-only list of items of any type (the items of an order details section). */
typealias CarouselItems = List<Any?>
