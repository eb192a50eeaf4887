/*
 * Chainable line-break helpers for StringBuilder: newLine always writes '\n', while newLineSystem
 * writes the platform line separator.
 */
package io.quabevan.zoov.utils.extension

fun StringBuilder.newLine(): StringBuilder {
    append('\n')
    return this
}

fun StringBuilder.newLineSystem(): StringBuilder {
    append(System.lineSeparator())
    return this
}

/**
 * The break goes before the string, so "a" followed by newLine("b") gives "a\nb".
 */
fun StringBuilder.newLine(string: String): StringBuilder {
    return newLine().append(string)
}

fun StringBuilder.newLineSystem(string: String): StringBuilder {
    return newLineSystem().append(string)
}
