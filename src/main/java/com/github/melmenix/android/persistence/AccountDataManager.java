package com.github.melmenix.android.persistence;

import javax.inject.Inject;

/**
 * Reads the signed-in account's cached data: its organizations, repositories and issue filters.
 */
public class AccountDataManager {

    @Inject
    public AccountDataManager() {
    }
}
