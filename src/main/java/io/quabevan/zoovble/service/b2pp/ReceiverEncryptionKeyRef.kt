/*
 * Exposes the encryptionKey of one B2ppReceiver as a mutable property reference: get reads the
 * field, and set casts the value to ByteArray or null and writes it back.
 */
package io.quabevan.zoovble.service.b2pp

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ReceiverEncryptionKeyRef(receiver: B2ppReceiver) :
        MutablePropertyReference0Impl(receiver, B2ppReceiver::class.java, "encryptionKey", "getEncryptionKey()[B", 0) {

    override fun get(): Any? {
        return (receiver as B2ppReceiver).encryptionKey
    }

    override fun set(value: Any?) {
        (receiver as B2ppReceiver).encryptionKey = (value as ByteArray?)
    }
}
