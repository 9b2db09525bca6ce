/*
 * Makes the gist request Parcelable. writeToParcel writes the file map, a presence marker with the
 * description, and the flag as an int, and CREATOR reads them back in that same order, so the two
 * must change together.
 */
package com.solrilix.githubsdk.model.request.gist;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrilix.githubsdk.model.GistFile;

import java.util.Map;

final class AutoValue_CreateGist extends $AutoValue_CreateGist {
   public static final Parcelable.Creator<AutoValue_CreateGist> CREATOR = new Parcelable.Creator<AutoValue_CreateGist>() {
      public AutoValue_CreateGist createFromParcel(Parcel in) {
         // Arguments are evaluated left to right, matching the write order: map, marker, optional
         // string, flag int. Marker 0 means a string follows and any other marker yields null;
         // only a flag of 1 reads as true.
         return 
        		 new AutoValue_CreateGist(in.readHashMap(GistFile.class.getClassLoader()), in.readInt() == 0 ? 
            in.readString(): null, in.readInt() == 1);
      }

      public AutoValue_CreateGist[] newArray(int size) {
         return new AutoValue_CreateGist[size];
      }
   };

   AutoValue_CreateGist(Map<String, GistFile> files, String description, Boolean isPublic) {
      super(files, description, isPublic);
   }

   public void writeToParcel(Parcel dest, int flags) {
	  dest.writeMap(this.files());

	   // A null description writes marker 1 and no string; a present one writes 0 followed by the
	   // text.
	   if (this.description() == null) {
		      dest.writeInt(1);
		   } else {
		      dest.writeInt(0);
		      dest.writeString(this.description());
		   }

      dest.writeInt(this.isPublic()?1:0);
   }

   public int describeContents() {
      return 0;
   }
}
