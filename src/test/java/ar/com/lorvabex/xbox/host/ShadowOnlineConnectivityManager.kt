package ar.com.lorvabex.xbox.host

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The host's device is online: Robolectric's default network lacks the internet capability, so
 * the app would see no network before a test could set one (its start already reads it).
 * Registered for every test in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class ShadowOnlineConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
        val capabilities = super.getNetworkCapabilities(network) ?: return null
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return capabilities
    }
}
