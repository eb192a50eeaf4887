package io.quabevan.zoovble.util.extension

/**
 * Shifts the byte's value right, sign included, as Java's `byte >> n`.
 */
infix fun Byte.shr(bitCount: Int): Int = this.toInt() shr bitCount
