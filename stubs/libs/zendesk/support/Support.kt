// Stand-in for Zendesk Support's SDK (zendesk.support, not served by the registry): the request
// (ticket) and upload providers. Requests created are kept in order with their subject, tags,
// custom fields and attachment tokens; uploaded attachments are kept with their MIME type and bytes,
// and answered with a token.
package zendesk.support

import com.zendesk.service.LocalErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class Support private constructor() {

    private val providerStore = ProviderStore()

    fun provider(): ProviderStore? = providerStore

    /** Requests created on this device, oldest first. */
    val requests: MutableList<Request> = CopyOnWriteArrayList()

    /** false while Zendesk cannot be reached (no network): every call then answers with an error. */
    @Volatile
    var reachable: Boolean = true

    /** Attachments uploaded from this device, oldest first. */
    val uploads: MutableList<Upload> = CopyOnWriteArrayList()

    class Upload(val token: String, val mimeType: String, val bytes: ByteArray)

    companion object {
        @JvmField
        val INSTANCE = Support()
    }
}

class ProviderStore internal constructor() {
    private val requestProvider = RequestProvider()
    private val uploadProvider = UploadProvider()

    fun requestProvider(): RequestProvider = requestProvider
    fun uploadProvider(): UploadProvider = uploadProvider
}

class RequestProvider internal constructor() {
    fun createRequest(request: CreateRequest, callback: ZendeskCallback<in Request>?) {
        if (!Support.INSTANCE.reachable) {
            callback?.onError(LocalErrorResponse("Unable to reach Zendesk"))
            return
        }
        val description = request.description
        if (description.isNullOrBlank()) {
            callback?.onError(LocalErrorResponse("A request needs a description", 422))
            return
        }
        val unknown = request.attachments.orEmpty().filterNotNull()
            .filter { token -> Support.INSTANCE.uploads.none { it.token == token } }
        if (unknown.isNotEmpty()) {
            callback?.onError(LocalErrorResponse("Unknown attachment tokens: $unknown", 422))
            return
        }
        val created = Request(
            subject = request.subject,
            tags = request.tags.orEmpty().toList(),
            customFields = request.customFields.orEmpty().toList(),
            attachments = request.attachments.orEmpty().filterNotNull()
        )
        Support.INSTANCE.requests.add(created)
        callback?.onSuccess(created)
    }
}

class UploadProvider internal constructor() {
    private val nextToken = AtomicLong(1)

    fun uploadAttachment(fileName: String, file: File, mimeType: String, callback: ZendeskCallback<in UploadResponse>?) {
        if (!Support.INSTANCE.reachable) {
            callback?.onError(LocalErrorResponse("Unable to reach Zendesk"))
            return
        }
        val bytes = try {
            file.readBytes()
        } catch (e: Exception) {
            callback?.onError(LocalErrorResponse("Unable to read $file: ${e.message}"))
            return
        }
        val token = "upload-${nextToken.getAndIncrement()}"
        Support.INSTANCE.uploads.add(Support.Upload(token, mimeType, bytes))
        callback?.onSuccess(UploadResponse(token))
    }
}

class UploadResponse(val token: String?)

class CustomField(val id: Long, val value: String?) {
    override fun toString() = "CustomField($id=$value)"
}

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var customFields: List<CustomField>? = null
    var attachments: List<String?>? = null
}

/** A request as created. */
class Request(
    val subject: String?,
    val tags: List<String>,
    val customFields: List<CustomField>,
    val attachments: List<String>
)
