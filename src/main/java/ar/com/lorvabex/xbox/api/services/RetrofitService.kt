/*
 * Builds three Retrofit clients for one base URL, each with its own OkHttpClient and a different
 * interceptor chain, and exposes their service proxies. The service client adds agent and language
 * headers and, when a request has no Authorization header, asks validateTokenListener for a token.
 * The auth client adds the same headers but never a token, and the generic client copies the
 * Content-MD5 response header into contentMD5. Every client throws through
 * networkConnectionInterceptor when the device is offline. Builders, Retrofit instances and
 * proxies are created lazily on first access, and the listener is read on each request, so it can
 * be set any time before the first service call.
 */
package ar.com.lorvabex.xbox.api.services

import ar.com.lorvabex.xbox.api.db.entities.ServerParameters
import ar.com.lorvabex.xbox.api.db.entities.XBOXAuthentication
import ar.com.lorvabex.xbox.api.util.NoNetworkException
import ar.com.lorvabex.xbox.helper.Crashlytics
import ar.com.lorvabex.xbox.helper.PreferencesHelper
import ar.com.lorvabex.xbox.utilities.AppUtilities
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RetrofitService(
    private val gsonConverterFactory: GsonConverterFactory,
    private val appUtilities: AppUtilities,
    private val preferencesHelper: PreferencesHelper,
    private val serverParameters: ServerParameters,
    private val requestSigner: RequestSigner
) {
    /**
     * Supplies an authentication on demand; its token is used only for service-client requests
     * that arrive without an Authorization header.
     */
    interface ValidateTokenListener {
        suspend fun onValidate(): XBOXAuthentication?
    }

    /**
     * Holds the Content-MD5 of the latest generic-client response, is overwritten by each one and
     * becomes null when the header is absent; concurrent requests share this single field.
     */
    var contentMD5: String? = null
    var validateTokenListener: ValidateTokenListener? = null

    /**
     * Each builder is made once, and the lazy service properties call build() on it once, so each
     * client and its interceptor chain come into being on first use of that service.
     */
    private val retrofitBuilder by lazy { createRetrofit() }
    private val genericRetrofitBuilder by lazy { createGenericRetrofit() }
    private val authRetrofitBuilder by lazy { createAuthRetrofit() }

    private val userAgentInterceptor = Interceptor { chain ->
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        requestBuilder.header(USER_AGENT, XBOX_AGENT)
        requestBuilder.header(ACCEPT_LANGUAGE, preferencesHelper.getLanguage())

        // Without an explicit token, ask the listener for a fresh one and block until it answers
        if (chain.request().header(AUTHORIZATION) == null) {
            // runBlocking holds the OkHttp calling thread until onValidate returns; with no
            // listener, a null authentication or a null token, the request proceeds without
            // Authorization.
            runBlocking {
                validateTokenListener?.onValidate()?.authorizationToken?.let {
                    requestBuilder.header(AUTHORIZATION, it)
                }
            }
        }

        requestBuilder.method(original.method, original.body)
        val request = requestBuilder.build()
        chain.proceed(request)
    }

    private val authAgentInterceptor = Interceptor { chain ->
        val url = chain.request().url.toString()
        // Records the URL as a Crashlytics custom value before the request goes out, so a crash
        // report carries the last auth URL.
        Crashlytics.logCustomValue("url", url)

        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
        requestBuilder.header(USER_AGENT, XBOX_AGENT)
        requestBuilder.header(ACCEPT_LANGUAGE, preferencesHelper.getLanguage())

        val request = requestBuilder.build()
        chain.proceed(request)
    }

    /**
     * Throws before any connection attempt when appUtilities reports offline, passing the request
     * URL; in the service client this runs after userAgentInterceptor, so the token listener is
     * consulted first.
     */
    private val networkConnectionInterceptor = Interceptor { chain ->
        if (!appUtilities.online) throw NoNetworkException(chain.request().url.toString())
        chain.proceed(chain.request())
    }

    private val uploadImageInterceptor = Interceptor { chain ->
        val request = chain.request().newBuilder().build()
        val response = chain.proceed(request)
        contentMD5 = response.header(CONTENT_MD5)
        Timber.d("Response: " + response.header(CONTENT_MD5))
        return@Interceptor response
    }

    /**
     * The three proxies never share an OkHttpClient, so the headers and checks a request gets
     * depend on which service it goes through.
     */
    val authService: AuthService by lazy { authRetrofit().create(AuthService::class.java) }
    val service: XBOXService by lazy { retrofit().create(XBOXService::class.java) }
    val genericService: GenericService by lazy {
        genericRetrofit().create(
            GenericService::class.java
        )
    }

    private fun authRetrofit(): Retrofit {
        return authRetrofitBuilder.build()
    }

    private fun createAuthClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(authAgentInterceptor)
        httpClientBuilder.addInterceptor(networkConnectionInterceptor)

        val logging = HttpLoggingInterceptor()
        logging.level = AUTH_LOG_LEVEL
        httpClientBuilder.addInterceptor(logging)
        // Connect and read timeouts are 120 seconds on all three clients.
        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return httpClientBuilder.build()
    }

    private fun createAuthRetrofit(): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(MICROSOFT_URL)
            .addConverterFactory(gsonConverterFactory)
            .client(createAuthClient())
    }

    private fun createClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(userAgentInterceptor)

        httpClientBuilder.addInterceptor(networkConnectionInterceptor)

        val logging = HttpLoggingInterceptor()
        logging.level = AUTH_LOG_LEVEL
        httpClientBuilder.addInterceptor(logging)
        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return httpClientBuilder.build()
    }

    private fun createGenericClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.addInterceptor(networkConnectionInterceptor)
        httpClientBuilder.addInterceptor(uploadImageInterceptor)

        val logging = HttpLoggingInterceptor()
        logging.level = AUTH_LOG_LEVEL
        httpClientBuilder.addInterceptor(logging)
        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(120, TimeUnit.SECONDS)
        return httpClientBuilder.build()
    }

    private fun createGenericRetrofit(): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(MICROSOFT_URL)
            .addConverterFactory(gsonConverterFactory)
            .client(createGenericClient())
    }

    private fun createRetrofit(): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(MICROSOFT_URL)
            .addConverterFactory(gsonConverterFactory)
            .client(createClient())
    }

    private fun genericRetrofit(): Retrofit {
        return genericRetrofitBuilder.build()
    }

    private fun retrofit(): Retrofit {
        return retrofitBuilder.build()
    }

    companion object {
        private const val MICROSOFT_URL = "https://www.live.com"
        private const val USER_AGENT = "User-Agent"
        private const val ACCEPT_LANGUAGE = "Accept-Language"
        private const val XBOX_AGENT = "XAL Android 2022.10.20221205.000"
        /**
         * Level NONE turns each logging interceptor into a pass-through; changing it here affects
         * all three clients.
         */
        private val AUTH_LOG_LEVEL = HttpLoggingInterceptor.Level.NONE

        /**
         * Public header names and values for callers; a request that already carries AUTHORIZATION
         * skips the listener call in userAgentInterceptor.
         */
        const val AUTHORIZATION = "Authorization"
        const val CONTENT_MD5 = "Content-MD5"
        const val CONTENT_TYPE = "Content-Type"
        const val APPLICATION_BINARY = "xblc-binary"
        const val APPLICATION_OCTET = "application/octet-stream"
        const val APPLICATION_JSON = "application/json"
        const val BLOB_TYPE_HEADER = "x-ms-blob-type"
        const val BLOB_TYPE_VALUE = "BlockBlob"

        /* Version */
        const val CONTRACT_VERSION = "x-xbl-contract-version"
        const val VERSION_1 = "1"
        const val VERSION_2 = "2"
        const val VERSION_3 = "3"
        const val VERSION_4 = "4"
        const val VERSION_5 = "5"
        const val VERSION_9 = "9"
        const val DEFAULT_LANGUAGE = "en-US"
    }
}
