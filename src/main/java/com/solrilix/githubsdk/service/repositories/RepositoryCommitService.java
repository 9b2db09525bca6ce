package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Commit;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The commits of a repository.
 */
public interface RepositoryCommitService {

    @GET("repos/{owner}/{repo}/commits/{ref}")
    Single<Response<Commit>> getCommit(@Path("owner") String owner, @Path("repo") String repo,
            @Path("ref") String ref);
}
