package app.deeplink2

import android.net.Uri
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException

class BrileBexMapper(private val shopCategories: List<String>?) {

  @Throws(NotABrileBexException::class)
  fun toDeepLink(url: String): String? = run {
    val data = Uri.parse(url)
    // Only hosts starting with www or preprod letters under jalnerio are accepted; anything
    // else, including a null host, throws.
    data.host?.takeIf { it.matches(Regex("([www]+|[preprod]+)\\.backmarket\\.[\\w.*]+")) }
      ?: throw NotABrileBexException("The link $url is not a universal link")

    val deeplink = StringBuilder("jalnerio://")

    var result: String? = null
    // A link without a path opens the home screen
    if (data.path == null) {
      result = deeplink.append("start/home").toString()
    }
    data.path?.let {
      val query = data.query

      if (result == null) {
        val productId = "/[\\w]{2}-[\\w]{2}/*/p/[\\w\\-]*/([\\w\\-]*)".toRegex().find(it)?.groupValues?.last()
        // The grade is the digits after l= in the raw query; when there is none, no grade
        // parameter is appended.
        val grade = query?.let { "l=(\\d+)".toRegex().find(query)?.groupValues?.last() }
        result = productId?.let {
          deeplink
            .append("product/")
            .append(productId)
            .also { if (grade != null) it.append("?grade=").append(grade) }
            .toString()
        }
      }

      if (result == null) {
        val categoryId = "/[\\w]{2}-[\\w]{2}/*/l/[\\w\\-]*/([\\w\\-]*)".toRegex().find(it)?.groupValues?.last()
        result = categoryId?.let {
          // A null category list counts as no match, so the link falls back to landing.
          val isShopCategory = shopCategories?.contains(categoryId) == true
          deeplink.append(if (isShopCategory) "shopCategory/$categoryId" else "landing/$categoryId").toString()
        }
      }

      if (result == null) {
        val reviewId = "/[\\w]{2}-[\\w]{2}/*/review/([\\w\\-?]*)".toRegex().find(it)?.groupValues?.last()
        if (reviewId != null) {
          deeplink
            .append("review/")
            .append(reviewId)

          // The whole query is forwarded still percent-encoded, not only selected keys.
          val queryParams = data.encodedQuery
          if (queryParams != null) {
            deeplink.append("?").append(queryParams)
          }

          result = deeplink.toString()
        }
      }

      // Bare locale paths such as /fr-fr or /fr-fr/ also open the home screen.
      if (result == null && (it == "" || it == "/" || it.matches("/[\\w]{2}-[\\w]{2}/*".toRegex()))) {
        result = deeplink.append("start/home").toString()
      }

      if (result == null && it.matches("/[\\w]{2}-[\\w]{2}/*/e/good-deals".toRegex())) {
        result = deeplink
          .append("goodDeals")
          .toString()
      }

      if (result == null && it.matches("/[\\w]{2}-[\\w]{2}/*/student-discount".toRegex())) {
        result = deeplink
          .append("studentDiscount")
          .toString()
      }

      if (result == null && it.matches("/[\\w]{2}-[\\w]{2}/buyback/home".toRegex())) {
        result = deeplink.append("buyback").toString()
      }

      if (result == null &&
        (it.matches("/[\\w]{2}-[\\w]{2}/*/dashboard/my-favorites".toRegex()) || it.matches("/[\\w]{2}-[\\w]{2}/*/dashboard/favorites".toRegex()))
      ) {
        result = deeplink.append("favorites").toString()
      }

      if (result == null && it.matches("/[\\w]{2}-[\\w]{2}/*/dashboard/customer-request/([\\w\\-?]*)".toRegex())) {
        // The same pattern is run a second time with find to pull out the id held by its group.
        val customerRequestId = "/[\\w]{2}-[\\w]{2}/*/dashboard/customer-request/([\\w\\-?]*)".toRegex().find(it)?.groupValues?.last()
        result = customerRequestId?.let {
          deeplink
            .append("customer-request/")
            .append(customerRequestId)
            .toString()
        }
      }

      if (result == null && it.matches("/[\\w]{2}-[\\w]{2}/*/e/recycling".toRegex())) {
        result = deeplink.append("recycling/start").toString()
      }
    }
    // Null when the host was accepted but no path pattern matched.
    result
  }
}
