/*
 * Turns a throwable into ordered attributes: an HTTP failure gives its code, its error body when
 * present and its message; any other throwable gives only its message.
 */
@file:JvmName("CommonUtilsKt")
@file:JvmMultifileClass

package app.cart.util

import com.jalnerio.data.models.common.error.network.HttpException

public fun Throwable.toErrorAttributes(): LinkedHashMap<String, Any> {
    val map: LinkedHashMap<String, Any>
    if ((this as? HttpException) != null) {
        map = LinkedHashMap()
        map["transaction.httpException.code"] = this.code
        val body = this.errorBody
        if (body != null) {
            map["transaction.httpException.body"] = body
        }
        map["transaction.httpException.message"] = this.message
    } else {
        // A null message is stored as an empty string, since the map holds no null values.
        map = linkedMapOf("transaction.errorMessage" to (this.message ?: ""))
    }
    return map
}
