package io.quabevan.zoov.utils.extension

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset

import kotlin.text.Charsets

/**
 * Reads the first line of this file and returns the result of [action] applied to it.
 */
@Throws(IOException::class)
fun <R> File.readFirstLine(charset: Charset = Charsets.UTF_8, action: (String) -> R): R =
    BufferedReader(InputStreamReader(FileInputStream(this), charset)).use {
        // The file must hold at least one line. readLine() returns null at end of stream, but
        // action expects a non-null String.
        action(it.readLine())
    }
