package com.solrilix.githubsdk.service.users;

import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The users that a user follows, and the users that follow a user.
 */
public interface UserFollowerService {

    @GET("users/{user}/followers")
    Single<Response<Page<User>>> getFollowers(@Path("user") String user, @Query("page") long page);

    @GET("users/{user}/following")
    Single<Response<Page<User>>> getFollowing(@Path("user") String user, @Query("page") long page);
}
