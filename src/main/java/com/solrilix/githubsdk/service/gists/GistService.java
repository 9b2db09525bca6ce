/*
 * Retrofit interface for gists and their comments. Reads return Page wrappers and take a page
 * query, while writes POST or PATCH JSON bodies, and every method returns a Single of the full
 * Response. Gist ids are strings and comment ids are longs, so editComment takes one of each.
 */
package com.solrilix.githubsdk.service.gists;

import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.model.request.gist.CreateGist;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Gists.
 */
public interface GistService {

    /**
     * Reads a single gist by its string id, without paging.
     */
    @GET("gists/{id}")
    Single<Response<Gist>> getGist(@Path("id") String id);

    /** The signed-in user's starred gists. */
    @GET("gists/starred")
    Single<Response<Page<Gist>>> getStarredGists(@Query("page") long page);

    /** Everyone's public gists, newest first. */
    @GET("gists/public")
    Single<Response<Page<Gist>>> getPublicGists(@Query("page") long page);

    /**
     * The response body is read as the Gist the server returns for the new gist.
     */
    @POST("gists")
    Single<Response<Gist>> createGist(@Body CreateGist gist);

    /**
     * Pages through a gist's comments, using the same string id as getGist.
     */
    @GET("gists/{id}/comments")
    Single<Response<Page<GitHubComment>>> getComments(@Path("id") String id, @Query("page") long page);

    @POST("gists/{id}/comments")
    Single<Response<GitHubComment>> createComment(@Path("id") String id, @Body CommentRequest comment);

    /**
     * The comment id goes into the path and the new text into the body; createComment and
     * editComment share the CommentRequest type.
     */
    @PATCH("gists/{id}/comments/{comment}")
    Single<Response<GitHubComment>> editComment(@Path("id") String id, @Path("comment") long comment,
            @Body CommentRequest body);
}
