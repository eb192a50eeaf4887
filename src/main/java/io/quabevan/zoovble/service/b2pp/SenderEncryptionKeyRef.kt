/*
 * Gives mutable property access to a B2ppSender's encryptionKey: get returns the current key, and
 * set casts the value to ByteArray? and stores it.
 */
package io.quabevan.zoovble.service.b2pp

import kotlin.jvm.internal.MutablePropertyReference0Impl

class SenderEncryptionKeyRef(sender: B2ppSender) :
        MutablePropertyReference0Impl(sender, B2ppSender::class.java, "encryptionKey", "getEncryptionKey()[B", 0) {

    override fun get(): Any? {
        return (receiver as B2ppSender).encryptionKey
    }

    override fun set(value: Any?) {
        (receiver as B2ppSender).encryptionKey = (value as ByteArray?)
    }
}
