/*
 * Parses JSON with Gson and returns null when the input is null or parsing fails.
 */
@file:JvmName("ConverterKt")

package ar.com.lorvabex.xbox.api.db.converters

import ar.com.lorvabex.xbox.helper.Crashlytics

import com.google.gson.Gson

import java.lang.reflect.Type

fun <T> Gson.convertFromJson(json: String?, type: Type): T? {
    // The raw text is logged before parsing so a crash report shows what failed.
    Crashlytics.logCustomValue("json", json ?: "null")
    return try {
        json?.let { fromJson<T>(it, type) }
    } catch (ex: Exception) {
        Crashlytics.logException(ex)
        null
    }
}
