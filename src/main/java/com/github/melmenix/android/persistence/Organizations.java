package com.github.melmenix.android.persistence;

import javax.inject.Inject;

/**
 * The signed-in user and the organizations it belongs to.
 */
public class Organizations {

    @Inject
    public Organizations() {
    }
}
