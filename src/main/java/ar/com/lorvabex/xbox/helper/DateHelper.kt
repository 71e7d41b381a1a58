package ar.com.lorvabex.xbox.helper

import android.text.format.DateUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ar.com.lorvabex.xbox.api.util.DateHelper as ApiDateHelper

/**
 * Parses the server's dates and formats times (ms since the epoch) for display in the device
 * locale. Parsing and differences reuse api.util.DateHelper.
 */
object DateHelper {

    private const val BLOG_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss Z"
    // Fractions longer than milliseconds, e.g. ".1234567" in "2023-01-02T03:04:05.1234567Z"
    private val LONG_FRACTION = Regex("\\.(\\d{3})\\d+")

    /**
     * ISO-8601 UTC server date to ms; null, empty or unreadable text gives 0. Fractions are cut to
     * milliseconds before api.util.DateHelper.parse reads them.
     */
    @JvmStatic
    fun parse(dateString: String?): Long {
        if (dateString.isNullOrEmpty()) return 0L
        return ApiDateHelper.parse(LONG_FRACTION.replace(dateString, ".$1"))
    }

    /**
     * RSS pubDate (RFC 822, e.g. "Tue, 03 Jan 2023 10:00:00 +0000") to ms; 0 when unreadable.
     */
    @JvmStatic
    fun parseBlog(dateString: String?): Long {
        if (dateString.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(BLOG_DATE_FORMAT, Locale.US).parse(dateString.trim())?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun diffSeconds(then: Long): Int = ApiDateHelper.diffSeconds(then)

    @JvmStatic
    fun diffSeconds(then: Long, now: Long): Int = ApiDateHelper.diffSeconds(then, now)

    @JvmStatic
    fun formatDate(time: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time))

    @JvmStatic
    fun formatLongDate(time: Long): String =
        DateFormat.getDateInstance(DateFormat.LONG).format(Date(time))

    @JvmStatic
    fun formatDateTime(time: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(time))

    @JvmStatic
    fun formatLongDateTime(time: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(Date(time))

    /**
     * Time of a received message: only the time when it is from today, else date and time.
     */
    @JvmStatic
    fun getReceived(time: Long): String {
        val then = Calendar.getInstance().apply { timeInMillis = time }
        val now = Calendar.getInstance()
        val today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
                then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        return if (today) {
            DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(time))
        } else {
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(time))
        }
    }

    /**
     * Time relative to now, e.g. "5 minutes ago"; under a minute reads "0 minutes ago".
     */
    @JvmStatic
    fun relative(time: Long): String =
        DateUtils.getRelativeTimeSpanString(
            time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()

    /**
     * Minutes played as hours and minutes, e.g. 125 gives "2h 05m" and 45 gives "45m".
     */
    @JvmStatic
    fun minutesToHoursMinutesSeconds(minutes: Long): String {
        val hours = minutes / 60
        val rest = minutes % 60
        return if (hours > 0) {
            String.format(Locale.US, "%dh %02dm", hours, rest)
        } else {
            String.format(Locale.US, "%dm", rest)
        }
    }
}
