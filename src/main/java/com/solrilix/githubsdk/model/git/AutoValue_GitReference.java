/*
 * Parcels GitReference values. writeToParcel writes ref and url, each behind an int presence
 * marker (0 present, 1 null), and then the nested entry as a Parcelable. CREATOR reads the same
 * three items in the same order.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_GitReference extends $AutoValue_GitReference {
  public static final Parcelable.Creator<AutoValue_GitReference> CREATOR = new Parcelable.Creator<AutoValue_GitReference>() {
    @Override
    @SuppressWarnings({"unchecked", "all"})
    public AutoValue_GitReference createFromParcel(Parcel in) {
      return new AutoValue_GitReference(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          (GitReferenceEntry) in.readParcelable(GitReferenceEntry.class.getClassLoader()));
    }

    @Override
    public AutoValue_GitReference[] newArray(int size) {
      return new AutoValue_GitReference[size];
    }
  };

  AutoValue_GitReference(
      final String ref,
      final String url,
      final GitReferenceEntry object) {
    super(ref, url, object);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (ref() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(ref());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    dest.writeParcelable(object(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
