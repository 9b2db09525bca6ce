package com.github.melmenix.android.util;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Loads users' avatars into image views.
 */
@Singleton
public class AvatarLoader {

    private final Context context;

    @Inject
    public AvatarLoader(Context context) {
        this.context = context;
    }
}
