package ar.com.lorvabex.xbox.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.text.HtmlCompat

import java.net.URLEncoder

object NetworkUtilities {
    private const val encoding = "UTF-8"
    private var wifi: Boolean = false
    private var online: Boolean = false

    val isWifi: Boolean
        get() = wifi

    val isOnline: Boolean
        get() = online

    fun encode(data: String): String? {
        return try {
            // On failure the raw input is returned unencoded, so this never returns null despite
            // the nullable type.
            URLEncoder.encode(data, encoding)
        } catch (e: Exception) {
            data
        }
    }

    fun decode(data: String?): String? {
        return if (data != null)
            // Strips markup and decodes entities; for example "a &amp; b" becomes "a & b". Null
            // input gives null.
            HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
        else
            null

    }

    fun setNetworkStatus(context: Context) {
        // Both flags start false and are set together at the end, so having no active network, no
        // capabilities or an exception leaves them false rather than stale, and a reader on another
        // thread never sees them reset halfway.
        var wifiNow = false
        var onlineNow = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.activeNetwork?.also { network ->
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                networkCapabilities?.also {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> wifiNow = true
                    }
                    // Wi-Fi can be true while online is false when the network lacks the internet
                    // capability.
                    onlineNow = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        wifi = wifiNow
        online = onlineNow
    }
}
