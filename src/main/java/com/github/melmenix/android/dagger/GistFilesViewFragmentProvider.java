package com.github.melmenix.android.dagger;

/**
 * The fragments that its activity hosts.
 */
@dagger.Module
interface GistFilesViewFragmentProvider {}
