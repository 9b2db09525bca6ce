/*
 * Lists events a page at a time: the subclass's loadData supplies each page, Pages asks for more
 * as the list reaches its end, and Rows draws each event as its actor's avatar and a line of text.
 * A tapped event opens IssuesViewActivity for issue and issue-comment payloads and
 * GistsViewActivity for gist payloads; otherwise it requests the event's repository and opens
 * RepositoryViewActivity with it. onCreateView builds the list and its pager anew, and
 * onDestroyView stops a page load still running.
 */
package com.github.melmenix.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.melmenix.android.ui.base.Pages;
import com.github.melmenix.android.ui.base.Requests;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.ui.gist.GistsViewActivity;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.payload.GistPayload;
import com.solrilix.githubsdk.model.payload.IssueCommentPayload;
import com.solrilix.githubsdk.model.payload.IssuesPayload;
import com.solrilix.githubsdk.service.repositories.RepositoryService;

import dagger.android.support.DaggerFragment;
import io.reactivex.Single;
import javax.inject.Inject;
import retrofit2.Response;

/**
 * The base of the lists of events: a row for each event, with its actor's avatar, its actor, type
 * and repository. Tapping an event opens its issue or gist, or else its repository.
 */
public abstract class NewsFragment extends DaggerFragment {

    /**
     * Dagger injects it before onCreateView, which hands it to Rows so that each row shows its
     * actor's avatar.
     */
    @Inject
    protected AvatarLoader avatars;

    /**
     * Set in onCreateView and disposed in onDestroyView.
     */
    private Pages<GitHubEvent> pages;

    /**
     * Requests a page of events.
     */
    protected abstract Single<Response<Page<GitHubEvent>>> loadData(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The row text is the actor's login, the event's type and, when there is one, the
        // repository, e.g. "user WatchEvent owner/repo", or just "user WatchEvent" for an event
        // with no repository.
        Rows<GitHubEvent> rows = new Rows<>(getContext(), avatars, GitHubEvent::actor, event ->
                event.actor().login() + " " + event.type()
                        + (event.repo() == null ? "" : " " + event.repo().repoWithUserName()));
        ListView list = rows.listView(this::open);
        // Pages becomes the list's scroll listener and asks loadData for each page it loads.
        pages = new Pages<>(list, rows, this::loadData);
        return list;
    }

    private void open(GitHubEvent event) {
        // The checks run in order, so an issue or gist payload wins over the repository; an event
        // with none of these payloads and no repository does nothing when tapped.
        if (event.payload() instanceof IssuesPayload) {
            open(IssuesViewActivity.class, "ISSUE", ((IssuesPayload) event.payload()).issue());
        } else if (event.payload() instanceof IssueCommentPayload) {
            open(IssuesViewActivity.class, "ISSUE", ((IssueCommentPayload) event.payload()).issue());
        } else if (event.payload() instanceof GistPayload) {
            open(GistsViewActivity.class, "GIST", ((GistPayload) event.payload()).gist());
        } else if (event.repo() != null) {
            // The full name is split on "/", e.g. "owner/repo" gives the owner and the repository
            // name, and the repository is requested in full before its screen opens.
            String[] name = event.repo().repoWithUserName().split("/");
            Requests.load(getContext(), ServiceGenerator.createService(getContext(), RepositoryService.class)
                    .getRepository(name[0], name[1]), repository ->
                    open(RepositoryViewActivity.class, "REPOSITORY", repository));
        }
    }

    private void open(Class<?> screen, String extra, Parcelable model) {
        // The extra's key is "com.github.melmenix.android.extra." followed by the given name, e.g.
        // ending in "ISSUE", so the opened screen reads the model under that key.
        startActivity(new Intent(getContext(), screen).putExtra("com.github.melmenix.android.extra." + extra, model));
    }

    @Override
    public void onDestroyView() {
        // Disposing a page load still under way keeps its callback from adding rows after the
        // list's view is gone.
        pages.dispose();
        super.onDestroyView();
    }
}
