/*
 * Declares Retrofit endpoints for authentication, authorization, token refresh and profile reads,
 * written as Kotlin suspend functions. Each one takes the full request URL, ends with a
 * Continuation and returns Object. Authentication results are converted to AuthXBOXGlass, token
 * refreshes to AccessToken, and profiles to Profile or Profiles.
 */
package ar.com.lorvabex.xbox.api.services;

import ar.com.lorvabex.xbox.api.db.entities.AccessToken;
import ar.com.lorvabex.xbox.api.db.entities.AuthXBOXGlass;
import ar.com.lorvabex.xbox.api.db.entities.Profile;
import ar.com.lorvabex.xbox.api.model.Profiles;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AuthService {

    @Headers({"x-xbl-contract-version: 1"})
    @POST
    Object authenticate(@Url String url,
                        @Body() AuthXBOXGlass.RequestAuthenticate requestAuthenticate,
                        Continuation<? super AuthXBOXGlass> continuation);

    @POST
    Object authorize(@Url String url,
                     @Body() AuthXBOXGlass.RequestAuthorize requestAuthorize,
                     Continuation<? super AuthXBOXGlass> continuation);

    @GET
    Object refreshToken(@Url String url,
                        Continuation<? super AccessToken> continuation);

    /**
     * Unlike the XBOXService versions, these take the Authorization value and the contract version
     * from the caller on each call.
     */
    @GET
    Object getMyProfile(@Url String url,
                        @Header("Authorization") String authToken,
                        @Header("x-xbl-contract-version") String apiVersion,
                        Continuation<? super Profile> continuation);

    @GET
    Object getFullProfile(@Url String url,
                          @Header("Authorization") String authToken,
                          @Header("x-xbl-contract-version") String apiVersion,
                          Continuation<? super Profiles> continuation);

    /**
     * Overloads authorize by body type: an argument statically typed as RequestAuthorize binds to
     * the earlier method, any other body binds here, and the reply is discarded as Unit.
     */
    @POST
    Object authorize(@Url String url,
                     @Body Object object,
                     Continuation<? super Unit> continuation);
}
