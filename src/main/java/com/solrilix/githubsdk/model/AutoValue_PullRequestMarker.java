/*
 * Parcels one side of a pull request: ref, label, repo, sha and user, written and read back in
 * that order. The three strings use a leading int marker, 0 for present and 1 for null. The
 * repository and user go in as nested Parcelables.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AutoValue implementation of {@link PullRequestMarker}.
 */
final class AutoValue_PullRequestMarker extends $AutoValue_PullRequestMarker {
    AutoValue_PullRequestMarker(String ref, String label, Repository repo,
            String sha, User user) {
        super(ref, label, repo, sha, user);
    }

    /**
     * Parcelable implementation for {@link PullRequestMarker}.
     */
    public static final Parcelable.Creator<AutoValue_PullRequestMarker> CREATOR =
            new Parcelable.Creator<AutoValue_PullRequestMarker>() {
                @Override
                public AutoValue_PullRequestMarker createFromParcel(Parcel in) {
                    // If ref is set and label is null, the writer emitted 0, the ref, then 1. The
                    // reader consumes exactly those and passes null for label before moving on to
                    // repo.
                    return new AutoValue_PullRequestMarker(
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (Repository) in.readParcelable(Repository.class.getClassLoader()),
                            (in.readInt() == 0) ? in.readString() : null,
                            (User) in.readParcelable(User.class.getClassLoader())
                    );
                }

                @Override
                public AutoValue_PullRequestMarker[] newArray(int size) {
                    return new AutoValue_PullRequestMarker[size];
                }
            };

    /**
     * Returns 0 because no file descriptors are flattened.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ref() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(ref());
        }
        if (label() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(label());
        }
        // repo and user take no marker because writeParcelable stores null on its own.
        dest.writeParcelable(repo(), flags);
        if (sha() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(sha());
        }
        dest.writeParcelable(user(), flags);
    }
}
