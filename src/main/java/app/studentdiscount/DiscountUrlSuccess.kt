/*
 * Successful UrlResult holding the built url, printed as Success(url=...).
 */
package app.studentdiscount

data class DiscountUrlSuccess(val url: String): UrlResult() {
    override fun toString() = "Success(url=$url)"
}
