package nl.peldalio.extensions

import java.security.MessageDigest

/**
 * Generates a hash of the original String as defined by a hash algorithm. Supplied as input defaults to SHA-256
 * when empty
 */
fun String.hexDigest(type: String = "SHA-256") =
    MessageDigest.getInstance(type)
        .digest(this.toByteArray())
        .let {
            val hexChars = "0123456789abcdef"
            // Two lowercase hex characters per byte, so SHA-256 yields 64.
            val result = StringBuilder(2 * it.size)
            it.forEach { byte ->
                val i = byte.toInt()
                // Masking after the shift drops sign bits, so byte -1 becomes "ff".
                result.append(hexChars[i shr 4 and 0x0f])
                result.append(hexChars[i and 0x0f])
            }

            result.toString()
        }

fun String.sha256() = hexDigest()
