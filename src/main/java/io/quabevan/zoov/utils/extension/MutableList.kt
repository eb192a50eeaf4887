/*
 * Adds Zendesk custom fields whose numeric id is parsed from a string key.
 */
package io.quabevan.zoov.utils.extension

import zendesk.support.CustomField

fun MutableList<CustomField>.addCustomField(key: String, value: String?) {
    add(CustomField(key.toLong(), value))
}

fun MutableList<CustomField>.addCustomField(key: String, value: Number?) {
    // A null value is stored as the text "null".
    add(CustomField(key.toLong(), value.toString()))
}
