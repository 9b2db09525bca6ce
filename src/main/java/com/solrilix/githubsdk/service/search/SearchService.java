/*
 * Retrofit interface for the three search endpoints. Each sends only the q query, so any
 * qualifiers must go inside that string. Results come wrapped in SearchPage rather than Page, and
 * no page parameter is sent.
 */
package com.solrilix.githubsdk.service.search;

import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.SearchPage;
import com.solrilix.githubsdk.model.User;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Searches repositories, users and issues.
 */
public interface SearchService {

    @GET("search/repositories")
    Single<Response<SearchPage<Repository>>> searchRepositories(@Query("q") String query);

    @GET("search/users")
    Single<Response<SearchPage<User>>> searchUsers(@Query("q") String query);

    @GET("search/issues")
    Single<Response<SearchPage<Issue>>> searchIssues(@Query("q") String query);
}
