/*
 * Lets a wiki-event payload, made of its type and a list of pages, go through an Android Parcel.
 * The type uses a 0/1 null flag plus its enum name, and the pages go as a Parcel list.
 */
package com.solrilix.githubsdk.model.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.GitHubWikiPage;

import java.util.List;

final class AutoValue_GollumPayload extends $AutoValue_GollumPayload {

    public static final Parcelable.Creator<AutoValue_GollumPayload> CREATOR
            = new Parcelable.Creator<AutoValue_GollumPayload>() {
        @Override
        public AutoValue_GollumPayload createFromParcel(Parcel in) {
            // readArrayList loads values through the GitHubWikiPage class loader. A non-null
            // rebuilt list is an ArrayList whatever list type was written.
            return new AutoValue_GollumPayload(
                    in.readInt() == 0 ? GitHubEventType.valueOf(in.readString()) : null,
                    in.readArrayList(GitHubWikiPage.class.getClassLoader()));
        }

        @Override
        public AutoValue_GollumPayload[] newArray(int size) {
            return new AutoValue_GollumPayload[size];
        }
    };

    AutoValue_GollumPayload(
            GitHubEventType type,
            List<GitHubWikiPage> pages) {
        super(type, pages);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type().name());
        }
        // writeList handles a null list, which reads back as null, and writes each element
        // according to its value type.
        dest.writeList(pages());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
