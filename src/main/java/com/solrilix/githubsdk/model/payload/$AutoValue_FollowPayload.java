/*
 * Converts a follow payload, made of an event type and a target User, to and from a JSON object
 * with the keys type and target. fromJson picks those two keys out in any order, skips the rest,
 * and builds an AutoValue_FollowPayload. toJson writes back only the properties that are not null.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.User;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_FollowPayload extends $$AutoValue_FollowPayload {

	$AutoValue_FollowPayload(GitHubEventType type, User target) {
		super(type, target);
	}

	/**
	 * Moshi JSON adapter for FollowPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<FollowPayload> {
		private static final String[] NAMES = {"type", "target"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<User> targetAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			// The target key is decoded as a User, so the shape of that nested object is set by
			// the adapter Moshi supplies for User, not by this class.
			targetAdapter = moshi.adapter(User.class);
		}

		@Override public FollowPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			User target = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: target = targetAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_FollowPayload(type, target);
		}

		@Override public void toJson(JsonWriter writer, FollowPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			User target = object.target();
			// A payload with no target writes only the type key, and one where both properties are
			// null is written as {}.
			if (target != null) {
				writer.name("target");
				targetAdapter.toJson(writer, target);
			}
			writer.endObject();
		}
	}
}
