package ar.com.lorvabex.xbox.api.util;

import V9.C_2;
import V9.E_2;
import V9.x_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles only String bodies. Returning null for any other type lets Retrofit try the next
 * converter factory.
 */
class ToStringConverterFactory extends Converter.Factory {
    private static final x_2 MEDIA_TYPE = x_2.g("text/plain");

    public ToStringConverterFactory() {
    }

    @Override
    public Converter<E_2, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // Every double quote is removed, not only the outer pair: "x" becomes x, and a"b"c
            // becomes abc.
            return value -> value.string().replace("\"", "");
        }
        return null;
    }

    @Override
    public Converter<?, C_2> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            // The string is passed as is; MEDIA_TYPE is built once for the whole class.
            return value -> C_2.create(MEDIA_TYPE, (String) value);
        }
        return null;
    }
}
