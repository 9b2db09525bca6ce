package com.github.melmenix.android.core.issue;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the issues that the app loaded, and saves their changes.
 */
@Singleton
public class IssueStore {

    @Inject
    public IssueStore() {
    }
}
