/*
 * Retrofit interface for notifications: one paged read and three writes. Each write returns a
 * Response<Void> without a body. The two PUT calls send a NotificationReadRequest as JSON: one
 * covers all threads, the other a single repository.
 */
package com.solrilix.githubsdk.service.activity;

import com.solrilix.githubsdk.model.NotificationThread;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.request.NotificationReadRequest;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The signed-in user's notifications.
 */
public interface NotificationService {

    /** The unread threads. */
    @GET("notifications")
    Single<Response<Page<NotificationThread>>> getNotifications(@Query("page") long page);

    /**
     * A PATCH with no body; the thread is named only by the string id in the path.
     */
    @PATCH("notifications/threads/{id}")
    Single<Response<Void>> markThreadRead(@Path("id") String id);

    @PUT("notifications")
    Single<Response<Void>> markNotificationsRead(@Body NotificationReadRequest request);

    /**
     * Takes the same request body as markNotificationsRead, limited by the owner and repo path
     * segments.
     */
    @PUT("repos/{owner}/{repo}/notifications")
    Single<Response<Void>> markRepositoryNotificationsRead(@Path("owner") String owner,
            @Path("repo") String repo, @Body NotificationReadRequest request);
}
