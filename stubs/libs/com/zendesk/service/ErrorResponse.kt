// Stand-in for Zendesk's SDK error answer (com.zendesk.service, not served by the registry).
package com.zendesk.service

interface ErrorResponse {
    val reason: String?
    val status: Int
    val url: String?
    val responseBody: String?
    val responseBodyType: String?
    val responseHeaders: Map<String, String>?
}

/** An error made on this device (no network answer behind it). */
class LocalErrorResponse(
    override val reason: String?,
    override val status: Int = -1,
    override val url: String? = null,
    override val responseBody: String? = null,
    override val responseBodyType: String? = null,
    override val responseHeaders: Map<String, String>? = null
) : ErrorResponse
