/*
 * Public contract for a gist-creation request: three accessors, plus static factories for a
 * builder and for a Moshi adapter, both returning the concrete nested classes. Callers must set
 * files and isPublic before build; description is optional.
 */
package com.solrilix.githubsdk.model.request.gist;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.solrilix.githubsdk.model.GistFile;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

@AutoValue
public abstract class CreateGist implements Parcelable {

	@NonNull
	public abstract Map<String, GistFile> files();

	@Nullable
	public abstract String description();

	@Json(name = "public")
	public abstract Boolean isPublic();

	public static Builder builder() {
		return new AutoValue_CreateGist.Builder();
	}

	/**
	 * Each call creates a fresh adapter that looks up its three field adapters from the given
	 * Moshi instance.
	 */
	public static JsonAdapter<CreateGist> jsonAdapter(Moshi moshi) {
		return new AutoValue_CreateGist.MoshiJsonAdapter(moshi);
	}

	public static abstract class Builder {

		public abstract Builder files(@NonNull Map<String, GistFile> files);

		public abstract Builder description(@Nullable String description);

		public abstract Builder isPublic(@Nullable Boolean isPublic);

		public abstract CreateGist build();
	}
}
