/*
 * Holds raw integer battery readings plus a technology string and turns them into a readable
 * multi-line report, where toString maps the status, health and plug codes to names and prints the
 * other fields as stored.
 */
package unnamed

class BatteryInfo {
    var status = 0
    var health = 0
    var present = false
    var level = 0
    var scale = 0
    var plugged = 0
    var temp = 0
    var voltage = 0
    var technology = ""

    override fun toString(): String {
        val strStatus = when (status) {
            1 -> "UNKNOWN"
            2 -> "CHARGING"
            3 -> "DISCHARGING"
            4 -> "NOT_CHARGING"
            5 -> "FULL"
            else -> "UNKNOWN"
        }

        val strHealth = when (health) {
            1 -> "UNKNOWN"
            2 -> "HEALTH_GOOD"
            3 -> "HEALTH_OVERHEAT"
            4 -> "HEALTH_DEAD"
            5 -> "OVER_VOLTAGE"
            6 -> "UNSPECIFIED_FAILURE"
            7 -> "HEALTH_COLD"
            else -> "UNKNOWN"
        }

        // Only the exact codes 1, 2 and 4 get a name; any other value, including a combined 3,
        // prints as UNKNOWN.
        val strPlugged = when (plugged) {
            1 -> "AC"
            2 -> "USB"
            4 -> "WIRELESS"
            else -> "UNKNOWN"
        }

        // Each field goes on its own labelled line, and temp is divided by 10.0, so a stored 365
        // prints as 36.5.
        return " 状态: " +
                "'$strStatus'" +
                "\n" +
                " 健康: " +
                "'$strHealth'" +
                "\n" +
                " 剩余容量: " +
                "$level" +
                "\n" +
                " 电池最大值: " +
                "$scale" +
                "\n" +
                " 电源插座: " +
                "'$strPlugged'" +
                "\n" +
                " 电压: " +
                "$voltage" +
                "\n" +
                " 温度: " +
                "${temp / 10.0}" +
                "\n" +
                " 电池类型: " +
                "'$technology'"
    }
}
