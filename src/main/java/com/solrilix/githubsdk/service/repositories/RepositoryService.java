package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Repository;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Repositories.
 */
public interface RepositoryService {

    @GET("repos/{owner}/{repo}")
    Single<Response<Repository>> getRepository(@Path("owner") String owner, @Path("repo") String repo);
}
