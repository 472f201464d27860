package unnamed

/** Two floats packed in one Long: x in the high 32 bits, y in the low 32. */
class AngleMath {
    companion object {
        /** The NaN pair that marks a value as not set. */
        private const val UNSPECIFIED = 0x7fc00000_7fc00000L

        fun fromBits(bits: Long): Long = bits

        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun yOf(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        fun unspecified(): Long = UNSPECIFIED
    }
}
