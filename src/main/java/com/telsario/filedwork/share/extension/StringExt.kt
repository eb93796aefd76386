/*
 * Hashes a string with MD5 and renders the bytes as uppercase hex.
 */
package com.telsario.filedwork.share.extension

import java.security.MessageDigest

/**
 * The 16-byte digest becomes 32 hex characters.
 */
fun String.md5(): String {
    return MessageDigest.getInstance("MD5").digest(this.toByteArray()).hex()
}

/**
 * Each byte is padded to two uppercase digits, so 10 gives "0A" and -1 gives "FF".
 */
fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }
