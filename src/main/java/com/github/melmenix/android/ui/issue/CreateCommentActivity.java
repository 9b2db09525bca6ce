package com.github.melmenix.android.ui.issue;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.service.issues.IssueService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Writes a comment on an issue: opened with the issue and its repository.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {

    @Override
    protected Single<Response<GitHubComment>> send(String body) {
        Issue issue = getIntent().getParcelableExtra("com.github.melmenix.android.extra.ISSUE");
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        return ServiceGenerator.createService(this, IssueService.class).createComment(repository.owner().login(),
                repository.name(), issue.number(), CommentRequest.builder().body(body).build());
    }
}
