package com.github.melmenix.android.core.gist;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.request.gist.CreateGist;
import com.solrilix.githubsdk.service.gists.GistService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import javax.inject.Inject;
import javax.inject.Singleton;
import retrofit2.Response;

/**
 * Keeps the gists that the app loaded, and saves their changes.
 */
@Singleton
public class GistStore {

    /** The gists, by id. */
    private final Map<String, Gist> gists = new ConcurrentHashMap<>();

    @Inject
    public GistStore() {
    }

    /**
     * The gist as last loaded, or null if it was not.
     */
    public Gist getGist(String id) {
        return gists.get(id);
    }

    /**
     * Requests a page of the signed-in user's starred gists, and keeps them.
     */
    public Single<Response<Page<Gist>>> getStarredGists(int page) {
        return keepPage(service().getStarredGists(page));
    }

    /**
     * Requests a page of the public gists, and keeps them.
     */
    public Single<Response<Page<Gist>>> getPublicGists(int page) {
        return keepPage(service().getPublicGists(page));
    }

    /**
     * Requests the gist anew, and keeps the answer.
     */
    public Single<Response<Gist>> refreshGist(String id) {
        return keep(service().getGist(id));
    }

    /**
     * Creates the gist, and keeps it.
     */
    public Single<Response<Gist>> createGist(CreateGist gist) {
        return keep(service().createGist(gist));
    }

    private Single<Response<Gist>> keep(Single<Response<Gist>> request) {
        return request.doOnSuccess(response -> {
            if (response.isSuccessful()) {
                gists.put(response.body().id(), response.body());
            }
        });
    }

    private Single<Response<Page<Gist>>> keepPage(Single<Response<Page<Gist>>> request) {
        return request.doOnSuccess(response -> {
            if (response.isSuccessful()) {
                for (Gist gist : response.body().items()) {
                    gists.put(gist.id(), gist);
                }
            }
        });
    }

    private static GistService service() {
        return ServiceGenerator.createService(null, GistService.class);
    }
}
