package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Content;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The files of a repository.
 */
public interface RepositoryContentService {

    /**
     * The repository's readme, its content base64-encoded; 404 if it has none.
     */
    @GET("repos/{owner}/{repo}/readme")
    Single<Response<Content>> getReadme(@Path("owner") String owner, @Path("repo") String repo);
}
