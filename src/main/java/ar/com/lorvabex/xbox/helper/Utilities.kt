/*
 * Reads the app's version name and code, plus a device id built from a hash of the board, brand
 * and model, when it is constructed. It also offers formatting helpers. The companion object holds
 * stateless helpers for zero-padding numbers and for MD5 hex hashing. The two formatGameStatValues
 * overloads turn a GameStats.Stat into display text, choosing by stat.type. Integer stats can be
 * shown as hours and minutes through DateHelper, and Double stats are rounded to one decimal and
 * may get a percent sign. One overload returns a full line, or null for zero values; the other
 * returns a label/value pair.
 */
package ar.com.lorvabex.xbox.helper

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import ar.com.lorvabex.xbox.api.model.GameStats

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat

import kotlin.math.roundToLong

class Utilities(context: Context) {

    /**
     * Decimal string of String.hashCode over "BOARD,BRAND,MODEL". Devices with the same three
     * values get the same id.
     */
    var deviceId: String? = null
    var version: String? = null
    var versionCode: Int = 0

    /**
     * getPackageInfo runs before any assignment, so if the lookup fails all three properties keep
     * their defaults: null, null and 0.
     */
    init {
        val pm = context.packageManager

        try {
            val pi = pm.getPackageInfo(context.packageName, 0)
            val deviceInfo = String.format(
                    "%1\$s,%2\$s,%3\$s",
                    Build.BOARD,
                    Build.BRAND,
                    Build.MODEL)
            deviceId = deviceInfo.hashCode().toString()
            version = pi.versionName
            versionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            //ignored
        }

    }

    companion object {

        /**
         * Seven zeros are put before the number and addZeros keeps the tail of this string, so at
         * most seven padding zeros are available.
         */
        private val ADD_ZERO = "0000000%1\$s"

        fun twoDigits(value: Long): String {
            return addZeros(value, 2)
        }

        /**
         * Returns the last addZeros characters of the padded string. For example, number 5 with
         * addZeros 2 gives "00000005" of length 8, and substring(6, 8) yields "05". If addZeros
         * exceeds the padded length, the whole padded string is returned.
         */
        fun addZeros(number: Long, addZeros: Int): String {
            var addZeros = addZeros
            var value: String = String.format(
                    ADD_ZERO,
                    number.toString())

            if (addZeros <= value.length) {
                addZeros = value.length - addZeros
                value = value.substring(addZeros, value.length)
            }

            return value
        }

        /**
         * Returns the lowercase hex MD5 of the string's UTF-8 bytes, which is 32 characters.
         * Returns "" for null, and the input unchanged if MD5 is unavailable.
         */
        fun hash(string: String?): String {
            val hashed = string ?: return ""
            try {
                val md = MessageDigest.getInstance("MD5")
                md.reset()
                val defaultBytes = hashed.toByteArray()
                md.update(defaultBytes)
                val digest = md.digest()
                val sb = StringBuilder(digest.size shl 1)
                for (b in digest) {
                    // The first digit is the high nibble, (b and 0xf0) shr 4, because infix
                    // and/shr evaluate left to right. The mask also drops the sign extension of
                    // negative bytes.
                    sb.append(Character.forDigit(b.toInt() and 0xf0 shr 4, 16))
                    sb.append(Character.forDigit(b.toInt() and 0x0f, 16))
                }
                return sb.toString()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }

            return hashed
        }
    }

    /**
     * displayName is used as a format string that receives the hours/minutes text for time stats.
     * Returns null when an Integer or Double stat is zero after rounding. parseLong and
     * parseDouble throw NumberFormatException for non-numeric values.
     */
    fun formatGameStatValues(stat: GameStats.Stat, displayName: String): String? {
        if (stat.type == "Integer") {
            val value = java.lang.Long.parseLong(stat.value)
            if (value != 0L) {
                return if (stat.name == "MinutesPlayed" || stat.format.contains("timespan", ignoreCase = true)) {
                    String.format(displayName, DateHelper.minutesToHoursMinutesSeconds(value))
                } else String.format("%s: %s", stat.displayName, stat.value)
            }
        } else if (stat.type == "Double") {
            val value = java.lang.Double.parseDouble(stat.value)
            // Rounds to one decimal: 12.34 becomes 123.4, then rounds to 123, then 12.3. A value
            // such as 0.04 becomes 0.0 and is dropped.
            val valueRounded = ((value * 10.0).roundToLong() / 10.0)
            if (valueRounded != 0.0) {
                // The pattern "0.#" prints at most one decimal and drops a trailing zero, so 12.0
                // prints as "12".
                val formatter = DecimalFormat("0.#")
                if (stat.format == "Percentage") {
                    return String.format("%s: %s%%", stat.displayName, formatter.format(valueRounded))
                } else {
                    return String.format("%s: %s", stat.displayName, formatter.format(valueRounded))
                }
            }
        } else {
            return String.format("%s: %s", stat.displayName, stat.value)
        }

        return null
    }

    /**
     * Unlike the other overload, this one never returns null and keeps zero values. In the Integer
     * branch stat.value is parsed first, so a non-numeric value throws even when the name branch
     * is taken.
     */
    fun formatGameStatValues(stat: GameStats.Stat): Pair<String, String> {
        var statLabel: Pair<String, String>
        if (stat.type == "Integer") {
            val value = java.lang.Long.parseLong(stat.value)
            // A numeric name is itself shown as the value, in place of stat.value.
            statLabel = if (stat.name.toLongOrNull() != null) {
                Pair(stat.displayName, stat.name)
            } else if (stat.name.contains("minutes", ignoreCase = true) || stat.format.contains("timespan", ignoreCase = true)) {
                Pair(stat.displayName, DateHelper.minutesToHoursMinutesSeconds(value))
            } else {
                Pair(stat.displayName, stat.value)
            }
        } else if (stat.type == "Double") {
            val formatter = DecimalFormat("0.#")
            // As with Integer stats, a numeric name is rounded and shown in place of stat.value,
            // and it never gets the percent sign.
            val number = stat.name.toDoubleOrNull()
            statLabel = if (number != null) {
                val valueRounded = ((number * 10.0).roundToLong() / 10.0)
                Pair(stat.displayName, formatter.format(valueRounded))
            } else {
                val value = java.lang.Double.parseDouble(stat.value)
                val valueRounded = ((value * 10.0).roundToLong() / 10.0)
                if (stat.format == "Percentage") {
                    Pair(stat.displayName, String.format("%s%%", formatter.format(valueRounded)))
                } else {
                    Pair(stat.displayName, formatter.format(valueRounded))
                }
            }
        } else {
            statLabel = Pair(stat.displayName, stat.value)
        }

        return statLabel
    }
}
