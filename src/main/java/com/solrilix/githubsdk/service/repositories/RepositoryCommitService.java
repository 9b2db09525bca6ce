package com.solrilix.githubsdk.service.repositories;

import com.solrilix.githubsdk.model.Commit;
import com.solrilix.githubsdk.model.CommitCompare;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.git.GitComment;
import com.solrilix.githubsdk.model.request.repository.CreateCommitComment;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The commits of a repository.
 */
public interface RepositoryCommitService {

    @GET("repos/{owner}/{repo}/commits/{ref}")
    Single<Response<Commit>> getCommit(@Path("owner") String owner, @Path("repo") String repo,
            @Path("ref") String ref);

    @GET("repos/{owner}/{repo}/commits/{ref}/comments")
    Single<Response<Page<GitComment>>> getCommitComments(@Path("owner") String owner,
            @Path("repo") String repo, @Path("ref") String ref, @Query("page") long page);

    /**
     * Comments on the commit; the answer is read as a GitHubComment (its id, body and author).
     */
    @POST("repos/{owner}/{repo}/commits/{sha}/comments")
    Single<Response<GitHubComment>> createCommitComment(@Path("owner") String owner,
            @Path("repo") String repo, @Path("sha") String sha, @Body CreateCommitComment comment);

    /**
     * The commits reachable from head and not from base, and their files.
     */
    @GET("repos/{owner}/{repo}/compare/{base}...{head}")
    Single<Response<CommitCompare>> compareCommits(@Path("owner") String owner,
            @Path("repo") String repo, @Path("base") String base, @Path("head") String head);
}
