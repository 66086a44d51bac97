/*
 * Wraps a remote customer-request service as a data source whose every method returns a Result.
 * Each method calls the service, converts the response with toResult and maps a success into
 * domain types such as Discussion, DiscussionMessage or Rates2. Message posts send their text, a
 * fixed kind and image parts built by mapToGsList. Content-uri attachments get their resolver from
 * the Koin GlobalContext, so Koin must be started before such a message is posted.
 */
package app.customer

import app.merchant.Merchant2
import app.routing.Rates as Rates2
import com.jalnerio.data.apis.core.exception.EmptyBodyException
import com.jalnerio.data.apis.customer.CustomerRequestService
import com.jalnerio.data.apis.customer.model.response.discussion.entities.CustomerNotification
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Rates
import app.routing.Discussion
import app.routing.Message as DiscussionMessage
import android.net.Uri
import customer.request.Customer2
import customer.request.CustomerRequestInformation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.provider.OpenableColumns
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import org.koin.core.context.GlobalContext

internal class CustomerRequestRepository(
  private val service: CustomerRequestService,
) : CustomerRequestDataSource {
  /**
   * The JvmName annotations fix the JVM method names, and the suppression is needed because Kotlin
   * normally rejects JvmName on an overriding member.
   */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchInformation")
  override suspend fun fetchInformation(requestId: Long): Result<CustomerRequestInformation> =
    service.getInformation(requestId)
      .toResult()
      .map { response ->
        val merchant = response.merchant
        val customer = response.customer
        // Only ids and names are kept from the customer and merchant, plus the request id.
        CustomerRequestInformation(
          Customer2(customer.id, customer.firstName, customer.lastName),
          response.id,
          Merchant2(merchant.id, merchant.name),
        )
      }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchDiscussions")
  override suspend fun fetchDiscussions(requestId: Long): Result<List<Discussion>> =
    service.getDiscussions(requestId)
      .toResult()
      .map { responses -> responses.map { it.mapToDomain() as Discussion } }
      .let { result ->
        // An empty body is treated as an empty list of discussions.
        if (result.exceptionOrNull() is EmptyBodyException) {
          // runCatching turns the empty list into a success, while any other failure passes
          // through unchanged.
          runCatching { emptyList<Discussion>() }
        } else {
          result
        }
      }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchActions")
  override suspend fun fetchActions(requestId: Long): Result<Boolean> =
    service.getActions(requestId)
      .toResult()
      .map { it.careEmergencyEligible }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchNotificationEnabled")
  override suspend fun fetchNotificationEnabled(requestId: Long): Result<Boolean> =
    service.isNotificationEnabled(requestId)
      .toResult()
      .map { it.customerNotification }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("postEmergency")
  override suspend fun postEmergency(requestId: Long): Result<DiscussionMessage> =
    service.postEmergency(requestId)
      .toResult()
      .map { it.message.mapToDomain() }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("postMessage")
  override suspend fun postMessage(
    requestId: Long,
    content: String,
    imageUris: ArrayList<String>
  ): Result<DiscussionMessage> =
    service.postMessage(
      customerRequestId = requestId,
      message = content.toRequestBody("text/plain".toMediaType()),
      kind = "CLIENT_TO_ALL".toRequestBody("text/plain".toMediaType()),
      images = imageUris.mapToGsList("attachments")
    ).toResult().map { it.mapToDomain() }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("rateMessage")
  override suspend fun rateMessage(
    requestId: Long,
    speed: Int,
    kindness: Int,
    relevance: Int
  ): Result<Rates2> =
    service.rateMessage(
      id = requestId,
      rates = Rates(
        kindness = kindness,
        relevance = relevance,
        speed = speed
      )
    ).toResult().map { rates -> Rates2(rates.kindness, rates.relevance, rates.speed) }

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("updateNotification")
  override suspend fun updateNotification(
    requestId: Long,
    enabled: Boolean
  ): Result<Unit> =
    service.updateNotification(
      customerRequestId = requestId,
      customerNotification = CustomerNotification(enabled)
    ).toResult().map {}
}

/**
 * One image part per uri (a file uri or a plain path), each sent under [fileParamName] (the customer
 * request's and the sales chat's message posts). A picked
 * file's content uri (the chat's attachments) is read through the content resolver when the part
 * is written, under the provider's display name and type.
 */
internal fun List<String>.mapToGsList(fileParamName: String): List<MultipartBody.Part> =
  map { uri ->
    val parsed = Uri.parse(uri)
    // Content uris are read through the resolver, and any other string is treated as a file path.
    if (parsed.scheme == ContentResolver.SCHEME_CONTENT) {
      val resolver = GlobalContext.get().get<Context>().contentResolver
      val name = resolver.query(parsed, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: parsed.lastPathSegment ?: "attachment"
      val type = (resolver.getType(parsed) ?: "image/*").toMediaType()
      MultipartBody.Part.createFormData(fileParamName, name, object : RequestBody() {
        override fun contentType() = type
        override fun writeTo(sink: BufferedSink) {
          // The stream opens only when the body is written, so a missing file fails during the
          // upload, and each write of the body reopens it.
          val stream = resolver.openInputStream(parsed) ?: throw FileNotFoundException(uri)
          stream.source().use { sink.writeAll(it) }
        }
      })
    } else {
      val file = File(parsed.path ?: uri)
      MultipartBody.Part.createFormData(fileParamName, file.name, file.asRequestBody("image/*".toMediaType()))
    }
  }
