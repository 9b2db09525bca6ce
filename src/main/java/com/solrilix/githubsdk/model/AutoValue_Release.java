/*
 * Flattens a release into a Parcel and rebuilds it, covering seventeen fields in one order shared
 * by writeToParcel and createFromParcel. Strings, the id, the two booleans and both dates each
 * carry a leading int marker, 0 for a value and 1 for null. author is a nested Parcelable, and
 * assets is written as a list of ReleaseAsset items. Any change to the field order must be made on
 * both sides together.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * AutoValue implementation of {@link Release}.
 */
final class AutoValue_Release extends $AutoValue_Release {
    AutoValue_Release(String url, String name, String body, Long id,
            Boolean draft, Boolean prerelease, User author, List<ReleaseAsset> assets,
            String htmlUrl, String assetsUrl, String uploadUrl,
            String tarballUrl, String zipballUrl, String tagName,
            String targetCommitish, Date createdAt, Date publishedAt) {
        super(url, name, body, id, draft, prerelease, author, assets, htmlUrl, assetsUrl, uploadUrl,
                tarballUrl, zipballUrl, tagName, targetCommitish, createdAt, publishedAt);
    }

    /**
     * Parcelable implementation for {@link Release}.
     */
    public static final Parcelable.Creator<AutoValue_Release> CREATOR =
            new Parcelable.Creator<AutoValue_Release>() {
                @Override
                public AutoValue_Release createFromParcel(Parcel in) {
                    // The arguments are read in constructor order: url, name, body, id, draft,
                    // prerelease, author, assets, then the seven strings and two dates. Each
                    // marker read picks null or the value after it, and draft and prerelease turn
                    // their stored int into true only when it equals 1.
                    return new AutoValue_Release(
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readLong() : null,
                            (in.readInt() == 0) ? in.readInt() == 1 : null,
                            (in.readInt() == 0) ? in.readInt() == 1 : null,
                            (User) in.readParcelable(User.class.getClassLoader()),
                            in.readArrayList(ReleaseAsset.class.getClassLoader()),
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? in.readString() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                            (in.readInt() == 0) ? (Date) in.readSerializable() : null
                    );
                }

                @Override
                public AutoValue_Release[] newArray(int size) {
                    return new AutoValue_Release[size];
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
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        if (body() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(body());
        }
        // id is written as a long after the 0 marker, and a null id is just the marker 1.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(id());
        }
        // A Boolean needs two states plus null. true is written as 0 then 1, false as 0 then 0,
        // and null as the single int 1. The reader maps a stored 1 to true and any other value to
        // false.
        if (draft() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(draft() ? 1 : 0);
        }
        if (prerelease() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(prerelease() ? 1 : 0);
        }
        // author gets no marker, since writeParcelable records a null by itself.
        dest.writeParcelable(author(), flags);
        // writeList records the size and each element with its type. readArrayList rebuilds the
        // elements using ReleaseAsset's class loader, and a null list comes back as null.
        dest.writeList(assets());
        // The seven remaining strings (htmlUrl through targetCommitish) follow the same
        // marker-then-string scheme, in the same order the creator reads them.
        if (htmlUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(htmlUrl());
        }
        if (assetsUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(assetsUrl());
        }
        if (uploadUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uploadUrl());
        }
        if (tarballUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tarballUrl());
        }
        if (zipballUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(zipballUrl());
        }
        if (tagName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(tagName());
        }
        if (targetCommitish() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(targetCommitish());
        }
        // createdAt and publishedAt are stored through Java serialization and cast back to Date on
        // read.
        if (createdAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(createdAt());
        }
        if (publishedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(publishedAt());
        }
    }
}
