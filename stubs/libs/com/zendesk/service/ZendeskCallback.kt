// Stand-in for Zendesk's SDK callback (com.zendesk.service, not served by the registry): the answer of
// a Zendesk provider call, delivered once, as a result or as an error.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T?)
    abstract fun onError(errorResponse: ErrorResponse?)
}
