/*
 * Retrofit converter factory that handles String bodies only. Responses are read as text with
 * double quotes stripped, and requests are sent as plain text. Any other type is left to other
 * factories.
 */
package ar.com.lorvabex.xbox.api.util;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

class ToStringConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain");

    public ToStringConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Strips every double quote, not only the outer pair: "abc" becomes abc, and a"b"c
            // becomes abc.
            return value -> value.string().replace("\"", "");
        }
        // Returning null tells Retrofit this factory declines the type, so the next registered
        // factory is tried.
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // The String is sent unchanged, labelled with the text/plain media type above.
            return value -> RequestBody.create(MEDIA_TYPE, (String) value);
        }
        return null;
    }
}
