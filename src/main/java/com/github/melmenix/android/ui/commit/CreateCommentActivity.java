package com.github.melmenix.android.ui.commit;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Commit;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.request.repository.CreateCommitComment;
import com.solrilix.githubsdk.service.repositories.RepositoryCommitService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Writes a comment on a commit: opened with the commit and its repository.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {

    @Override
    protected Single<Response<GitHubComment>> send(String body) {
        Commit commit = getIntent().getParcelableExtra("com.github.melmenix.android.extra.COMMIT");
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        return ServiceGenerator.createService(this, RepositoryCommitService.class).createCommitComment(
                repository.owner().login(), repository.name(), commit.sha(), CreateCommitComment.create(body));
    }
}
