/*
 * Converts a wiki-page payload, made of an event type and a list of GitHubWikiPage entries, to and
 * from a JSON object with the keys type and pages. Reading picks up both keys in any order, skips
 * any other, and builds an AutoValue_GollumPayload. Writing leaves out type when it is null but
 * writes the pages key every time.
 */
package com.solrilix.githubsdk.model.payload;

import com.solrilix.githubsdk.model.GitHubEventType;
import com.solrilix.githubsdk.model.GitHubWikiPage;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

// @formatter:off
abstract class $AutoValue_GollumPayload extends $$AutoValue_GollumPayload {

	$AutoValue_GollumPayload(GitHubEventType type, List<GitHubWikiPage> pages) {
		super(type, pages);
	}

	/**
	 * Moshi JSON adapter for GollumPayload.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<GollumPayload> {
		private static final String[] NAMES = {"type", "pages"};
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

		private final JsonAdapter<GitHubEventType> typeAdapter;
		private final JsonAdapter<List<GitHubWikiPage>> pagesAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			typeAdapter = moshi.adapter(GitHubEventType.class);
			// A parameterized List<GitHubWikiPage> type is built so that each array element is
			// decoded through the GitHubWikiPage adapter; a bare List.class would carry no element
			// type.
			pagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, GitHubWikiPage.class));
		}

		@Override public GollumPayload fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			GitHubEventType type = null;
			List<GitHubWikiPage> pages = null;
			while (reader.hasNext()) {
				switch (reader.selectName(OPTIONS)) {
					case 0: type = typeAdapter.fromJson(reader); break;
					// The whole JSON array is consumed by the list adapter; a pages key seen twice
					// replaces the earlier list.
					case 1: pages = pagesAdapter.fromJson(reader); break;
					default: reader.nextName(); reader.skipValue();
				}
			}
			reader.endObject();
			return new AutoValue_GollumPayload(type, pages);
		}

		@Override public void toJson(JsonWriter writer, GollumPayload object) throws IOException {
			writer.beginObject();
			GitHubEventType type = object.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			// Unlike type, pages has no null check: the key is always written, and the value, null
			// or not, is passed straight to the list adapter.
			writer.name("pages");
			pagesAdapter.toJson(writer, object.pages());
			writer.endObject();
		}
	}
}
