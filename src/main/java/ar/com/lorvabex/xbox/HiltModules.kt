/*
 * Provides two separate Gson setups: a Retrofit converter that leaves HTML characters unescaped,
 * and a standalone Gson that pretty-prints and writes null fields.
 */
package ar.com.lorvabex.xbox

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory

object HiltModules {
    @Provides
    fun provideConverterFactory(): GsonConverterFactory {
        // This Gson is used only inside the converter, so it is separate from the instance that
        // provideGson returns.
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()

        return GsonConverterFactory.create(gson)
    }

    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .setPrettyPrinting()
            .serializeNulls()
            .create()
    }
}
