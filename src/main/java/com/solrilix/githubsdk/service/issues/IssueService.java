package com.solrilix.githubsdk.service.issues;

import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.Milestone;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.model.request.issue.IssueRequest;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import retrofit2.http.Query;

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

    /**
     * The signed-in user's issues for the filter (assigned, created, mentioned or subscribed).
     */
    @GET("issues")
    Single<Response<Page<Issue>>> getIssues(@Query("filter") String filter, @Query("sort") String sort,
            @Query("direction") String direction, @Query("page") long page);

    /**
     * The repository's issues in the state (open or closed) with the label, in the milestone (its
     * number) and assigned to the login; each left out when null.
     */
    @GET("repos/{owner}/{repo}/issues")
    Single<Response<Page<Issue>>> getIssues(@Path("owner") String owner, @Path("repo") String repo,
            @Query("state") String state, @Query("labels") String labels, @Query("milestone") String milestone,
            @Query("assignee") String assignee, @Query("page") long page);

    @PATCH("repos/{owner}/{repo}/issues/{number}")
    Single<Response<Issue>> editIssue(@Path("owner") String owner, @Path("repo") String repo,
            @Path("number") long number, @Body IssueRequest request);

    /**
     * Edits the fields given by name. An {@link IssueRequest} leaves out the fields it has no value
     * for, while GitHub clears a milestone only on {@code "milestone": null}, which this sends.
     */
    @PATCH("repos/{owner}/{repo}/issues/{number}")
    Single<Response<Issue>> editIssue(@Path("owner") String owner, @Path("repo") String repo,
            @Path("number") long number, @Body Map<String, Object> fields);

    @GET("repos/{owner}/{repo}/labels")
    Single<Response<Page<Label>>> getLabels(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    @GET("repos/{owner}/{repo}/milestones")
    Single<Response<Page<Milestone>>> getMilestones(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    @GET("repos/{owner}/{repo}/assignees")
    Single<Response<Page<User>>> getAssignees(@Path("owner") String owner, @Path("repo") String repo,
            @Query("page") long page);

    @GET("repos/{owner}/{repo}/issues/{number}/comments")
    Single<Response<Page<GitHubComment>>> getComments(@Path("owner") String owner, @Path("repo") String repo,
            @Path("number") long number, @Query("page") long page);

    @POST("repos/{owner}/{repo}/issues")
    Single<Response<Issue>> createIssue(@Path("owner") String owner, @Path("repo") String repo,
            @Body IssueRequest request);

    @POST("repos/{owner}/{repo}/issues/{number}/comments")
    Single<Response<GitHubComment>> createComment(@Path("owner") String owner, @Path("repo") String repo,
            @Path("number") long number, @Body CommentRequest request);

    @PATCH("repos/{owner}/{repo}/issues/comments/{id}")
    Single<Response<GitHubComment>> editComment(@Path("owner") String owner, @Path("repo") String repo,
            @Path("id") long id, @Body CommentRequest request);

    @DELETE("repos/{owner}/{repo}/issues/comments/{id}")
    Single<Response<Void>> deleteComment(@Path("owner") String owner, @Path("repo") String repo,
            @Path("id") long id);
}
