/*
 * Converts a gist payload, made of an event type, a GistPayload.Action and a Gist, to and from a
 * JSON object keyed type, action and gist. The nested adapter reads the keys in any order into
 * locals, drops unknown keys, and builds an AutoValue_GistPayload once the object closes. Writing
 * emits the non-null properties in the order type, action, gist. Each property goes through its
 * own delegate adapter taken from Moshi at construction.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.GitHubEventType;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

// @formatter:off
abstract class $AutoValue_GistPayload extends $$AutoValue_GistPayload {

	$AutoValue_GistPayload(GitHubEventType type, GistPayload.Action action, Gist gist) {
		super(type, action, gist);
	}

	/**
	 * Moshi JSON adapter for GistPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<GistPayload> {
		private static final String[] NAMES = {"type", "action", "gist"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<GistPayload.Action> actionAdapter;
		private final JsonAdapter<Gist> gistAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			// action goes through whatever adapter Moshi gives for the nested GistPayload.Action
			// type, so which JSON values it accepts is settled by that type, not here.
			actionAdapter = moshi.adapter(GistPayload.Action.class);
			gistAdapter = moshi.adapter(Gist.class);
		}

		/**
		 * Trace: an object holding only action and gist yields a payload whose type is null, since
		 * nothing ever assigns that local.
		 */
		@Override public GistPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			GistPayload.Action action = null;
			Gist gist = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					case 1: action = actionAdapter.fromJson(reader); break;
					case 2: gist = gistAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_GistPayload(type, action, gist);
		}

		@Override public void toJson(JsonWriter writer, GistPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			GistPayload.Action action = object.action();
			// A null action leaves the key out instead of writing JSON null.
			if (action != null) {
				writer.name("action");
				actionAdapter.toJson(writer, action);
			}
			Gist gist = object.gist();
			if (gist != null) {
				writer.name("gist");
				gistAdapter.toJson(writer, gist);
			}
			writer.endObject();
		}
	}
}
