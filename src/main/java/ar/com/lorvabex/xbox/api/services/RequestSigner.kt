/*
 * Signs outgoing HTTP requests with an EC P-256 key pair created once per RequestSigner, and
 * exposes that key's public coordinates as a proof key. The signRequest overloads build a payload
 * with generatePayload, sign it with SHA256withECDSA, and Base64-encode the version, timestamp and
 * signature. sign(url, method, body) builds its own byte layout inline. Every signature from one
 * instance uses the same private key, so a verifier must take X and Y from that same instance.
 * Each call reads a fresh timestamp from getTimeStamp.
 */
package ar.com.lorvabex.xbox.api.services

import com.google.gson.Gson
import okhttp3.RequestBody
import okio.Buffer
import ByteUtils
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.time.Instant
import java.util.Base64

class RequestSigner {

    companion object {
        val gson = Gson()
    }

    private val keyPairGenerator = KeyPairGenerator.getInstance("EC")
    private val publicKey: ECPublicKey
    private val privateKey: ECPrivateKey

    init {
        // Each instance generates a fresh secp256r1 key pair and nothing stores it, so a new
        // RequestSigner also means new proof key values.
        keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"))
        val keyPair = keyPairGenerator.generateKeyPair()
        publicKey = keyPair.public as ECPublicKey
        privateKey = keyPair.private as ECPrivateKey
    }

    fun sign(url: String, method: String, body: RequestBody): String {
        val timestamp = getTimeStamp()
        val output = ByteArrayOutputStream()
        // The signed buffer starts with this five-byte version, while headerOp below uses four
        // bytes; a single zero byte separates each following field.
        val version = byteArrayOf(0x00, 0x00, 0x00, 0x01, 0x00)
        output.write(version)
        output.write(ByteUtils.longToBytes(timestamp))
        output.write(byteArrayOf(0x00))
        output.write(method.toByteArray())
        output.write(byteArrayOf(0x00))
        output.write(url.toByteArray())
        output.write(byteArrayOf(0x00))
        output.write("".toByteArray())
        output.write(byteArrayOf(0x00))
        output.write(bodyToString(body).toByteArray())
        output.write(byteArrayOf(0x00))

        val dataToSign = output.toByteArray()
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(privateKey)
        signature.update(dataToSign)

        val der = signature.sign()
        // The DER signature from Signature.sign goes through JoseStuff.DERToJOSE with ECDSA256
        // before it is appended after the version and timestamp.
        val sig = JoseStuff.DERToJOSE(der, JoseStuff.AlgorithmType.ECDSA256)
        val headerOp = ByteArrayOutputStream()
        headerOp.write(byteArrayOf(0x00, 0x00, 0x00, 0x01))
        headerOp.write(ByteUtils.longToBytes(timestamp))

        headerOp.write(sig)
        return Base64.getEncoder().encodeToString(headerOp.toByteArray())
    }

    fun signRequest(reqUri: URI, token: String, body: String): String {
        val ts = getTimeStamp()
        val data = generatePayload(ts, reqUri, token, body)

        val result = sign(ts, data)

        return Base64.getEncoder().encodeToString(result)
    }

    /**
     * This works like the String overload, except that bodyToString first reads the body into a
     * UTF-8 string.
     */
    fun signRequest(reqUri: URI, token: String, body: RequestBody): String {
        val ts = getTimeStamp()
        val data = generatePayload(ts, reqUri, token, bodyToString(body))

        val result = sign(ts, data)

        return Base64.getEncoder().encodeToString(result)
    }

    // Signs the data and prefixes the signature with the version and timestamp
    private fun sign(timeStamp: Long, signature: ByteArray): ByteArray {
        // The inner sign(signature) call goes to the public ByteArray overload, because this
        // private overload takes two arguments.
        val sig = JoseStuff.DERToJOSE(sign(signature), JoseStuff.AlgorithmType.ECDSA256)
        val versionOut = ByteBuffer
            .allocate(4)
            .order(ByteOrder.BIG_ENDIAN)
            .putInt(1)
            .array()
        val timestampOut = ByteBuffer
            .allocate(8)
            .order(ByteOrder.BIG_ENDIAN)
            .putLong(timeStamp)
            .array()
        // The layout is a 4-byte big-endian version 1, then an 8-byte big-endian timestamp, then
        // the signature, so a 64-byte signature gives 76 bytes.
        val response = ByteArray(sig.size + 4 + 8)
        System.arraycopy(versionOut, 0, response, 0, 4)
        System.arraycopy(timestampOut, 0, response, 4, 8)
        System.arraycopy(sig, 0, response, 12, sig.size)
        return response
    }

    fun sign(data: ByteArray): ByteArray {
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    private fun bigIntegerToByteArray(integer: BigInteger): ByteArray {
        val bytes = integer.toByteArray()
        if (bytes[0] == 0.toByte()) {
            val tmp = ByteArray(bytes.size - 1)
            System.arraycopy(bytes, 1, tmp, 0, tmp.size)
            return tmp
        }
        return bytes
    }

    /**
     * Pads on the left with zeros or keeps the low 32 bytes. A 33-byte toByteArray result loses
     * its leading sign byte, and a 31-byte value lands at offset 1.
     */
    private fun toFixed32(integer: BigInteger): ByteArray {
        val bytes = integer.toByteArray()
        val out = ByteArray(32)
        val len = minOf(bytes.size, 32)
        System.arraycopy(bytes, bytes.size - len, out, 32 - len, len)
        return out
    }

    private fun bodyToString(body: RequestBody): String {
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    private fun generatePayload(timeStamp: Long, uri: URI, token: String, body: String): ByteArray {
        val path = if (uri.query != null) uri.path + "?" + uri.query else uri.path

        // The size is exact: 12 header bytes, 2 zero bytes, then "POST" plus four NULs (8 bytes)
        // plus path, token and body. For example, path "/a", token "t" and body "" give 25 bytes,
        // with the 11 encoded bytes at 14..24. The lengths count chars, which matches ASCII's one
        // byte per char.
        val header = ByteArray(20 + path.length + token.length + 1 + body.length + 1)

        val versionOut = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(1).array()
        val timestampOut = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN).putLong(timeStamp).array()
        System.arraycopy(versionOut, 0, header, 0, 4)
        System.arraycopy(timestampOut, 0, header, 4, 8)

        val toSign = "POST" + 0x00.toChar() + path + 0x00.toChar() + token + 0x00.toChar() + body + 0x00.toChar()
        val encoded = toSign.toByteArray(Charset.forName("ASCII"))
        // Bytes 12 and 13 are never written, so they stay zero.
        System.arraycopy(encoded, 0, header, 14, encoded.size)

        return header
    }

    // Windows file time: 100-nanosecond intervals since 1601-01-01
    private fun getTimeStamp(): Long {
        // Only whole seconds are used, so the result is always a multiple of 10,000,000; epoch
        // second 0 gives 116444736000000000.
        return (Instant.now().epochSecond + 11644473600L) * 10000 * 1000
    }

    fun getProofKeyX(): String {
        val x = publicKey.w.affineX
        // The 32 bytes from toFixed32 encode to 43 unpadded URL-safe Base64 characters.
        return Base64.getUrlEncoder().withoutPadding()
            .encodeToString(toFixed32(x))
    }

    fun getProofKeyY(): String {
        val y = publicKey.w.affineY
        return Base64.getUrlEncoder().withoutPadding()
            .encodeToString(toFixed32(y))
    }
}
