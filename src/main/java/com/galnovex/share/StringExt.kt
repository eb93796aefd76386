/*
 * Hashes a string's bytes with MD5 and renders the 16-byte digest as 32 uppercase hex characters.
 */
package com.galnovex.share

import java.security.MessageDigest

fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    val byteArray = messageDigest.digest(this.toByteArray())
    return byteArray.hex()
}

fun ByteArray.hex(): String {
    return this.joinToString(separator = "") { String.format("%02X", it) }
}
