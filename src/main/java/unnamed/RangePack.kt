/*
 * A range's start and end packed in one Long, as packRange lays them out: start in the high 32 bits,
 * end in the low 32.
 */
package unnamed

class RangePack(val packedValue: Long) {
    fun start(): Int = (packedValue shr 32).toInt()

    fun end(): Int = (packedValue and 0xFFFFFFFFL).toInt()
}
