package com.github.melmenix.android.core.issue;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.issue.IssueRequest;
import com.solrilix.githubsdk.service.issues.IssueService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Single;
import javax.inject.Inject;
import javax.inject.Singleton;
import retrofit2.Response;

/**
 * Keeps the issues that the app loaded, and saves their changes.
 */
@Singleton
public class IssueStore {

    /** The issues, by "owner/repo#number". */
    private final Map<String, Issue> issues = new ConcurrentHashMap<>();

    @Inject
    public IssueStore() {
    }

    /**
     * The issue as last loaded, or null if it was not.
     */
    public Issue getIssue(Repository repository, int number) {
        return issues.get(key(repository, number));
    }

    /**
     * Requests the issue anew, and keeps the answer.
     */
    public Single<Response<Issue>> refreshIssue(Repository repository, int number) {
        return keep(repository, number, service().getIssue(repository.owner().login(), repository.name(), number));
    }

    /**
     * Saves the issue's fields that the request sets, and keeps the updated issue.
     */
    public Single<Response<Issue>> editIssue(Repository repository, int number, IssueRequest request) {
        return keep(repository, number,
                service().editIssue(repository.owner().login(), repository.name(), number, request));
    }

    /**
     * Saves the issue's fields given by name, a null among them clearing its field, and keeps the
     * updated issue.
     */
    public Single<Response<Issue>> editIssue(Repository repository, int number, Map<String, Object> fields) {
        return keep(repository, number,
                service().editIssue(repository.owner().login(), repository.name(), number, fields));
    }

    private Single<Response<Issue>> keep(Repository repository, int number, Single<Response<Issue>> request) {
        return request.doOnSuccess(response -> {
            if (response.isSuccessful()) {
                issues.put(key(repository, number), response.body());
            }
        });
    }

    private static IssueService service() {
        return ServiceGenerator.createService(null, IssueService.class);
    }

    private static String key(Repository repository, int number) {
        return repository.owner().login() + "/" + repository.name() + "#" + number;
    }
}
