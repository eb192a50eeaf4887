package io.quabevan.zoovble.service.b2pp

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encryption of B2PP payloads once the link is authorized: AES-GCM under the key of each side
 * (the sender's from the backend, the receiver's from the bike's authorize reply). An encrypted
 * payload is the 12-byte nonce followed by the cipher text and its 16-byte tag.
 */
internal object B2ppCrypto {
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val NONCE_SIZE = 12
    private const val TAG_BITS = 128
    private val random = SecureRandom()

    fun encrypt(key: ByteArray, plain: ByteArray): ByteArray {
        val nonce = ByteArray(NONCE_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BITS, nonce))
        return nonce + cipher.doFinal(plain)
    }

    fun decrypt(key: ByteArray, encrypted: ByteArray): ByteArray {
        require(encrypted.size > NONCE_SIZE) { "Encrypted B2PP payload too short" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"),
            GCMParameterSpec(TAG_BITS, encrypted, 0, NONCE_SIZE))
        return cipher.doFinal(encrypted, NONCE_SIZE, encrypted.size - NONCE_SIZE)
    }
}
