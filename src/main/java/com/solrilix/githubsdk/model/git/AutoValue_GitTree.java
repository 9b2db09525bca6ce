/*
 * Lets GitTree values cross Parcel boundaries by writing sha, url, the entry list and the
 * truncated flag in one order, which CREATOR reads back in that same order.
 */
package com.solrilix.githubsdk.model.git;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_GitTree extends $AutoValue_GitTree {
  public static final Parcelable.Creator<AutoValue_GitTree> CREATOR = new Parcelable.Creator<AutoValue_GitTree>() {
    @Override
    @SuppressWarnings({"unchecked", "all"})
    public AutoValue_GitTree createFromParcel(Parcel in) {
      return new AutoValue_GitTree(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(GitTreeEntry.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() == 1 : null);
    }

    @Override
    public AutoValue_GitTree[] newArray(int size) {
      return new AutoValue_GitTree[size];
    }
  };

  AutoValue_GitTree(
      final String sha,
      final String url,
      final List<GitTreeEntry> tree,
      final Boolean truncated) {
    super(sha, url, tree, truncated);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (sha() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sha());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
    dest.writeList(tree());
    if (truncated() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(truncated() ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
