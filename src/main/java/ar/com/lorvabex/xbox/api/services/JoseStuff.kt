package ar.com.lorvabex.xbox.api.services

/**
 * Turns the ASN.1 DER ECDSA signature that java.security gives (SEQUENCE of the INTEGERs r and s)
 * into the JOSE form (r and s as fixed-size unsigned big-endian numbers, one after the other).
 */
object JoseStuff {

    enum class AlgorithmType(val numberSize: Int) {
        ECDSA256(32),
        ECDSA384(48),
        ECDSA512(66)
    }

    fun DERToJOSE(derSignature: ByteArray, algorithmType: AlgorithmType): ByteArray {
        val size = algorithmType.numberSize
        var offset = 0
        require(derSignature[offset++].toInt() == 0x30) { "Not a DER sequence" }
        // Skips the sequence length, in short or long form
        val lengthByte = derSignature[offset++].toInt() and 0xFF
        if (lengthByte > 0x80) offset += lengthByte - 0x80
        val jose = ByteArray(size * 2)
        for (part in 0..1) {
            require(derSignature[offset++].toInt() == 0x02) { "Not a DER integer" }
            var length = derSignature[offset++].toInt() and 0xFF
            // Leading zero bytes only keep the integer positive; they are not part of the number
            while (length > size && derSignature[offset].toInt() == 0) {
                offset++
                length--
            }
            require(length <= size) { "Integer too long for $algorithmType" }
            System.arraycopy(derSignature, offset, jose, part * size + size - length, length)
            offset += length
        }
        return jose
    }
}
