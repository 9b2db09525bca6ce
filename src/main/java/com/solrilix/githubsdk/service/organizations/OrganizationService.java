package com.solrilix.githubsdk.service.organizations;

import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.User;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Organizations.
 */
public interface OrganizationService {

    /**
     * The organizations that the signed-in user belongs to.
     */
    @GET("user/orgs")
    Single<Response<Page<User>>> getMyOrganizations(@Query("page") long page);
}
