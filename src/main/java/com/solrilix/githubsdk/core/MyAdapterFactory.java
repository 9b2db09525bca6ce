package com.solrilix.githubsdk.core;

import com.squareup.moshi.JsonAdapter;

/**
 * Moshi adapter factory for every model of the library; {@link AutoValueMoshi_MyAdapterFactory}
 * maps each model type to its own adapter.
 */
public abstract class MyAdapterFactory implements JsonAdapter.Factory {

    public static JsonAdapter.Factory create() {
        return new AutoValueMoshi_MyAdapterFactory();
    }
}
