package com.github.melmenix.android.ui.issue;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.service.issues.IssueService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Edits a comment on an issue: opened with the issue, its repository and the comment.
 */
public class EditCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {

    @Override
    protected Single<Response<GitHubComment>> send(String body) {
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        return ServiceGenerator.createService(this, IssueService.class).editComment(repository.owner().login(),
                repository.name(), getComment().id(), CommentRequest.builder().body(body).build());
    }
}
