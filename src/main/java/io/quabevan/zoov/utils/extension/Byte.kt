package io.quabevan.zoov.utils.extension

/**
 * Bytes have no shift of their own: the byte is widened to an Int (sign kept) and shifted.
 */
infix fun Byte.shr(bitCount: Int): Int = this.toInt() shr bitCount
