package com.solrilix.githubsdk.service.oauth;

import com.solrilix.githubsdk.model.GitHubToken;
import com.solrilix.githubsdk.model.request.RequestToken;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * GitHub's OAuth sign-in, on GitHub's web host rather than its API.
 */
public interface OAuthService {

    /**
     * Exchanges the code that the authorize page gave for a token.
     *
     * @param url the web host's "login/oauth/access_token"
     */
    @POST
    @Headers("Accept: application/json")
    Single<Response<GitHubToken>> getToken(@Url String url, @Body RequestToken request);
}
