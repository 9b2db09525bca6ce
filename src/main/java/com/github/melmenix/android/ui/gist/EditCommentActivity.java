package com.github.melmenix.android.ui.gist;

import com.solrilix.githubsdk.model.GitHubComment;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * Edits a comment on a gist.
 */
public class EditCommentActivity extends com.github.melmenix.android.ui.comment.CreateCommentActivity {

    /**
     * Sends nothing yet: this screen's request is still to be written.
     */
    @Override
    protected Single<Response<GitHubComment>> send(String body) {
        return Single.error(new UnsupportedOperationException(getClass().getName()));
    }
}
