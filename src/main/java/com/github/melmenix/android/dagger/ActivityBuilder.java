/*
 * Declares a Dagger injector for each activity through ContributesAndroidInjector, adding the
 * module of fragments that the activity hosts where it has one. AppComponent installs this module,
 * so each activity listed here can inject itself. The comment-writing activities of commits, gists
 * and issues all share CreateCommentFragmentProvider. CreateCommentActivity and
 * EditCommentActivity exist under more than one package, so they are written with full package
 * names, since only one class of each simple name can be imported; each of these classes still
 * gets its own injector.
 */
package com.github.melmenix.android.dagger;

import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.accounts.LoginWebViewActivity;
import com.github.melmenix.android.ui.MainActivity;
import com.github.melmenix.android.ui.commit.CommitCompareViewActivity;
import com.github.melmenix.android.ui.commit.CommitViewActivity;
import com.github.melmenix.android.ui.gist.CreateGistActivity;
import com.github.melmenix.android.ui.gist.GistFilesViewActivity;
import com.github.melmenix.android.ui.gist.GistsViewActivity;
import com.github.melmenix.android.ui.issue.EditIssueActivity;
import com.github.melmenix.android.ui.issue.EditIssuesFilterActivity;
import com.github.melmenix.android.ui.issue.FiltersViewActivity;
import com.github.melmenix.android.ui.issue.IssueBrowseActivity;
import com.github.melmenix.android.ui.issue.IssueSearchActivity;
import com.github.melmenix.android.ui.issue.IssuesViewActivity;
import com.github.melmenix.android.ui.notification.NotificationActivity;
import com.github.melmenix.android.ui.repo.RepositoryContributorsActivity;
import com.github.melmenix.android.ui.repo.RepositoryViewActivity;
import com.github.melmenix.android.ui.search.SearchActivity;
import com.github.melmenix.android.ui.user.UriLauncherActivity;
import com.github.melmenix.android.ui.user.UserViewActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Registers every activity's injector; each activity's FragmentProvider registers the fragments
 * it hosts.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * An activity that asks to be injected but has no method here finds no injector factory for
     * its class and fails, so each new injected activity needs one.
     */
    @ContributesAndroidInjector(modules = CommitCompareViewFragmentProvider.class)
    abstract CommitCompareViewActivity commitCompareViewActivity();

    @ContributesAndroidInjector(modules = CommitViewFragmentProvider.class)
    abstract CommitViewActivity commitViewActivity();

    /**
     * The commit package's CreateCommentActivity; the gist and issue classes of the same name
     * below are separate classes with separate injectors.
     */
    @ContributesAndroidInjector(modules = CreateCommentFragmentProvider.class)
    abstract com.github.melmenix.android.ui.commit.CreateCommentActivity createCommitCommentActivity();

    /**
     * No fragment module is added for this activity.
     */
    @ContributesAndroidInjector
    abstract CreateGistActivity createGistActivity();

    @ContributesAndroidInjector(modules = CreateCommentFragmentProvider.class)
    abstract com.github.melmenix.android.ui.gist.CreateCommentActivity createGistCommentActivity();

    @ContributesAndroidInjector(modules = CreateCommentFragmentProvider.class)
    abstract com.github.melmenix.android.ui.issue.CreateCommentActivity createIssueCommentActivity();

    /**
     * Editing a gist comment reuses the comment-creating fragment module, as editing an issue
     * comment does below.
     */
    @ContributesAndroidInjector(modules = CreateCommentFragmentProvider.class)
    abstract com.github.melmenix.android.ui.gist.EditCommentActivity editGistCommentActivity();

    @ContributesAndroidInjector
    abstract EditIssueActivity editIssueActivity();

    @ContributesAndroidInjector(modules = CreateCommentFragmentProvider.class)
    abstract com.github.melmenix.android.ui.issue.EditCommentActivity editIssueCommentActivity();

    @ContributesAndroidInjector
    abstract EditIssuesFilterActivity editIssuesFilterActivity();

    @ContributesAndroidInjector(modules = FiltersViewFragmentProvider.class)
    abstract FiltersViewActivity filtersViewActivity();

    @ContributesAndroidInjector(modules = GistFilesViewFragmentProvider.class)
    abstract GistFilesViewActivity gistFilesViewActivity();

    @ContributesAndroidInjector(modules = GistsViewFragmentProvider.class)
    abstract GistsViewActivity gistsViewActivity();

    @ContributesAndroidInjector(modules = IssueBrowseFragmentProvider.class)
    abstract IssueBrowseActivity issueBrowseActivity();

    @ContributesAndroidInjector(modules = IssueSearchFragmentProvider.class)
    abstract IssueSearchActivity issueSearchActivity();

    @ContributesAndroidInjector(modules = IssuesViewFragmentProvider.class)
    abstract IssuesViewActivity issuesViewActivity();

    /**
     * Neither sign-in activity has a fragment module.
     */
    @ContributesAndroidInjector
    abstract LoginActivity loginActivity();

    @ContributesAndroidInjector
    abstract LoginWebViewActivity loginWebViewActivity();

    /**
     * Each FragmentProvider named here is in this package, and it is installed only in its own
     * activity's subcomponent, so its fragment injectors are reachable only from that activity.
     */
    @ContributesAndroidInjector(modules = MainFragmentProvider.class)
    abstract MainActivity mainActivity();

    @ContributesAndroidInjector(modules = NotificationFragmentProvider.class)
    abstract NotificationActivity notificationActivity();

    @ContributesAndroidInjector(modules = RepositoryContributorsFragmentProvider.class)
    abstract RepositoryContributorsActivity repositoryContributorsActivity();

    @ContributesAndroidInjector(modules = RepositoryViewFragmentProvider.class)
    abstract RepositoryViewActivity repositoryViewActivity();

    @ContributesAndroidInjector(modules = SearchActivityFragmentProvider.class)
    abstract SearchActivity searchActivity();

    @ContributesAndroidInjector
    abstract UriLauncherActivity uriLauncherActivity();

    @ContributesAndroidInjector(modules = UserViewFragmentProvider.class)
    abstract UserViewActivity userViewActivity();
}
