/*
 * Writes a cross-reference source, made of a type string and an Issue, into a Parcel and reads it
 * back. The type has an int presence flag, while the issue is written as a nested parcelable, so a
 * whole Issue parcel is embedded inside this one.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_IssueEvent_CrossReferenceSource extends $AutoValue_IssueEvent_CrossReferenceSource {

    AutoValue_IssueEvent_CrossReferenceSource(
            String type,
            Issue issue) {
        super(
                type,
                issue);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (type() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(type());
        }
        // A null issue is encoded by writeParcelable itself, and readParcelable returns null for
        // it.
        dest.writeParcelable(issue(), flags);
    }

    public static final Parcelable.Creator<AutoValue_IssueEvent_CrossReferenceSource> CREATOR = new Parcelable.Creator<AutoValue_IssueEvent_CrossReferenceSource>() {
        @Override
        public AutoValue_IssueEvent_CrossReferenceSource createFromParcel(Parcel in) {
            // The type's flag and string are read first, then the issue, using Issue's class
            // loader to find its CREATOR.
            return new AutoValue_IssueEvent_CrossReferenceSource(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<Issue>readParcelable(Issue.class.getClassLoader()));
        }

        @Override
        public AutoValue_IssueEvent_CrossReferenceSource[] newArray(int size) {
            return new AutoValue_IssueEvent_CrossReferenceSource[size];
        }
    };
}
