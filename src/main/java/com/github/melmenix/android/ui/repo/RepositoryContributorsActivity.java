/*
 * Lists a repository's contributors page by page and opens a user's screen on tap. onCreate reads
 * the repository from the intent and builds the rows and the list. It then hands Pages the
 * contributors request for each page; onDestroy disposes Pages.
 */
package com.github.melmenix.android.ui.repo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.BaseActivity;
import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.ui.user.UserViewActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.service.repositories.RepositoryService;

import javax.inject.Inject;

/**
 * Lists a repository's contributors: a row for each, with its avatar, login and count of
 * contributions. Tapping one opens that user.
 */
public class RepositoryContributorsActivity extends BaseActivity {

    @Inject
    AvatarLoader avatars;

    private Pages<User> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Repository repository = getIntent().getParcelableExtra("com.github.melmenix.android.extra.REPOSITORY");
        // Without a repository the activity sets no content and pages stays null, which is why
        // onDestroy checks it.
        if (repository == null) {
            return;
        }
        setTitle(R.string.contributors);
        // The count chooses the plural form, and the login and the count fill the text; in
        // English, one contribution picks the singular form.
        Rows<User> rows = new Rows<>(this, avatars, user -> user, user -> getResources()
                .getQuantityString(R.plurals.contributions, user.contributions(), user.login(), user.contributions()));
        ListView list = rows.listView(user -> startActivity(new Intent(this, UserViewActivity.class)
                .putExtra("com.github.melmenix.android.extra.USER", user)));
        RepositoryService service = ServiceGenerator.createService(this, RepositoryService.class);
        // Only the page number varies; the owner and the name come from the repository read above.
        pages = new Pages<>(list, rows, page -> service.getContributors(repository.owner().login(),
                repository.name(), page));
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        if (pages != null) {
            pages.dispose();
        }
        super.onDestroy();
    }
}
