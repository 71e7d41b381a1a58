package ar.com.lorvabex.xbox.api;

import c.aa;
import c.ac;
import c.u;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Handles only String bodies. Returning null lets factories registered later handle every other
 * type.
 */
class ToStringConverterFactory extends Converter.Factory {
    private static final u MEDIA_TYPE = u.gM("text/plain");

    @Override
    public Converter<ac, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ac, String>() {
                @Override
                public String convert(ac value) throws IOException {
                    // Removes every double quote, not just the outer ones, so a reply of "abc"
                    // becomes abc.
                    return value.string().replace("\"", "");
                }
            };
        }
        return null;
    }

    @Override
    public Converter<?, aa> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, aa>() {
                @Override
                public aa convert(String value) throws IOException {
                    // Outgoing String bodies are sent with the text/plain media type.
                    return aa.create(MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }
}
