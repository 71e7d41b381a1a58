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
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Both flags are reset first, so having no active network, no capabilities or an
            // exception leaves them false rather than stale.
            wifi = false
            online = false

            connectivityManager.activeNetwork?.also { network ->
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

                networkCapabilities?.also {
                    when {
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> wifi = true
                    }
                    // Wi-Fi can be true while online is false when the network lacks the internet
                    // capability.
                    online = it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
