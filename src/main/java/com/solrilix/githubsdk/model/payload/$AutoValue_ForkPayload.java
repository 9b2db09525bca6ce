/*
 * Converts a fork payload, made of an event type and a forkee Repository, to and from a JSON
 * object with the keys type and forkee. fromJson gathers both keys in any order, discards any
 * other key, and builds an AutoValue_ForkPayload. toJson writes the two keys in that order and
 * leaves out any that is null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.Repository;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_ForkPayload extends $$AutoValue_ForkPayload {

	$AutoValue_ForkPayload(GitHubEventType type, Repository forkee) {
		super(type, forkee);
	}

	/**
	 * Moshi JSON adapter for ForkPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<ForkPayload> {
		/**
		 * type maps to case 0 and forkee to case 1 in fromJson, so the order here and the switch
		 * cases must change together.
		 */
		private static final String[] NAMES = {"type", "forkee"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<Repository> forkeeAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			forkeeAdapter = moshi.adapter(Repository.class);
		}

		@Override public ForkPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			Repository forkee = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: forkee = forkeeAdapter.fromJson(reader); break;
					// Any other key, such as an extra top-level field next to forkee, is read and
					// its value skipped so the loop can advance past it.
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_ForkPayload(type, forkee);
		}

		@Override public void toJson(JsonWriter writer, ForkPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			Repository forkee = object.forkee();
			if (forkee != null) {
				writer.name("forkee");
				forkeeAdapter.toJson(writer, forkee);
			}
			writer.endObject();
		}
	}
}
