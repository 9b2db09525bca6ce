/*
 * Abstract base for comments that carry a file path, position, line and commit id, plus body text,
 * author, timestamps, author association and reactions. It is not itself an AutoValue class:
 * annotated subclasses such as ReviewComment inherit these abstract getters, and AutoValue counts
 * inherited abstract getters among a subclass's properties.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.solrilix.githubsdk.core.FormattedTime;
import com.squareup.moshi.Json;

import java.util.Date;

/**
 * A comment placed at a position in a file of a commit.
 */
public abstract class PositionalCommentBase implements Parcelable {

    @Nullable
    public abstract Long id();

    @Nullable
    public abstract String body();

    @Nullable
    @Json(name = "body_html")
    public abstract String bodyHtml();

    @Nullable
    public abstract User user();

    @Nullable
    public abstract String url();

    @Nullable
    @Json(name = "html_url")
    public abstract String htmlUrl();

    @Nullable
    @Json(name = "created_at")
    @FormattedTime
    public abstract Date createdAt();

    @Nullable
    @Json(name = "updated_at")
    @FormattedTime
    public abstract Date updatedAt();

    @Nullable
    @Json(name = "author_association")
    public abstract AuthorAssociation authorAssociation();

    @Nullable
    public abstract Reactions reactions();

    @Nullable
    public abstract Integer position();

    @Nullable
    public abstract Integer line();

    @Nullable
    public abstract String path();

    @Nullable
    @Json(name = "commit_id")
    public abstract String commitId();

    /**
     * Self-typed builder: each setter returns B, the subclass's own builder type, so for a builder
     * X declared as extending Builder of X, a chain like id(1L).path(p) stays an X and can go on
     * to subclass setters and build.
     */
    public abstract static class Builder<B extends Builder<B>> {

        public abstract B id(Long id);

        public abstract B body(String body);

        public abstract B bodyHtml(String bodyHtml);

        public abstract B user(User user);

        public abstract B url(String url);

        public abstract B htmlUrl(String htmlUrl);

        public abstract B createdAt(Date createdAt);

        public abstract B updatedAt(Date updatedAt);

        public abstract B authorAssociation(AuthorAssociation authorAssociation);

        public abstract B reactions(Reactions reactions);

        public abstract B position(Integer position);

        public abstract B line(Integer line);

        public abstract B path(String path);

        public abstract B commitId(String commitId);
    }
}
