/**
 * Byte helpers for the request signer (imported from the root package as `import ByteUtils`).
 */
object ByteUtils {

    /**
     * The 8 bytes of value, most significant first (big-endian).
     */
    fun longToBytes(value: Long): ByteArray {
        val bytes = ByteArray(Long.SIZE_BYTES)
        var rest = value
        for (i in bytes.indices.reversed()) {
            bytes[i] = (rest and 0xFF).toByte()
            rest = rest shr 8
        }
        return bytes
    }
}
