package com.github.melmenix.android.ui.gist;

import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.service.gists.GistService;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Writes a comment on a gist: opened with the gist.
 */
public class CreateCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {

    @Override
    protected Single<Response<GitHubComment>> send(String body) {
        Gist gist = getIntent().getParcelableExtra("com.github.melmenix.android.extra.GIST");
        return ServiceGenerator.createService(this, GistService.class).createComment(gist.id(), CommentRequest.builder().body(body).build());
    }
}
