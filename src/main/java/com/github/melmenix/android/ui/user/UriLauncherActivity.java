/*
 * Turns a github.com or gist.github.com link into the screen that shows it. onCreate asks
 * intentFor for a pending intent. intentFor matches the host and the path segments and, through
 * open, fetches the model that the target screen needs and puts it into the intent as an extra.
 * The request runs on an IO thread and its result comes back on the main thread, where the screen
 * is started and this activity finishes. An unmatched link or a failed request shows a message and
 * finishes instead.
 */
package com.github.melmenix.android.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.commit.CommitViewActivity;
import com.github.melmenix.android.ui.gist.GistsViewActivity;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.service.gists.GistService;
import com.solrilix.githubsdk.service.issues.IssueService;
import com.solrilix.githubsdk.service.repositories.RepositoryCommitService;
import com.solrilix.githubsdk.service.repositories.RepositoryService;
import com.solrilix.githubsdk.service.users.UserService;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Opens the screen of a github.com link to a user, a repository, an issue, a commit or a gist;
 * refuses any other link with a message.
 */
public class UriLauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        // An intent with no link is handled like an unmatched link, so the message is formatted
        // with a null.
        Single<Intent> target = uri == null ? null : intentFor(uri);
        if (target == null) {
            refuse(getString(R.string.link_refused, uri));
            return;
        }
        // The network call must run off the main thread, while startActivity and the toast need
        // the main thread again.
        target.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    startActivity(intent);
                    // Finishing leaves only the target screen, so going back does not return to
                    // this empty activity.
                    finish();
                }, error -> refuse(getString(R.string.load_failed, error.getMessage())));
    }

    private void refuse(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * The intent of the link's screen, with the model it shows, or null for another link.
     */
    private Single<Intent> intentFor(Uri uri) {
        List<String> path = uri.getPathSegments();
        // A gist link may be /id or /owner/id; in both the last segment is the gist id, e.g.
        // /octocat/123 fetches gist 123.
        if ("gist.github.com".equals(uri.getHost()) && (path.size() == 1 || path.size() == 2)) {
            return open(GistsViewActivity.class, "GIST", ServiceGenerator.createService(this,
                    GistService.class).getGist(path.get(path.size() - 1)));
        }
        if (!"github.com".equals(uri.getHost())) {
            return null;
        }
        // A link such as github.com/name opens that user.
        if (path.size() == 1) {
            return open(UserViewActivity.class, "USER",
                    ServiceGenerator.createService(this, UserService.class).getUser(path.get(0)));
        }
        // A link such as github.com/owner/repo opens that repository.
        if (path.size() == 2) {
            return open(RepositoryViewActivity.class, "REPOSITORY", ServiceGenerator.createService(this,
                    RepositoryService.class).getRepository(path.get(0), path.get(1)));
        }
        // The number must be all digits before it is parsed, e.g. /owner/repo/issues/42 loads
        // issue 42.
        if (path.size() == 4 && path.get(2).equals("issues") && path.get(3).matches("\\d+")) {
            return open(IssuesViewActivity.class, "ISSUE", ServiceGenerator.createService(this,
                    IssueService.class).getIssue(path.get(0), path.get(1), Long.parseLong(path.get(3))));
        }
        // The commit screen also needs the repository, so the commit request and the repository
        // request are zipped and the repository's body is added to the commit's intent. If either
        // request fails, the whole link fails.
        if (path.size() == 4 && path.get(2).equals("commit")) {
            return open(CommitViewActivity.class, "COMMIT", ServiceGenerator.createService(this,
                    RepositoryCommitService.class).getCommit(path.get(0), path.get(1), path.get(3)))
                    .zipWith(ServiceGenerator.createService(this, RepositoryService.class).getRepository(
                            path.get(0), path.get(1)), (intent, repository) -> intent.putExtra(
                            "com.github.melmenix.android.extra.REPOSITORY", Requests.body(repository)));
        }
        // Every other path shape is refused, e.g. three segments, or /owner/repo/pull/1.
        return null;
    }

    private Single<Intent> open(Class<?> screen, String extra,
            Single<? extends Response<? extends Parcelable>> request) {
        // The extra's name is the common prefix plus the given suffix, e.g. "USER" gives the name
        // that UserViewActivity reads; its value is the model that Requests.body takes from the
        // response.
        return request.map(response -> new Intent(this, screen)
                .putExtra("com.github.melmenix.android.extra." + extra, Requests.body(response)));
    }
}
