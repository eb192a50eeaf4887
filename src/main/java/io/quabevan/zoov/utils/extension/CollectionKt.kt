/*
 * Turns an empty collection into null and keeps the receiver's type.
 */
package io.quabevan.zoov.utils.extension

fun <C : Collection<*>> C.notEmpty(): C? {
    if (isEmpty()) return null
    return this
}
