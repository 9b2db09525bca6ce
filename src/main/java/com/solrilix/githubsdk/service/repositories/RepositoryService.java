package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.Repository;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Repositories.
 */
public interface RepositoryService {

    @GET("repos/{owner}/{repo}")
    Single<Response<Repository>> getRepository(@Path("owner") String owner, @Path("repo") String repo);

    /**
     * The signed-in user's repositories.
     */
    @GET("user/repos")
    Single<Response<Page<Repository>>> getUserRepositories(@Query("page") long page);

    @GET("orgs/{org}/repos")
    Single<Response<Page<Repository>>> getOrganizationRepositories(@Path("org") String org,
            @Query("page") long page);
}
