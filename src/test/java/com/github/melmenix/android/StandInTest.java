package com.github.melmenix.android;

import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;

import org.junit.After;
import org.junit.Before;

import standin.GitHubStandIn;

/**
 * The base of the tests that run the app against the GitHub API stand-in: each test gets a new
 * stand-in, stopped after it, with the settings that the start points at it cleared.
 */
public abstract class StandInTest {

    protected GitHubStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = GitHubStandIn.start(0);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        System.clearProperty(ServiceGenerator.BASE_URL_PROPERTY);
        System.clearProperty(LoginActivity.WEB_URL_PROPERTY);
        System.clearProperty(AvatarLoader.GRAVATAR_URL_PROPERTY);
    }
}
