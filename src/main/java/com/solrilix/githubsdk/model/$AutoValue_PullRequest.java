/*
 * Maps a pull request value with thirty-two nullable properties to and from a JSON object whose
 * keys are the snake_case forms of the property names. The nested MoshiJsonAdapter resolves one
 * delegate adapter per property once, at construction, from the Moshi instance it is given.
 * fromJson walks the object's keys, sends each by its index in NAMES to the matching delegate, and
 * builds the value from the collected locals. toJson writes the non-null properties back in that
 * same order. Five properties, bodyHtml and four dates, get their delegate through a reflective
 * helper that carries over JsonQualifier annotations from the matching PullRequest accessor.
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
 * Adds no fields or accessors of its own; its body is a forwarding constructor plus the JSON
 * adapter nested for the PullRequest type.
 */
abstract class $AutoValue_PullRequest extends $$AutoValue_PullRequest {

  /**
   * Arguments go to the superclass in the same positional order; adjacent parameters of the same
   * type (for instance the Integer counts comments, number, additions, commits, deletions) can be
   * swapped without any compile error, so keep the order aligned with the superclass.
   */
  $AutoValue_PullRequest(final String url, final String body, final String bodyHtml,
      final String title, final Long id, final Integer comments, final Integer number,
      final Integer additions, final Integer commits, final Integer deletions,
      final Boolean locked, final Boolean mergeable, final Boolean merged, final MergeableState mergeableState,
      final IssueState state, final User user, final User assignee, final List<Label> labels,
      final Milestone milestone, final PullRequestMarker base, final PullRequestMarker head,
      final String htmlUrl,
      final Date closedAt, final Date createdAt, final Date updatedAt, final User closedBy,
      final Integer changedFiles, final String diffUrl, final String patchUrl, final String mergeCommitSha, final Date mergedAt, final User mergedBy) {
    super(url, body, bodyHtml, title, id, comments, number, additions, commits, deletions, locked, mergeable, merged, mergeableState, state, user, assignee,
        labels, milestone, base, head, htmlUrl, closedAt, createdAt, updatedAt, closedBy, changedFiles, diffUrl, patchUrl, mergeCommitSha, mergedAt, mergedBy);
  }

  /**
   * Holds no per-call state: each fromJson call works only on locals, and the fields are set once
   * in the constructor.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<PullRequest> {
    /**
     * There is one delegate per property even where types repeat, such as the several String and
     * User fields, and none is reassigned after the constructor.
     */
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<String> bodyAdapter;
    private final JsonAdapter<String> bodyHtmlAdapter;
    private final JsonAdapter<String> titleAdapter;
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<Integer> commentsAdapter;
    private final JsonAdapter<Integer> numberAdapter;
    private final JsonAdapter<Integer> additionsAdapter;
    private final JsonAdapter<Integer> commitsAdapter;
    private final JsonAdapter<Integer> deletionsAdapter;
    private final JsonAdapter<Boolean> lockedAdapter;
    private final JsonAdapter<Boolean> mergeableAdapter;
    private final JsonAdapter<Boolean> mergedAdapter;
    private final JsonAdapter<MergeableState> mergeableStateAdapter;
    private final JsonAdapter<IssueState> stateAdapter;
    private final JsonAdapter<User> userAdapter;
    private final JsonAdapter<User> assigneeAdapter;
    /**
     * Declared with the full List<Label> type so that elements are decoded as Label values.
     */
    private final JsonAdapter<List<Label>> labelsAdapter;
    private final JsonAdapter<Milestone> milestoneAdapter;
    private final JsonAdapter<PullRequestMarker> baseAdapter;
    private final JsonAdapter<PullRequestMarker> headAdapter;
    private final JsonAdapter<String> htmlUrlAdapter;
    private final JsonAdapter<Date> closedAtAdapter;
    private final JsonAdapter<Date> createdAtAdapter;
    private final JsonAdapter<Date> updatedAtAdapter;
    private final JsonAdapter<User> closedByAdapter;
    private final JsonAdapter<Integer> changedFilesAdapter;
    private final JsonAdapter<String> diffUrlAdapter;
    private final JsonAdapter<String> patchUrlAdapter;
    private final JsonAdapter<String> mergeCommitShaAdapter;
    private final JsonAdapter<Date> mergedAtAdapter;
    private final JsonAdapter<User> mergedByAdapter;

    /**
     * Resolves every delegate up front, so a type Moshi cannot adapt, or a bad accessor name
     * passed to the helper, fails when the adapter is created rather than on the first document.
     * Most fields use moshi.adapter(Class) with no qualifiers; the helper is used where qualifier
     * annotations on the accessor should be honored.
     */
    public MoshiJsonAdapter(final Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.bodyAdapter = moshi.adapter(String.class);
      // Goes through the helper so that a qualifier annotation on bodyHtml(), if present, selects
      // the adapter; with no qualifiers the result is the plain adapter for the accessor's return
      // type.
      this.bodyHtmlAdapter = adapter(moshi, "bodyHtml", null);
      this.titleAdapter = moshi.adapter(String.class);
      this.idAdapter = moshi.adapter(Long.class);
      this.commentsAdapter = moshi.adapter(Integer.class);
      this.numberAdapter = moshi.adapter(Integer.class);
      this.additionsAdapter = moshi.adapter(Integer.class);
      this.commitsAdapter = moshi.adapter(Integer.class);
      this.deletionsAdapter = moshi.adapter(Integer.class);
      this.lockedAdapter = moshi.adapter(Boolean.class);
      this.mergeableAdapter = moshi.adapter(Boolean.class);
      this.mergedAdapter = moshi.adapter(Boolean.class);
      this.mergeableStateAdapter = moshi.adapter(MergeableState.class);
      this.stateAdapter = moshi.adapter(IssueState.class);
      this.userAdapter = moshi.adapter(User.class);
      this.assigneeAdapter = moshi.adapter(User.class);
      // Types.newParameterizedType builds the List<Label> type at runtime; passing List.class
      // alone would leave Moshi without the element type.
      this.labelsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Label.class));
      this.milestoneAdapter = moshi.adapter(Milestone.class);
      this.baseAdapter = moshi.adapter(PullRequestMarker.class);
      this.headAdapter = moshi.adapter(PullRequestMarker.class);
      this.htmlUrlAdapter = moshi.adapter(String.class);
      // Each Date property goes through the helper separately, so each picks up only its own
      // accessor's qualifiers; a qualifier on one date accessor does not affect the others.
      this.closedAtAdapter = adapter(moshi, "closedAt", null);
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.updatedAtAdapter = adapter(moshi, "updatedAt", null);
      this.closedByAdapter = moshi.adapter(User.class);
      this.changedFilesAdapter = moshi.adapter(Integer.class);
      this.diffUrlAdapter = moshi.adapter(String.class);
      this.patchUrlAdapter = moshi.adapter(String.class);
      this.mergeCommitShaAdapter = moshi.adapter(String.class);
      this.mergedAtAdapter = adapter(moshi, "mergedAt", null);
      this.mergedByAdapter = moshi.adapter(User.class);
    }

    /**
     * Position in this array defines the index selectName returns, and fromJson's switch cases 0
     * to 31 rely on it, so inserting a name shifts every later case. Example: "title" sits at
     * index 3, so a "title" key lands in case 3 and is read by titleAdapter.
     */
    private static final String[] NAMES =
        { "url", "body", "body_html", "title", "id", "comments", "number", "additions", "commits",
            "deletions", "locked", "mergeable", "merged", "mergeable_state", "state", "user", "assignee",
            "labels", "milestone", "base", "head", "html_url", "closed_at", "created_at",
            "updated_at", "closed_by", "changed_files", "diff_url", "patch_url", "merge_commit_sha", "merged_at",
            "merged_by" };

    /**
     * Encodes the names once so selectName can match keys without building a String for each one.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    /**
     * Reads one JSON object into a PullRequest, with the reader positioned at the start of an
     * object. Keys may come in any order. An absent key leaves its property null. When a key
     * repeats, the later value wins, because each case simply reassigns its local.
     */
    @Override
    public PullRequest fromJson(final JsonReader reader) throws IOException {
      reader.beginObject();
      // Every local starts as null, and that is the value the result holds for any key the JSON
      // omits.
      String url = null;
      String body = null;
      String bodyHtml = null;
      String title = null;
      Long id = null;
      Integer comments = null;
      Integer number = null;
      Integer additions = null;
      Integer commits = null;
      Integer deletions = null;
      Boolean locked = null;
      Boolean mergeable = null;
      Boolean merged = null;
      MergeableState mergeableState = null;
      IssueState state = null;
      User user = null;
      User assignee = null;
      List<Label> labels = null;
      Milestone milestone = null;
      PullRequestMarker base = null;
      PullRequestMarker head = null;
      String htmlUrl = null;
      Date closedAt = null;
      Date createdAt = null;
      Date updatedAt = null;
      User closedBy = null;
      Integer changedFiles = null;
      String diffUrl = null;
      String patchUrl = null;
      String mergeCommitSha = null;
      Date mergedAt = null;
      User mergedBy = null;
      // Loops until the object's closing brace; each pass consumes exactly one name and its value.
      while (reader.hasNext()) {
        switch (reader.selectName(OPTIONS)) {
          // -1 means the key is not in NAMES, and selectName has not consumed it, so nextName
          // reads the name and skipValue discards the value, nested objects included. Example:
          // with {"node_id":"x","title":"T"}, node_id is skipped and title goes to case 3.
          case -1:
            reader.nextName();
            reader.skipValue();
            break;
          // Each case hands the reader to the property's delegate, which consumes the value token,
          // or the whole nested structure for objects and arrays.
          case 0:
            url = urlAdapter.fromJson(reader);
            break;
          case 1:
            body = bodyAdapter.fromJson(reader);
            break;
          case 2:
            bodyHtml = bodyHtmlAdapter.fromJson(reader);
            break;
          case 3:
            title = titleAdapter.fromJson(reader);
            break;
          case 4:
            id = idAdapter.fromJson(reader);
            break;
          case 5:
            comments = commentsAdapter.fromJson(reader);
            break;
          case 6:
            number = numberAdapter.fromJson(reader);
            break;
          case 7:
            additions = additionsAdapter.fromJson(reader);
            break;
          case 8:
            commits = commitsAdapter.fromJson(reader);
            break;
          case 9:
            deletions = deletionsAdapter.fromJson(reader);
            break;
          case 10:
            locked = lockedAdapter.fromJson(reader);
            break;
          case 11:
            mergeable = mergeableAdapter.fromJson(reader);
            break;
          case 12:
            merged = mergedAdapter.fromJson(reader);
            break;
          case 13:
            mergeableState = mergeableStateAdapter.fromJson(reader);
            break;
          case 14:
            state = stateAdapter.fromJson(reader);
            break;
          case 15:
            user = userAdapter.fromJson(reader);
            break;
          case 16:
            assignee = assigneeAdapter.fromJson(reader);
            break;
          case 17:
            labels = labelsAdapter.fromJson(reader);
            break;
          case 18:
            milestone = milestoneAdapter.fromJson(reader);
            break;
          case 19:
            base = baseAdapter.fromJson(reader);
            break;
          case 20:
            head = headAdapter.fromJson(reader);
            break;
          case 21:
            htmlUrl = htmlUrlAdapter.fromJson(reader);
            break;
          case 22:
            closedAt = closedAtAdapter.fromJson(reader);
            break;
          case 23:
            createdAt = createdAtAdapter.fromJson(reader);
            break;
          case 24:
            updatedAt = updatedAtAdapter.fromJson(reader);
            break;
          case 25:
            closedBy = closedByAdapter.fromJson(reader);
            break;
          case 26:
            changedFiles = changedFilesAdapter.fromJson(reader);
            break;
          case 27:
            diffUrl = diffUrlAdapter.fromJson(reader);
            break;
          case 28:
            patchUrl = patchUrlAdapter.fromJson(reader);
            break;
          case 29:
            mergeCommitSha = mergeCommitShaAdapter.fromJson(reader);
            break;
          case 30:
            mergedAt = mergedAtAdapter.fromJson(reader);
            break;
          case 31:
            mergedBy = mergedByAdapter.fromJson(reader);
            break;
        }
      }
      // Consumes the closing brace so the reader is left just after this object for whatever
      // encloses it.
      reader.endObject();
      // Arguments follow the constructor's parameter order; every key the JSON omitted arrives as
      // null.
      return new AutoValue_PullRequest(url, body, bodyHtml, title, id, comments, number, additions, commits, deletions, locked, mergeable, merged,
          mergeableState, state, user, assignee, labels, milestone, base, head, htmlUrl, closedAt, createdAt, updatedAt, closedBy, changedFiles,
          diffUrl, patchUrl, mergeCommitSha, mergedAt, mergedBy);
    }

    /**
     * Writes the value as a JSON object, emitting only non-null properties, in NAMES order and
     * with the same key strings, so reading the output back restores the same non-null properties
     * and leaves the rest null. object itself must not be null, since its accessors are called
     * directly.
     */
    @Override
    public void toJson(final JsonWriter writer, final PullRequest object) throws IOException {
      writer.beginObject();
      // Each property is guarded on null so its key is left out instead of written as a JSON null;
      // the literal key must match its NAMES entry, or a round trip would drop the value.
      if (object.url() != null) {
        writer.name("url");
        urlAdapter.toJson(writer, object.url());
      }
      if (object.body() != null) {
        writer.name("body");
        bodyAdapter.toJson(writer, object.body());
      }
      if (object.bodyHtml() != null) {
        writer.name("body_html");
        bodyHtmlAdapter.toJson(writer, object.bodyHtml());
      }
      if (object.title() != null) {
        writer.name("title");
        titleAdapter.toJson(writer, object.title());
      }
      if (object.id() != null) {
        writer.name("id");
        idAdapter.toJson(writer, object.id());
      }
      if (object.comments() != null) {
        writer.name("comments");
        commentsAdapter.toJson(writer, object.comments());
      }
      if (object.number() != null) {
        writer.name("number");
        numberAdapter.toJson(writer, object.number());
      }
      if (object.additions() != null) {
        writer.name("additions");
        additionsAdapter.toJson(writer, object.additions());
      }
      if (object.commits() != null) {
        writer.name("commits");
        commitsAdapter.toJson(writer, object.commits());
      }
      if (object.deletions() != null) {
        writer.name("deletions");
        deletionsAdapter.toJson(writer, object.deletions());
      }
      if (object.locked() != null) {
        writer.name("locked");
        lockedAdapter.toJson(writer, object.locked());
      }
      if (object.mergeable() != null) {
        writer.name("mergeable");
        mergeableAdapter.toJson(writer, object.mergeable());
      }
      if (object.merged() != null) {
        writer.name("merged");
        mergedAdapter.toJson(writer, object.merged());
      }
      if (object.mergeableState() != null) {
        writer.name("mergeable_state");
        mergeableStateAdapter.toJson(writer, object.mergeableState());
      }
      if (object.state() != null) {
        writer.name("state");
        stateAdapter.toJson(writer, object.state());
      }
      if (object.user() != null) {
        writer.name("user");
        userAdapter.toJson(writer, object.user());
      }
      if (object.assignee() != null) {
        writer.name("assignee");
        assigneeAdapter.toJson(writer, object.assignee());
      }
      if (object.labels() != null) {
        writer.name("labels");
        labelsAdapter.toJson(writer, object.labels());
      }
      if (object.milestone() != null) {
        writer.name("milestone");
        milestoneAdapter.toJson(writer, object.milestone());
      }
      if (object.base() != null) {
        writer.name("base");
        baseAdapter.toJson(writer, object.base());
      }
      if (object.head() != null) {
        writer.name("head");
        headAdapter.toJson(writer, object.head());
      }
      if (object.htmlUrl() != null) {
        writer.name("html_url");
        htmlUrlAdapter.toJson(writer, object.htmlUrl());
      }
      if (object.closedAt() != null) {
        writer.name("closed_at");
        closedAtAdapter.toJson(writer, object.closedAt());
      }
      if (object.createdAt() != null) {
        writer.name("created_at");
        createdAtAdapter.toJson(writer, object.createdAt());
      }
      if (object.updatedAt() != null) {
        writer.name("updated_at");
        updatedAtAdapter.toJson(writer, object.updatedAt());
      }
      if (object.closedBy() != null) {
        writer.name("closed_by");
        closedByAdapter.toJson(writer, object.closedBy());
      }
      if (object.changedFiles() != null) {
        writer.name("changed_files");
        changedFilesAdapter.toJson(writer, object.changedFiles());
      }
      if (object.diffUrl() != null) {
        writer.name("diff_url");
        diffUrlAdapter.toJson(writer, object.diffUrl());
      }
      if (object.patchUrl() != null) {
        writer.name("patch_url");
        patchUrlAdapter.toJson(writer, object.patchUrl());
      }
      if (object.mergeCommitSha() != null) {
        writer.name("merge_commit_sha");
        mergeCommitShaAdapter.toJson(writer, object.mergeCommitSha());
      }
      if (object.mergedAt() != null) {
        writer.name("merged_at");
        mergedAtAdapter.toJson(writer, object.mergedAt());
      }
      if (object.mergedBy() != null) {
        writer.name("merged_by");
        mergedByAdapter.toJson(writer, object.mergedBy());
      }
      // An all-null value reaches this point having written nothing, so it comes out as {}.
      writer.endObject();
    }

    // Builds an adapter for the accessor's return type, keeping its JsonQualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type defaultType) {
      // Turns a lookup failure into an unchecked error, so the adapter's constructor fails when a
      // name has no matching accessor.
      try {
        // getMethod with no parameter types finds only a public zero-argument method, inherited
        // ones included, so methodName must name such an accessor on PullRequest.
        Method method = PullRequest.class.getMethod(methodName);
        // LinkedHashSet keeps the qualifiers in annotation order and drops duplicates.
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          // An annotation counts as a qualifier only when its own type is annotated with
          // @JsonQualifier; all other annotations on the accessor are ignored.
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        // The generic return type keeps type arguments, such as a List's element type, that the
        // plain return class would lose.
        Type returnType = method.getGenericReturnType();
        // A non-null defaultType rewrites a parameterized return type to its raw type with
        // defaultType as the only argument, so List<T> with defaultType String becomes
        // List<String>. Every call in this class passes null, so the return type is used as it is.
        if (defaultType != null) {
          if (returnType instanceof ParameterizedType) {
            returnType =
                Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), defaultType);
          } else if (returnType instanceof TypeVariable<?>) {
            // A bare type variable is replaced by defaultType outright.
            returnType = defaultType;
          }
        }
        // Moshi matches on both the type and the exact qualifier set, so a qualified Date accessor
        // gets the adapter registered for that qualifier rather than a plain Date adapter.
        return moshi.adapter(returnType, qualifiers);
      } catch (NoSuchMethodException e) {
        // Wraps the checked exception together with the method name, so a misspelled property name
        // is reported clearly when the adapter is built.
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
