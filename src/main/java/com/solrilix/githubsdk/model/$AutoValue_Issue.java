/*
 * Declares an abstract Issue value class that forwards its 22 components to its superclass, and a
 * Moshi adapter that converts an Issue to and from a JSON object. The adapter's constructor
 * resolves one delegate adapter per property. fromJson matches each incoming key against a fixed
 * name table, keeps each decoded value in a local, and builds an AutoValue_Issue. toJson writes
 * only the non-null properties, under their snake_case keys. The body-HTML property and the three
 * date properties get their adapters through reflection on the Issue accessors, so any
 * JsonQualifier annotations on those accessors take effect.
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
import java.util.List;
import java.util.Set;

/**
 * Sits between the generated superclass and AutoValue_Issue, which fromJson instantiates, and
 * hosts the nested Moshi adapter.
 */
abstract class $AutoValue_Issue extends $$AutoValue_Issue {
	/**
	 * Passes every argument straight to the superclass in the same order, so the parameter order
	 * here must match the superclass constructor exactly.
	 */
	$AutoValue_Issue(String url,
                     String body,
                     String bodyHtml,
                     String title, Long id,
                     Integer comments,
                     Integer number,
                     Boolean locked,
                     IssueState state, User user,
                     User assignee,
                     List<User> assignees,
                     List<Label> labels,
                     Milestone milestone,
                     String htmlUrl,
                     PullRequest pullRequest,
                     Date closedAt,
                     Date createdAt,
                     Date updatedAt,
                     User closedBy,
                     Repository repository,
                     Reactions reactions) {
		super(url, body, bodyHtml, title, id, comments, number, locked, state, user, assignee,
				assignees, labels, milestone, htmlUrl, pullRequest, closedAt, createdAt, updatedAt,
				closedBy, repository, reactions);
	}

	/**
	 * Keeps no per-call state: all fields are final adapters fixed at construction, so one
	 * instance can be reused for every Issue it reads or writes.
	 */
	public static final class MoshiJsonAdapter extends JsonAdapter<Issue> {
		/**
		 * Position in this array is the contract with fromJson: selectName returns the index of
		 * the matched key, so "body_html" at index 2 lands in case 2 and becomes bodyHtml;
		 * reordering entries without renumbering the cases would put values into the wrong
		 * properties.
		 */
		private static final String[] NAMES = new String[]{"url", "body", "body_html", "title", "id", "comments", "number", "locked", "state", "user", "assignee", "assignees", "labels", "milestone", "html_url", "pull_request", "closed_at", "created_at", "updated_at", "closed_by", "repository", "reactions"};
		/**
		 * Built once from NAMES so that selectName can match keys against a prepared set instead
		 * of comparing strings by hand on every read.
		 */
		private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);
		/**
		 * Each property has its own delegate, even where types repeat (three User fields, three
		 * Date fields), so that a qualified accessor can receive a different adapter from an
		 * unqualified one of the same type.
		 */
		private final JsonAdapter<String> urlAdapter;
		private final JsonAdapter<String> bodyAdapter;
		private final JsonAdapter<String> bodyHtmlAdapter;
		private final JsonAdapter<String> titleAdapter;
		private final JsonAdapter<Long> idAdapter;
		private final JsonAdapter<Integer> commentsAdapter;
		private final JsonAdapter<Integer> numberAdapter;
		private final JsonAdapter<Boolean> lockedAdapter;
		private final JsonAdapter<IssueState> stateAdapter;
		private final JsonAdapter<User> userAdapter;
		private final JsonAdapter<User> assigneeAdapter;
		private final JsonAdapter<List<User>> assigneesAdapter;
		private final JsonAdapter<List<Label>> labelsAdapter;
		private final JsonAdapter<Milestone> milestoneAdapter;
		private final JsonAdapter<String> htmlUrlAdapter;
		private final JsonAdapter<PullRequest> pullRequestAdapter;
		private final JsonAdapter<Date> closedAtAdapter;
		private final JsonAdapter<Date> createdAtAdapter;
		private final JsonAdapter<Date> updatedAtAdapter;
		private final JsonAdapter<User> closedByAdapter;
		private final JsonAdapter<Repository> repositoryAdapter;
		private final JsonAdapter<Reactions> reactionsAdapter;

		public MoshiJsonAdapter(Moshi moshi) {
			this.urlAdapter = moshi.adapter(String.class);
			this.bodyAdapter = moshi.adapter(String.class);
			// Uses the reflective helper instead of moshi.adapter(String.class) so that a
			// qualifier annotation on the bodyHtml accessor selects the adapter; passing null
			// keeps the accessor's declared return type unchanged.
			this.bodyHtmlAdapter = adapter(moshi, "bodyHtml", null);
			this.titleAdapter = moshi.adapter(String.class);
			this.idAdapter = moshi.adapter(Long.class);
			this.commentsAdapter = moshi.adapter(Integer.class);
			this.numberAdapter = moshi.adapter(Integer.class);
			this.lockedAdapter = moshi.adapter(Boolean.class);
			this.stateAdapter = moshi.adapter(IssueState.class);
			this.userAdapter = moshi.adapter(User.class);
			this.assigneeAdapter = moshi.adapter(User.class);
			// A parameterized type is needed because List.class alone would lose the User element
			// type and the list elements would not be decoded as User.
			this.assigneesAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
			this.labelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Label.class));
			this.milestoneAdapter = moshi.adapter(Milestone.class);
			this.htmlUrlAdapter = moshi.adapter(String.class);
			this.pullRequestAdapter = moshi.adapter(PullRequest.class);
			// The three date properties go through the helper so that a qualifier on the accessor
			// can pick the Date adapter; with no qualifier the empty set gives the same lookup as
			// a plain moshi.adapter call.
			this.closedAtAdapter = adapter(moshi, "closedAt", null);
			this.createdAtAdapter = adapter(moshi, "createdAt", null);
			this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
			this.closedByAdapter = moshi.adapter(User.class);
			this.repositoryAdapter = moshi.adapter(Repository.class);
			this.reactionsAdapter = moshi.adapter(Reactions.class);
		}

		@Override
		public Issue fromJson(JsonReader reader) throws IOException {
			reader.beginObject();
			// Every property starts as null, so a key missing from the JSON yields a null
			// component; no field is checked for presence here.
			String url = null;
			String body = null;
			String bodyHtml = null;
			String title = null;
			Long id = null;
			Integer comments = null;
			Integer number = null;
			Boolean locked = null;
			IssueState state = null;
			User user = null;
			User assignee = null;
			List<User> assignees = null;
			List<Label> labels = null;
			Milestone milestone = null;
			String htmlUrl = null;
			PullRequest pullRequest = null;
			Date closedAt = null;
			Date createdAt = null;
			Date updatedAt = null;
			User closedBy = null;
			Repository repository = null;
			Reactions reactions = null;

			while(reader.hasNext()) {
				// If a key appears twice, the later value overwrites the earlier one in its local.
				switch(reader.selectName(OPTIONS)) {
					// Unknown keys return -1; nextName consumes the key and skipValue discards its
					// value, including any nested object or array, so the reader stays aligned for
					// the next key.
					case -1:
						reader.nextName();
						reader.skipValue();
						break;
					case 0:
						url = this.urlAdapter.fromJson(reader);
						break;
					case 1:
						body = this.bodyAdapter.fromJson(reader);
						break;
					case 2:
						bodyHtml = this.bodyHtmlAdapter.fromJson(reader);
						break;
					case 3:
						title = this.titleAdapter.fromJson(reader);
						break;
					case 4:
						id = this.idAdapter.fromJson(reader);
						break;
					case 5:
						comments = this.commentsAdapter.fromJson(reader);
						break;
					case 6:
						number = this.numberAdapter.fromJson(reader);
						break;
					case 7:
						locked = this.lockedAdapter.fromJson(reader);
						break;
					case 8:
						state = this.stateAdapter.fromJson(reader);
						break;
					case 9:
						user = this.userAdapter.fromJson(reader);
						break;
					case 10:
						assignee = this.assigneeAdapter.fromJson(reader);
						break;
					case 11:
						assignees = this.assigneesAdapter.fromJson(reader);
						break;
					case 12:
						labels = this.labelsAdapter.fromJson(reader);
						break;
					case 13:
						milestone = this.milestoneAdapter.fromJson(reader);
						break;
					case 14:
						htmlUrl = this.htmlUrlAdapter.fromJson(reader);
						break;
					case 15:
						pullRequest = this.pullRequestAdapter.fromJson(reader);
						break;
					case 16:
						closedAt = this.closedAtAdapter.fromJson(reader);
						break;
					case 17:
						createdAt = this.createdAtAdapter.fromJson(reader);
						break;
					case 18:
						updatedAt = this.updatedAtAdapter.fromJson(reader);
						break;
					case 19:
						closedBy = this.closedByAdapter.fromJson(reader);
						break;
					case 20:
						repository = this.repositoryAdapter.fromJson(reader);
						break;
					case 21:
						reactions = this.reactionsAdapter.fromJson(reader);
				}
			}

			// Must follow the loop, which ends only once hasNext reports no more members in this
			// object.
			reader.endObject();
			// Arguments are passed in the constructor's declared order, which differs from nothing
			// in NAMES, so index order, locals and parameters all line up one to one.
			return new AutoValue_Issue(url, body, bodyHtml, title, id, comments, number, locked,
					state, user, assignee, assignees, labels, milestone, htmlUrl, pullRequest,
					closedAt, createdAt, updatedAt, closedBy, repository, reactions);
		}

		@Override
		public void toJson(JsonWriter writer, Issue object) throws IOException {
			writer.beginObject();
			String url = object.url();
			if (url != null) {
				writer.name("url");
				this.urlAdapter.toJson(writer, url);
			}

			String body = object.body();
			if (body != null) {
				writer.name("body");
				this.bodyAdapter.toJson(writer, body);
			}

			String bodyHtml = object.bodyHtml();
			if (bodyHtml != null) {
				// The JSON key is the snake_case form from NAMES, not the accessor name, so these
				// literals must stay in step with NAMES for output to be readable by fromJson.
				writer.name("body_html");
				this.bodyHtmlAdapter.toJson(writer, bodyHtml);
			}

			String title = object.title();
			if (title != null) {
				writer.name("title");
				this.titleAdapter.toJson(writer, title);
			}

			Long id = object.id();
			if (id != null) {
				writer.name("id");
				this.idAdapter.toJson(writer, id);
			}

			Integer comments = object.comments();
			if (comments != null) {
				writer.name("comments");
				this.commentsAdapter.toJson(writer, comments);
			}

			Integer number = object.number();
			if (number != null) {
				writer.name("number");
				this.numberAdapter.toJson(writer, number);
			}

			Boolean locked = object.locked();
			if (locked != null) {
				writer.name("locked");
				this.lockedAdapter.toJson(writer, locked);
			}

			IssueState state = object.state();
			if (state != null) {
				writer.name("state");
				this.stateAdapter.toJson(writer, state);
			}

			User user = object.user();
			if (user != null) {
				writer.name("user");
				this.userAdapter.toJson(writer, user);
			}

			User assignee = object.assignee();
			if (assignee != null) {
				writer.name("assignee");
				this.assigneeAdapter.toJson(writer, assignee);
			}

			List<User> assignees = object.assignees();
			if (assignees != null) {
				writer.name("assignees");
				this.assigneesAdapter.toJson(writer, assignees);
			}

			List<Label> labels = object.labels();
			if (labels != null) {
				writer.name("labels");
				this.labelsAdapter.toJson(writer, labels);
			}

			Milestone milestone = object.milestone();
			if (milestone != null) {
				writer.name("milestone");
				this.milestoneAdapter.toJson(writer, milestone);
			}

			String htmlUrl = object.htmlUrl();
			if (htmlUrl != null) {
				writer.name("html_url");
				this.htmlUrlAdapter.toJson(writer, htmlUrl);
			}

			PullRequest pullRequest = object.pullRequest();
			if (pullRequest != null) {
				writer.name("pull_request");
				this.pullRequestAdapter.toJson(writer, pullRequest);
			}

			Date closedAt = object.closedAt();
			if (closedAt != null) {
				writer.name("closed_at");
				this.closedAtAdapter.toJson(writer, closedAt);
			}

			Date createdAt = object.createdAt();
			if (createdAt != null) {
				writer.name("created_at");
				this.createdAtAdapter.toJson(writer, createdAt);
			}

			Date updatedAt = object.updatedAt();
			if (updatedAt != null) {
				writer.name("updated_at");
				this.updatedAtAdapter.toJson(writer, updatedAt);
			}

			User closedBy = object.closedBy();
			if (closedBy != null) {
				writer.name("closed_by");
				this.closedByAdapter.toJson(writer, closedBy);
			}

			Repository repository = object.repository();
			if (repository != null) {
				writer.name("repository");
				this.repositoryAdapter.toJson(writer, repository);
			}

			Reactions reactions = object.reactions();
			if (reactions != null) {
				writer.name("reactions");
				this.reactionsAdapter.toJson(writer, reactions);
			}

			// Closes the object opened by beginObject, whichever properties were written.
			writer.endObject();
		}

		// Looks up the adapter for the named Issue accessor, honouring its JsonQualifier annotations.
		private JsonAdapter adapter(Moshi moshi, String methodName, Type type) {
			try {
				// getMethod finds only public methods, inherited ones included, and the name must
				// match an Issue accessor exactly.
				Method method = Issue.class.getMethod(methodName);
				// A LinkedHashSet keeps the qualifiers in declaration order and ignores any
				// repeated annotation.
				Set<Annotation> qualifiers = new LinkedHashSet<>();
				Annotation[] annotations = method.getAnnotations();
				int count = annotations.length;

				for(int i = 0; i < count; ++i) {
					Annotation annotation = annotations[i];
					// An annotation counts as a qualifier only when its own type carries
					// @JsonQualifier, so ordinary annotations on the accessor are ignored in the
					// lookup.
					if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
						qualifiers.add(annotation);
					}
				}

				// The generic return type is used so that a declared List<User> keeps its element
				// type.
				Type returnType = method.getGenericReturnType();
				// With a non-null type, a parameterized return type gets that type as its single
				// type argument on the same raw type, and a type-variable return type is replaced
				// by it outright. Every caller in this class passes null, so the declared type is
				// used as is.
				if (type != null) {
					if (returnType instanceof ParameterizedType) {
						returnType = Types.newParameterizedType(((ParameterizedType)returnType).getRawType(), type);
					} else if (returnType instanceof TypeVariable) {
						returnType = type;
					}
				}

				// Asking Moshi for the type together with the qualifier set selects a
				// qualifier-specific adapter when one is registered.
				return moshi.adapter(returnType, qualifiers);
			} catch (NoSuchMethodException e) {
				// Wraps the checked exception, so a renamed or missing accessor fails while the
				// adapter is being constructed, not while JSON is being read.
				throw new RuntimeException("No method named " + methodName, e);
			}
		}
	}
}
