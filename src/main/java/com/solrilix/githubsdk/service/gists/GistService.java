package com.solrilix.githubsdk.service.gists;

import com.solrilix.githubsdk.model.Gist;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Gists.
 */
public interface GistService {

    @GET("gists/{id}")
    Single<Response<Gist>> getGist(@Path("id") String id);
}
