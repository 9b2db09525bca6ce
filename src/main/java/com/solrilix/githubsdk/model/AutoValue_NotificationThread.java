/*
 * Writes a notification thread into a Parcel and reads it back. The thread holds a string id, a
 * repository, a subject, a reason enum, a url, an unread flag, and update and last-read times. The
 * repository and the subject travel as nested parcelables. The other six fields each get an int
 * presence flag. createFromParcel reads the eight values in the order writeToParcel writes them.
 */
package com.solrilix.githubsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_NotificationThread extends $AutoValue_NotificationThread {

    AutoValue_NotificationThread(
            String id,
            Repository repository,
            NotificationSubject subject,
            NotificationReason reason,
            String url,
            Boolean unread,
            Date updatedAt,
            Date lastReadAt) {
        super(
                id,
                repository,
                subject,
                reason,
                url,
                unread,
                updatedAt,
                lastReadAt);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptor is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(id());
        }
        // Repository and subject take no flag, because writeParcelable encodes null itself and
        // readParcelable returns null for it.
        dest.writeParcelable(repository(), flags);
        dest.writeParcelable(subject(), flags);
        if (reason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The reason is stored by constant name, and NotificationReason.valueOf throws
            // IllegalArgumentException if that constant no longer exists.
            dest.writeString(reason().name());
        }
        if (url() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(url());
        }
        if (unread() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // The unread Boolean has three encodings: null is 1; true is 0 then 1; false is 0 then
            // 0.
            dest.writeInt(unread() ? 1 : 0);
        }
        if (updatedAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(updatedAt());
        }
        if (lastReadAt() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // lastReadAt can be null on its own, for example when nothing has been read, and only
            // its flag is written then.
            dest.writeSerializable(lastReadAt());
        }
    }

    public static final Parcelable.Creator<AutoValue_NotificationThread> CREATOR = new Parcelable.Creator<AutoValue_NotificationThread>() {
        @Override
        public AutoValue_NotificationThread createFromParcel(Parcel in) {
            // The arguments are read left to right to mirror writeToParcel; each flag of 0 is
            // followed by a value read, and any other flag yields null.
            return new AutoValue_NotificationThread(
                    in.readInt() == 0 ? in.readString() : null,
                    in.<Repository>readParcelable(Repository.class.getClassLoader()),
                    in.<NotificationSubject>readParcelable(NotificationSubject.class.getClassLoader()),
                    in.readInt() == 0 ? NotificationReason.valueOf(in.readString()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readInt() == 1 : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null,
                    in.readInt() == 0 ? (java.util.Date) in.readSerializable() : null);
        }

        @Override
        public AutoValue_NotificationThread[] newArray(int size) {
            // Typed array creation required by the Parcelable contract.
            return new AutoValue_NotificationThread[size];
        }
    };
}
