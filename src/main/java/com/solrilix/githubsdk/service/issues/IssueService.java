package com.solrilix.githubsdk.service.issues;

import com.solrilix.githubsdk.model.Issue;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * The issues of a repository.
 */
public interface IssueService {

    @GET("repos/{owner}/{repo}/issues/{number}")
    Single<Response<Issue>> getIssue(@Path("owner") String owner, @Path("repo") String repo,
            @Path("number") long number);

    /** The issue at its API URL, such as a notification's subject's. */
    @GET
    Single<Response<Issue>> getIssue(@Url String url);
}
