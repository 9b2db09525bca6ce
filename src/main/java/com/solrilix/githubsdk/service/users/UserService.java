package com.solrilix.githubsdk.service.users;

import com.solrilix.githubsdk.model.User;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Users, and the user that a token signs in.
 */
public interface UserService {

    @GET("users/{user}")
    Single<Response<User>> getUser(@Path("user") String user);

    /**
     * The user that the authorization ("token " and the token) signs in.
     */
    @GET("user")
    Single<Response<User>> getAuthenticatedUser(@Header("Authorization") String authorization);
}
