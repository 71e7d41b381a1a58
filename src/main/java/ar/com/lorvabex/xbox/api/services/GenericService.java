/*
 * Declares Retrofit suspend endpoints outside the typed API models: one raw body fetch, plus PUT
 * uploads whose result is only the HTTP response, without a converted body.
 */
package ar.com.lorvabex.xbox.api.services;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface GenericService {

    /**
     * Returns the unconverted ResponseBody, so the caller parses it and must close it.
     */
    @GET
    Object getBlogItems(@Url String url,
                        Continuation<? super ResponseBody> responseBodyContinuation);

    @PUT
    Object publishProfileImage(@Url String url,
                               Continuation<? super Response<Void>> continuation);

    /**
     * Differs from uploadProfileImage only in its Content-Type, application/octet-stream instead
     * of xblc-binary; the caller supplies the bytes as a RequestBody.
     */
    @Headers({"Content-Type: application/octet-stream", "x-ms-blob-type: BlockBlob", "x-xbl-contract-version: 3"})
    @PUT
    Object uploadImage(@Url String url,
                       @Body RequestBody body,
                       Continuation<? super Response<Void>> continuation);

    @Headers({"x-xbl-contract-version: 3", "x-ms-blob-type: BlockBlob", "Content-Type: xblc-binary"})
    @PUT
    Object uploadProfileImage(@Url String url,
                              @Body RequestBody body,
                              Continuation<? super Response<Void>> continuation);
}
