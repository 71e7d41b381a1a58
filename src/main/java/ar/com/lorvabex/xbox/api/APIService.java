/*
 * Declares the Retrofit endpoints of the app's own server, resolved against the Retrofit base URL:
 * two GET calls fetch blog lists and blog items, and four form-encoded POST calls send access
 * codes and device tokens.
 */
package ar.com.lorvabex.xbox.api;

import ar.com.lorvabex.xbox.model.BlogItems;
import ar.com.lorvabex.xbox.model.Blogs;
import ar.com.lorvabex.xbox.model.ServerParameters;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface APIService {
    @GET("getBlogs")
    Call<Blogs> blogs();

    /**
     * Each argument fills one path segment in order, so all three must be non-null or Retrofit
     * rejects the call.
     */
    @GET("getBlogItems/{blogId}/{since}/{content}")
    Call<BlogItems> blogItems(@Path("blogId") String blogId, @Path("since") String since, @Path("content") String content);

    @FormUrlEncoded
    @POST("access")
    Call<String> access(@Field("A") String accessCode);

    @FormUrlEncoded
    @POST("finish")
    Call<ServerParameters> finish(@Field("A") String code);

    @FormUrlEncoded
    @POST("registerUserForNotificationsAndroid")
    Call<String> registerUserForNotificationsAndroid(@Field("A") String code, @Field("B") String deviceToken, @Field("C") String checksum);

    @FormUrlEncoded
    @POST("unRegisterUserForNotificationsAndroid")
    Call<String> unRegisterUserForNotificationsAndroid(@Field("A") String code, @Field("B") String deviceToken);
}
