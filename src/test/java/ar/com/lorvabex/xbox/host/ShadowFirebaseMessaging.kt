package ar.com.lorvabex.xbox.host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's Play services, which hand the app its FCM registration token: they are absent
 * from the host, so the token task would never complete. Registered for every run in
 * robolectric.properties.
 */
@Implements(FirebaseMessaging::class, isInAndroidSdk = false)
class ShadowFirebaseMessaging {
    @Implementation
    fun getToken(): Task<String> = Tasks.forResult("fcm-token-test-device")
}
