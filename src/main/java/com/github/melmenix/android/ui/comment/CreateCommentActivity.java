package com.github.melmenix.android.ui.comment;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.service.users.UserService;

import javax.inject.Inject;

import io.reactivex.Single;
import retrofit2.Response;

/**
 * The base of the screens that write or edit a comment (on an issue, a gist or a commit): it hosts
 * {@link RawCommentFragment}, the comment's text field, with the signed-in user's avatar beside it,
 * and its menu's Send sends the text. An empty text is refused with a message, and nothing is sent.
 * <p>
 * A subclass gives only its request, in {@link #send(String)}. The screen is opened with the model
 * that it comments on in its usual extra (ISSUE, GIST, COMMIT with REPOSITORY…); an edit screen also
 * with the comment in the extra {@code "com.github.melmenix.android.extra.COMMENT"}
 * ({@link #getComment()}), whose text the field starts with. Once the request succeeds, the screen
 * finishes with {@code RESULT_OK} and the created or edited comment in its result's COMMENT extra; a
 * failed one shows a message and leaves the screen open.
 */
public abstract class CreateCommentActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;

    private RawCommentFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_comment);
        fragment = (RawCommentFragment) getSupportFragmentManager().findFragmentById(R.id.raw_comment);
        if (fragment == null) {
            GitHubComment comment = getComment();
            fragment = RawCommentFragment.newInstance(comment == null ? null : comment.body());
            getSupportFragmentManager().beginTransaction().add(R.id.raw_comment, fragment).commit();
        }
        String login = AccountManager.get(this).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE)[0].name;
        Requests.load(this, ServiceGenerator.createService(this, UserService.class).getUser(login),
                user -> avatars.bind(findViewById(R.id.avatar), user));
    }

    /**
     * The request that sends the comment's text: creates the comment, or edits it.
     */
    protected abstract Single<Response<GitHubComment>> send(String body);

    /**
     * The comment that an edit screen edits; null on a screen that writes a new one.
     */
    protected GitHubComment getComment() {
        return getIntent().getParcelableExtra("com.github.melmenix.android.extra.COMMENT");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comment, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.send) {
            return super.onOptionsItemSelected(item);
        }
        String body = fragment.getText();
        if (body.trim().isEmpty()) {
            Toast.makeText(this, R.string.comment_empty, Toast.LENGTH_LONG).show();
        } else {
            Requests.load(this, send(body), comment -> {
                setResult(RESULT_OK, new Intent().putExtra("com.github.melmenix.android.extra.COMMENT", comment));
                finish();
            });
        }
        return true;
    }
}
