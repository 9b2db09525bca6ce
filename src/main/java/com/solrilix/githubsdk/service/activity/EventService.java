/*
 * Retrofit interface for event feeds. Each method fills the path from its arguments and adds page
 * as a query. It returns a Single that emits the whole Response, so callers can read the status
 * and headers as well as the parsed Page.
 */
package com.solrilix.githubsdk.service.activity;

import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The events of users and repositories.
 */
public interface EventService {

    /**
     * Events the user received, as opposed to the user's own events read by getUserEvents.
     */
    @GET("users/{user}/received_events")
    Single<Response<Page<GitHubEvent>>> getReceivedEvents(@Path("user") String user, @Query("page") long page);

    @GET("users/{user}/events")
    Single<Response<Page<GitHubEvent>>> getUserEvents(@Path("user") String user, @Query("page") long page);

    /**
     * The repository is named by two path segments, owner and repo.
     */
    @GET("repos/{owner}/{repo}/events")
    Single<Response<Page<GitHubEvent>>> getRepositoryEvents(@Path("owner") String owner,
            @Path("repo") String repo, @Query("page") long page);
}
