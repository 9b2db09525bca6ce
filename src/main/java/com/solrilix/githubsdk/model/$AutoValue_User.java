/*
 * Holds a User's twenty-six nullable properties by passing them to the superclass constructor, and
 * supplies a Moshi adapter that converts a User to and from a JSON object. The adapter's
 * constructor resolves one delegate adapter per property up front. fromJson matches each incoming
 * key against a fixed name table, hands the value to that property's delegate, and builds an
 * AutoValue_User from whatever was seen. toJson walks the properties in the same order and writes
 * only the non-null ones, so a round trip drops null-valued keys. The two Date properties get
 * their adapters through a reflective helper, so JsonQualifier annotations on their User accessors
 * decide how they are encoded.
 */
package com.solrilix.githubsdk.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "ConstantConditions"})
abstract class $AutoValue_User extends $$AutoValue_User {
	// Takes every property in the superclass's order, and any argument may be null, since fromJson
	// passes null for each key absent from the JSON.
	$AutoValue_User(
			String login,
			String url,
			String bio,
			String description,
			String name,
			String company,
			String blog,
			String location,
			String email,
			Long id,
			Integer followers,
			Integer following,
			Boolean hireable,
			UserType type,
			String avatarUrl,
			Integer publicRepos,
			Integer totalPrivateRepos,
			Integer ownedPrivateRepos,
			Integer publicGists,
			Integer privateGists,
			String htmlUrl,
			Date createdAt,
			String gravatarId,
			Boolean siteAdmin,
			Date updatedAt,
			Integer contributions) {
		super(
				login,
				url,
				bio,
				description,
				name,
				company,
				blog,
				location,
				email,
				id,
				followers,
				following,
				hireable,
				type,
				avatarUrl,
				publicRepos,
				totalPrivateRepos,
				ownedPrivateRepos,
				publicGists,
				privateGists,
				htmlUrl,
				createdAt,
				gravatarId,
				siteAdmin,
				updatedAt,
				contributions);
	}
	// Holds only final delegate adapters, so one instance can serve many reads and writes. It must
	// be built from the Moshi instance whose registered adapters, for UserType and Date in
	// particular, should encode those fields.
	public static final class MoshiJsonAdapter extends JsonAdapter<User> {
		/**
		 * selectName returns a key's index in this array, so "login" is case 0 and "contributions"
		 * is case 25; inserting or reordering a name shifts every later switch case. The
		 * snake_case keys map to camelCase properties, e.g. avatar_url to avatarUrl.
		 */
		private static final String[] NAMES = new String[] {
			"login",
			"url",
			"bio",
			"description",
			"name",
			"company",
			"blog",
			"location",
			"email",
			"id",
			"followers",
			"following",
			"hireable",
			"type",
			"avatar_url",
			"public_repos",
			"total_private_repos",
			"owned_private_repos",
			"public_gists",
			"private_gists",
			"html_url",
			"created_at",
			"gravatar_id",
			"site_admin",
			"updated_at",
			"contributions",
		};
		/**
		 * Built once from NAMES so that selectName can match incoming keys against prepared names
		 * instead of comparing Strings read from the stream.
		 */
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
		/**
		 * There is one delegate per property even where types repeat, such as the twelve String
		 * adapters; only the two Date adapters come from a different lookup.
		 */
		private final JsonAdapter<String> loginAdapter;
		private final JsonAdapter<String> urlAdapter;
		private final JsonAdapter<String> bioAdapter;
		private final JsonAdapter<String> descriptionAdapter;
		private final JsonAdapter<String> nameAdapter;
		private final JsonAdapter<String> companyAdapter;
		private final JsonAdapter<String> blogAdapter;
		private final JsonAdapter<String> locationAdapter;
		private final JsonAdapter<String> emailAdapter;
		private final JsonAdapter<Long> idAdapter;
		private final JsonAdapter<Integer> followersAdapter;
		private final JsonAdapter<Integer> followingAdapter;
		private final JsonAdapter<Boolean> hireableAdapter;
		private final JsonAdapter<UserType> typeAdapter;
		private final JsonAdapter<String> avatarUrlAdapter;
		private final JsonAdapter<Integer> publicReposAdapter;
		private final JsonAdapter<Integer> totalPrivateReposAdapter;
		private final JsonAdapter<Integer> ownedPrivateReposAdapter;
		private final JsonAdapter<Integer> publicGistsAdapter;
		private final JsonAdapter<Integer> privateGistsAdapter;
		private final JsonAdapter<String> htmlUrlAdapter;
		/**
		 * Typed as Date but obtained through adapter(), so it is whatever Moshi returns for Date
		 * combined with any qualifier annotations found on User.createdAt().
		 */
		private final JsonAdapter<Date> createdAtAdapter;
		private final JsonAdapter<String> gravatarIdAdapter;
		private final JsonAdapter<Boolean> siteAdminAdapter;
		private final JsonAdapter<Date> updatedAtAdapter;
		private final JsonAdapter<Integer> contributionsAdapter;
		/**
		 * Resolves every adapter eagerly, so a type Moshi cannot adapt is reported when this
		 * adapter is created rather than on the first parse.
		 */
		public MoshiJsonAdapter(Moshi moshi) {
			this.loginAdapter = moshi.adapter(
					String.class);
			this.urlAdapter = moshi.adapter(
					String.class);
			this.bioAdapter = moshi.adapter(
					String.class);
			this.descriptionAdapter = moshi.adapter(
					String.class);
			this.nameAdapter = moshi.adapter(
					String.class);
			this.companyAdapter = moshi.adapter(
					String.class);
			this.blogAdapter = moshi.adapter(
					String.class);
			this.locationAdapter = moshi.adapter(
					String.class);
			this.emailAdapter = moshi.adapter(
					String.class);
			this.idAdapter = moshi.adapter(
					Long.class);
			this.followersAdapter = moshi.adapter(
					Integer.class);
			this.followingAdapter = moshi.adapter(
					Integer.class);
			this.hireableAdapter = moshi.adapter(
					Boolean.class);
			this.typeAdapter = moshi.adapter(
					UserType.class);
			this.avatarUrlAdapter = moshi.adapter(
					String.class);
			this.publicReposAdapter = moshi.adapter(
					Integer.class);
			this.totalPrivateReposAdapter = moshi.adapter(
					Integer.class);
			this.ownedPrivateReposAdapter = moshi.adapter(
					Integer.class);
			this.publicGistsAdapter = moshi.adapter(
					Integer.class);
			this.privateGistsAdapter = moshi.adapter(
					Integer.class);
			this.htmlUrlAdapter = moshi.adapter(
					String.class);
			// A null param means the accessor's declared return type is used unchanged.
			this.createdAtAdapter = adapter(moshi,
					"createdAt",
					null);
			this.gravatarIdAdapter = moshi.adapter(
					String.class);
			this.siteAdminAdapter = moshi.adapter(
					Boolean.class);
			this.updatedAtAdapter = adapter(moshi,
					"updatedAt",
					null);
			this.contributionsAdapter = moshi.adapter(
					Integer.class);
		}
		/**
		 * Expects the reader to be positioned at the start of a JSON object, because beginObject
		 * fails otherwise. Each property starts as null and is set only when its key appears. If
		 * the reader yields a key twice, the later value overwrites the earlier.
		 */
		@Override
		public User fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			String login = null;
			String url = null;
			String bio = null;
			String description = null;
			String name = null;
			String company = null;
			String blog = null;
			String location = null;
			String email = null;
			Long id = null;
			Integer followers = null;
			Integer following = null;
			Boolean hireable = null;
			UserType type = null;
			String avatarUrl = null;
			Integer publicRepos = null;
			Integer totalPrivateRepos = null;
			Integer ownedPrivateRepos = null;
			Integer publicGists = null;
			Integer privateGists = null;
			String htmlUrl = null;
			Date createdAt = null;
			String gravatarId = null;
			Boolean siteAdmin = null;
			Date updatedAt = null;
			Integer contributions = null;
			while (reader.hasNext()) {
				// On a match, selectName consumes the key and returns its index in OPTIONS. With
				// no match it returns -1 and leaves the key unread.
				switch (reader.selectName(OPTIONS)) {
					case 0: {
						login = loginAdapter.fromJson(reader);
						break;
					}
					case 1: {
						url = urlAdapter.fromJson(reader);
						break;
					}
					case 2: {
						bio = bioAdapter.fromJson(reader);
						break;
					}
					case 3: {
						description = descriptionAdapter.fromJson(reader);
						break;
					}
					case 4: {
						name = nameAdapter.fromJson(reader);
						break;
					}
					case 5: {
						company = companyAdapter.fromJson(reader);
						break;
					}
					case 6: {
						blog = blogAdapter.fromJson(reader);
						break;
					}
					case 7: {
						location = locationAdapter.fromJson(reader);
						break;
					}
					case 8: {
						email = emailAdapter.fromJson(reader);
						break;
					}
					case 9: {
						id = idAdapter.fromJson(reader);
						break;
					}
					case 10: {
						followers = followersAdapter.fromJson(reader);
						break;
					}
					case 11: {
						following = followingAdapter.fromJson(reader);
						break;
					}
					case 12: {
						hireable = hireableAdapter.fromJson(reader);
						break;
					}
					case 13: {
						type = typeAdapter.fromJson(reader);
						break;
					}
					case 14: {
						avatarUrl = avatarUrlAdapter.fromJson(reader);
						break;
					}
					case 15: {
						publicRepos = publicReposAdapter.fromJson(reader);
						break;
					}
					case 16: {
						totalPrivateRepos = totalPrivateReposAdapter.fromJson(reader);
						break;
					}
					case 17: {
						ownedPrivateRepos = ownedPrivateReposAdapter.fromJson(reader);
						break;
					}
					case 18: {
						publicGists = publicGistsAdapter.fromJson(reader);
						break;
					}
					case 19: {
						privateGists = privateGistsAdapter.fromJson(reader);
						break;
					}
					case 20: {
						htmlUrl = htmlUrlAdapter.fromJson(reader);
						break;
					}
					case 21: {
						createdAt = createdAtAdapter.fromJson(reader);
						break;
					}
					case 22: {
						gravatarId = gravatarIdAdapter.fromJson(reader);
						break;
					}
					case 23: {
						siteAdmin = siteAdminAdapter.fromJson(reader);
						break;
					}
					case 24: {
						updatedAt = updatedAtAdapter.fromJson(reader);
						break;
					}
					case 25: {
						contributions = contributionsAdapter.fromJson(reader);
						break;
					}
					// The unmatched key is still pending, so nextName must consume it before
					// skipValue discards its value and any nesting inside it. Without both calls
					// the loop would meet the same key again. For example, a "node_id" member ends
					// up here and is ignored.
					case -1: {
						reader.nextName();
						reader.skipValue();
					}
				}
			}
			// endObject needs every member to have been consumed, and the loop ensures this by
			// either reading or skipping each value.
			reader.endObject();
			// No key is required: an empty object {} still produces a User, with all twenty-six
			// properties null.
			return new AutoValue_User(
					login,
					url,
					bio,
					description,
					name,
					company,
					blog,
					location,
					email,
					id,
					followers,
					following,
					hireable,
					type,
					avatarUrl,
					publicRepos,
					totalPrivateRepos,
					ownedPrivateRepos,
					publicGists,
					privateGists,
					htmlUrl,
					createdAt,
					gravatarId,
					siteAdmin,
					updatedAt,
					contributions);
		}
		/**
		 * value must not be null, since its accessors are called directly. Null properties are
		 * left out instead of being written as JSON null, so a user with only login "x" and id 5
		 * is written as {"login":"x","id":5}.
		 */
		@Override
		public void toJson(JsonWriter writer, User value) throws IOException {
			writer.beginObject();
			String login = value.login();
			if (login != null) {
				writer.name("login");
				loginAdapter.toJson(writer, login);
			}
			String url = value.url();
			if (url != null) {
				writer.name("url");
				urlAdapter.toJson(writer, url);
			}
			String bio = value.bio();
			if (bio != null) {
				writer.name("bio");
				bioAdapter.toJson(writer, bio);
			}
			String description = value.description();
			if (description != null) {
				writer.name("description");
				descriptionAdapter.toJson(writer, description);
			}
			String name = value.name();
			if (name != null) {
				writer.name("name");
				nameAdapter.toJson(writer, name);
			}
			String company = value.company();
			if (company != null) {
				writer.name("company");
				companyAdapter.toJson(writer, company);
			}
			String blog = value.blog();
			if (blog != null) {
				writer.name("blog");
				blogAdapter.toJson(writer, blog);
			}
			String location = value.location();
			if (location != null) {
				writer.name("location");
				locationAdapter.toJson(writer, location);
			}
			String email = value.email();
			if (email != null) {
				writer.name("email");
				emailAdapter.toJson(writer, email);
			}
			Long id = value.id();
			if (id != null) {
				writer.name("id");
				idAdapter.toJson(writer, id);
			}
			Integer followers = value.followers();
			if (followers != null) {
				writer.name("followers");
				followersAdapter.toJson(writer, followers);
			}
			Integer following = value.following();
			if (following != null) {
				writer.name("following");
				followingAdapter.toJson(writer, following);
			}
			Boolean hireable = value.hireable();
			if (hireable != null) {
				writer.name("hireable");
				hireableAdapter.toJson(writer, hireable);
			}
			UserType type = value.type();
			if (type != null) {
				writer.name("type");
				typeAdapter.toJson(writer, type);
			}
			String avatarUrl = value.avatarUrl();
			if (avatarUrl != null) {
				// This key must equal NAMES entry 14 so that output written here reads back into
				// avatarUrl through fromJson.
				writer.name("avatar_url");
				avatarUrlAdapter.toJson(writer, avatarUrl);
			}
			Integer publicRepos = value.publicRepos();
			if (publicRepos != null) {
				writer.name("public_repos");
				publicReposAdapter.toJson(writer, publicRepos);
			}
			Integer totalPrivateRepos = value.totalPrivateRepos();
			if (totalPrivateRepos != null) {
				writer.name("total_private_repos");
				totalPrivateReposAdapter.toJson(writer, totalPrivateRepos);
			}
			Integer ownedPrivateRepos = value.ownedPrivateRepos();
			if (ownedPrivateRepos != null) {
				writer.name("owned_private_repos");
				ownedPrivateReposAdapter.toJson(writer, ownedPrivateRepos);
			}
			Integer publicGists = value.publicGists();
			if (publicGists != null) {
				writer.name("public_gists");
				publicGistsAdapter.toJson(writer, publicGists);
			}
			Integer privateGists = value.privateGists();
			if (privateGists != null) {
				writer.name("private_gists");
				privateGistsAdapter.toJson(writer, privateGists);
			}
			String htmlUrl = value.htmlUrl();
			if (htmlUrl != null) {
				writer.name("html_url");
				htmlUrlAdapter.toJson(writer, htmlUrl);
			}
			Date createdAt = value.createdAt();
			if (createdAt != null) {
				writer.name("created_at");
				createdAtAdapter.toJson(writer, createdAt);
			}
			String gravatarId = value.gravatarId();
			if (gravatarId != null) {
				writer.name("gravatar_id");
				gravatarIdAdapter.toJson(writer, gravatarId);
			}
			Boolean siteAdmin = value.siteAdmin();
			if (siteAdmin != null) {
				writer.name("site_admin");
				siteAdminAdapter.toJson(writer, siteAdmin);
			}
			Date updatedAt = value.updatedAt();
			if (updatedAt != null) {
				writer.name("updated_at");
				updatedAtAdapter.toJson(writer, updatedAt);
			}
			Integer contributions = value.contributions();
			if (contributions != null) {
				writer.name("contributions");
				contributionsAdapter.toJson(writer, contributions);
			}
			writer.endObject();
		}
		private JsonAdapter adapter(Moshi moshi, String value, Type param) {
			try {
				Method method = User.class.getMethod(value);
				Set<Annotation> qualifiers = new LinkedHashSet<>();
				for (Annotation annotation : method.getAnnotations()) {
					// The test is on the annotation's declaring type, so only qualifier
					// annotations go to Moshi and every other annotation on the accessor is
					// dropped.
					if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
						qualifiers.add(annotation);
					}
				}
				Type type = method.getGenericReturnType();
				if (param != null) {
					if (type instanceof ParameterizedType) {
						// For a return type declared as List<T>, for example, this builds
						// List<param>.
						type = Types.newParameterizedType(((ParameterizedType) type).getRawType(),
								param);
					} else if (type instanceof TypeVariable) {
						type = param;
					}
				}
				return moshi.adapter(type, qualifiers);
			} catch (NoSuchMethodException e) {
				throw new RuntimeException("No method named " + value, e);
			}
		}
	}
}
