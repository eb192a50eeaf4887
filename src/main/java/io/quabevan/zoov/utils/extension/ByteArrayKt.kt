package io.quabevan.zoov.utils.extension

/**
 * Returns an array containing all elements of the original array followed by at most [newLength] elements of the second array.
 */
fun ByteArray.plus(elements: ByteArray, newLength: Int): ByteArray {
    // newLength caps only the appended part, not the total. For example, 4 bytes plus 10 with
    // newLength 3 gives 7 bytes.
    val elementsToAdd = elements.size.coerceAtMost(newLength)

    val index = size
    val result = copyOf(index + elementsToAdd)
    System.arraycopy(elements, 0, result, index, elementsToAdd)
    return result
}
