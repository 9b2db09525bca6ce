package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;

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
     * The users who committed to the repository, most commits first, each with its count.
     */
    @GET("repos/{owner}/{repo}/contributors")
    Single<Response<Page<User>>> getContributors(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    @GET("repos/{owner}/{repo}/branches")
    Single<Response<Page<Branch>>> getBranches(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    /**
     * The repository's tags, each a name and its commit, as a branch is.
     */
    @GET("repos/{owner}/{repo}/tags")
    Single<Response<Page<Branch>>> getTags(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    /**
     * The signed-in user's repositories.
     */
    @GET("user/repos")
    Single<Response<Page<Repository>>> getUserRepositories(@Query("page") long page);

    @GET("orgs/{org}/repos")
    Single<Response<Page<Repository>>> getOrganizationRepositories(@Path("org") String org,
            @Query("page") long page);
}
