/*
 * Converts issue-event JSON objects to and from IssueEvent values with Moshi, and gives the
 * abstract value type a constructor that passes all 27 fields up to $$AutoValue_IssueEvent.
 * MoshiJsonAdapter resolves one delegate adapter per field when it is built. fromJson then matches
 * each incoming key against NAMES, reads its value with that field's delegate, and finally builds
 * an AutoValue_IssueEvent. toJson walks the accessors in the same order and writes only the fields
 * that are non-null. The created_at and submitted_at dates go through the private adapter helper,
 * so any @JsonQualifier on their accessors chooses the Date adapter.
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
 * Abstract; fromJson creates instances through the concrete AutoValue_IssueEvent subclass, which
 * receives the same 27 arguments.
 */
abstract class $AutoValue_IssueEvent extends $$AutoValue_IssueEvent {

  /**
   * Only forwards its arguments, in the same order, to the superclass constructor. Many
   * neighbouring parameters share a type (String, User, Date), so a swapped pair here or in
   * fromJson would still compile but would silently mix up fields.
   */
  $AutoValue_IssueEvent(
      String url,
      Label label,
      Long id,
      String commitUrl,
      Date createdAt,
      String commitId,
      IssueEventType event,
      Milestone milestone,
      Rename rename,
      User assignee,
      User assigner,
      User actor,
      User reviewRequester,
      User requestedReviewer,
      List<User> requestedReviewers,
      DismissedReview dismissedReview,
      ReviewEventState reviewState,
      Date submittedAt,
      AuthorAssociation authorAssociation,
      User author,
      User committer,
      String message,
      String sha,
      GitTreeReference tree,
      List<GitTreeReference> parents,
      VerificationResult verification,
      CrossReferenceSource source) {
    super(
        url,
        label,
        id,
        commitUrl,
        createdAt,
        commitId,
        event,
        milestone,
        rename,
        assignee,
        assigner,
        actor,
        reviewRequester,
        requestedReviewer,
        requestedReviewers,
        dismissedReview,
        reviewState,
        submittedAt,
        authorAssociation,
        author,
        committer,
        message,
        sha,
        tree,
        parents,
        verification,
        source);
  }

  /**
   * Every delegate is resolved once in the constructor and reused for each read and write.
   * Moshi.adapter throws when it cannot supply an adapter for a type, so a missing adapter for a
   * nested model type fails here, when this adapter is built, rather than on first use.
   */
  public static final class MoshiJsonAdapter extends JsonAdapter<IssueEvent> {
    private final JsonAdapter<String> urlAdapter;
    private final JsonAdapter<Label> labelAdapter;
    private final JsonAdapter<Long> idAdapter;
    private final JsonAdapter<String> commitUrlAdapter;
    private final JsonAdapter<Date> createdAtAdapter;
    private final JsonAdapter<String> commitIdAdapter;
    private final JsonAdapter<IssueEventType> eventAdapter;
    private final JsonAdapter<Milestone> milestoneAdapter;
    private final JsonAdapter<Rename> renameAdapter;
    /**
     * Each User-typed field keeps its own delegate, even though all seven are obtained through the
     * same moshi.adapter(User.class) lookup.
     */
    private final JsonAdapter<User> assigneeAdapter;
    private final JsonAdapter<User> assignerAdapter;
    private final JsonAdapter<User> actorAdapter;
    private final JsonAdapter<User> reviewRequesterAdapter;
    private final JsonAdapter<User> requestedReviewerAdapter;
    private final JsonAdapter<List<User>> requestedReviewersAdapter;
    private final JsonAdapter<DismissedReview> dismissedReviewAdapter;
    /**
     * Backs the JSON key "state" (not "review_state"); see index 16 of NAMES.
     */
    private final JsonAdapter<ReviewEventState> reviewStateAdapter;
    private final JsonAdapter<Date> submittedAtAdapter;
    private final JsonAdapter<AuthorAssociation> authorAssociationAdapter;
    private final JsonAdapter<User> authorAdapter;
    private final JsonAdapter<User> committerAdapter;
    private final JsonAdapter<String> messageAdapter;
    private final JsonAdapter<String> shaAdapter;
    private final JsonAdapter<GitTreeReference> treeAdapter;
    private final JsonAdapter<List<GitTreeReference>> parentsAdapter;
    private final JsonAdapter<VerificationResult> verificationAdapter;
    private final JsonAdapter<CrossReferenceSource> sourceAdapter;
    /**
     * Position is the contract here. selectName returns the index of the matched key, and the case
     * numbers in fromJson assume exactly this order, so inserting or reordering a name means
     * renumbering every later case. For example, "state" sits at index 16, so it lands in case 16
     * and is read into reviewState.
     */
    private static final String[] NAMES = new String[] {"url", "label", "id", "commit_url", "created_at", "commit_id", "event", "milestone", "rename", "assignee", "assigner", "actor", "review_requester", "requested_reviewer", "requested_reviewers", "dismissed_review", "state", "submitted_at", "author_association", "author", "committer", "message", "sha", "tree", "parents", "verification", "source"};
    /**
     * Built once and shared by all instances, so that selectName can compare keys against these
     * prepared names instead of decoding each key into a new String.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of(NAMES);

    /**
     * Most fields use a plain class lookup. The two list fields use Types.newParameterizedType so
     * that Moshi builds list adapters whose elements go through the User and GitTreeReference
     * adapters.
     */
    public MoshiJsonAdapter(Moshi moshi) {
      this.urlAdapter = moshi.adapter(String.class);
      this.labelAdapter = moshi.adapter(Label.class);
      this.idAdapter = moshi.adapter(Long.class);
      this.commitUrlAdapter = moshi.adapter(String.class);
      // The null third argument means the helper uses the accessor's own return type, Date,
      // together with any qualifier annotations on IssueEvent.createdAt().
      this.createdAtAdapter = adapter(moshi, "createdAt", null);
      this.commitIdAdapter = moshi.adapter(String.class);
      this.eventAdapter = moshi.adapter(IssueEventType.class);
      this.milestoneAdapter = moshi.adapter(Milestone.class);
      this.renameAdapter = moshi.adapter(Rename.class);
      this.assigneeAdapter = moshi.adapter(User.class);
      this.assignerAdapter = moshi.adapter(User.class);
      this.actorAdapter = moshi.adapter(User.class);
      this.reviewRequesterAdapter = moshi.adapter(User.class);
      this.requestedReviewerAdapter = moshi.adapter(User.class);
      this.requestedReviewersAdapter = moshi.adapter(Types.newParameterizedType(List.class, User.class));
      this.dismissedReviewAdapter = moshi.adapter(DismissedReview.class);
      this.reviewStateAdapter = moshi.adapter(ReviewEventState.class);
      // Same lookup as createdAt, driven by the annotations on IssueEvent.submittedAt().
      this.submittedAtAdapter = adapter(moshi, "submittedAt", null);
      this.authorAssociationAdapter = moshi.adapter(AuthorAssociation.class);
      this.authorAdapter = moshi.adapter(User.class);
      this.committerAdapter = moshi.adapter(User.class);
      this.messageAdapter = moshi.adapter(String.class);
      this.shaAdapter = moshi.adapter(String.class);
      this.treeAdapter = moshi.adapter(GitTreeReference.class);
      this.parentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, GitTreeReference.class));
      this.verificationAdapter = moshi.adapter(VerificationResult.class);
      this.sourceAdapter = moshi.adapter(CrossReferenceSource.class);
    }

    @Override
    public IssueEvent fromJson(JsonReader reader) throws IOException {
      reader.beginObject();

      String url = null;
      Label label = null;
      Long id = null;
      String commitUrl = null;
      Date createdAt = null;
      String commitId = null;
      IssueEventType event = null;
      Milestone milestone = null;
      Rename rename = null;
      User assignee = null;
      User assigner = null;
      User actor = null;
      User reviewRequester = null;
      User requestedReviewer = null;
      List<User> requestedReviewers = null;
      DismissedReview dismissedReview = null;
      ReviewEventState reviewState = null;
      Date submittedAt = null;
      AuthorAssociation authorAssociation = null;
      User author = null;
      User committer = null;
      String message = null;
      String sha = null;
      GitTreeReference tree = null;
      List<GitTreeReference> parents = null;
      VerificationResult verification = null;
      CrossReferenceSource source = null;

      while (reader.hasNext()) {
        // On a match, selectName consumes the key and returns its NAMES index. On no match it
        // returns -1 and leaves the key unread, which is why the default branch must call nextName
        // before skipValue.
        switch (reader.selectName(OPTIONS)) {
          case 0: {
            url = this.urlAdapter.fromJson(reader);
            break;
          }
          case 1: {
            label = this.labelAdapter.fromJson(reader);
            break;
          }
          case 2: {
            id = this.idAdapter.fromJson(reader);
            break;
          }
          case 3: {
            commitUrl = this.commitUrlAdapter.fromJson(reader);
            break;
          }
          case 4: {
            createdAt = this.createdAtAdapter.fromJson(reader);
            break;
          }
          case 5: {
            commitId = this.commitIdAdapter.fromJson(reader);
            break;
          }
          case 6: {
            event = this.eventAdapter.fromJson(reader);
            break;
          }
          case 7: {
            milestone = this.milestoneAdapter.fromJson(reader);
            break;
          }
          case 8: {
            rename = this.renameAdapter.fromJson(reader);
            break;
          }
          case 9: {
            assignee = this.assigneeAdapter.fromJson(reader);
            break;
          }
          case 10: {
            assigner = this.assignerAdapter.fromJson(reader);
            break;
          }
          case 11: {
            actor = this.actorAdapter.fromJson(reader);
            break;
          }
          case 12: {
            reviewRequester = this.reviewRequesterAdapter.fromJson(reader);
            break;
          }
          case 13: {
            requestedReviewer = this.requestedReviewerAdapter.fromJson(reader);
            break;
          }
          case 14: {
            requestedReviewers = this.requestedReviewersAdapter.fromJson(reader);
            break;
          }
          case 15: {
            dismissedReview = this.dismissedReviewAdapter.fromJson(reader);
            break;
          }
          // Index 16 is the JSON key "state", which fills reviewState rather than a field named
          // state.
          case 16: {
            reviewState = this.reviewStateAdapter.fromJson(reader);
            break;
          }
          case 17: {
            submittedAt = this.submittedAtAdapter.fromJson(reader);
            break;
          }
          case 18: {
            authorAssociation = this.authorAssociationAdapter.fromJson(reader);
            break;
          }
          case 19: {
            author = this.authorAdapter.fromJson(reader);
            break;
          }
          case 20: {
            committer = this.committerAdapter.fromJson(reader);
            break;
          }
          case 21: {
            message = this.messageAdapter.fromJson(reader);
            break;
          }
          case 22: {
            sha = this.shaAdapter.fromJson(reader);
            break;
          }
          case 23: {
            tree = this.treeAdapter.fromJson(reader);
            break;
          }
          case 24: {
            parents = this.parentsAdapter.fromJson(reader);
            break;
          }
          case 25: {
            verification = this.verificationAdapter.fromJson(reader);
            break;
          }
          case 26: {
            source = this.sourceAdapter.fromJson(reader);
            break;
          }
          // Unknown keys are dropped. The name is consumed first, then its whole value, including
          // any nested objects or arrays, is skipped, which keeps the reader aligned on the next
          // key.
          default: {
            reader.nextName();
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace once hasNext reports no more keys, leaving the caller's reader
      // just after this object.
      reader.endObject();
      // Arguments must follow the constructor's parameter order exactly, which here is also the
      // order of NAMES.
      return new AutoValue_IssueEvent(
          url,
          label,
          id,
          commitUrl,
          createdAt,
          commitId,
          event,
          milestone,
          rename,
          assignee,
          assigner,
          actor,
          reviewRequester,
          requestedReviewer,
          requestedReviewers,
          dismissedReview,
          reviewState,
          submittedAt,
          authorAssociation,
          author,
          committer,
          message,
          sha,
          tree,
          parents,
          verification,
          source);
    }

    @Override
    public void toJson(JsonWriter writer, IssueEvent object) throws IOException {
      writer.beginObject();
      String url = object.url();
      if (url != null) {
        writer.name("url");
        this.urlAdapter.toJson(writer, url);
      }
      Label label = object.label();
      if (label != null) {
        writer.name("label");
        this.labelAdapter.toJson(writer, label);
      }
      Long id = object.id();
      if (id != null) {
        writer.name("id");
        this.idAdapter.toJson(writer, id);
      }
      String commitUrl = object.commitUrl();
      if (commitUrl != null) {
        writer.name("commit_url");
        this.commitUrlAdapter.toJson(writer, commitUrl);
      }
      Date createdAt = object.createdAt();
      if (createdAt != null) {
        writer.name("created_at");
        this.createdAtAdapter.toJson(writer, createdAt);
      }
      String commitId = object.commitId();
      if (commitId != null) {
        writer.name("commit_id");
        this.commitIdAdapter.toJson(writer, commitId);
      }
      IssueEventType event = object.event();
      if (event != null) {
        writer.name("event");
        this.eventAdapter.toJson(writer, event);
      }
      Milestone milestone = object.milestone();
      if (milestone != null) {
        writer.name("milestone");
        this.milestoneAdapter.toJson(writer, milestone);
      }
      Rename rename = object.rename();
      if (rename != null) {
        writer.name("rename");
        this.renameAdapter.toJson(writer, rename);
      }
      User assignee = object.assignee();
      if (assignee != null) {
        writer.name("assignee");
        this.assigneeAdapter.toJson(writer, assignee);
      }
      User assigner = object.assigner();
      if (assigner != null) {
        writer.name("assigner");
        this.assignerAdapter.toJson(writer, assigner);
      }
      User actor = object.actor();
      if (actor != null) {
        writer.name("actor");
        this.actorAdapter.toJson(writer, actor);
      }
      User reviewRequester = object.reviewRequester();
      if (reviewRequester != null) {
        writer.name("review_requester");
        this.reviewRequesterAdapter.toJson(writer, reviewRequester);
      }
      User requestedReviewer = object.requestedReviewer();
      if (requestedReviewer != null) {
        writer.name("requested_reviewer");
        this.requestedReviewerAdapter.toJson(writer, requestedReviewer);
      }
      List<User> requestedReviewers = object.requestedReviewers();
      if (requestedReviewers != null) {
        writer.name("requested_reviewers");
        this.requestedReviewersAdapter.toJson(writer, requestedReviewers);
      }
      DismissedReview dismissedReview = object.dismissedReview();
      if (dismissedReview != null) {
        writer.name("dismissed_review");
        this.dismissedReviewAdapter.toJson(writer, dismissedReview);
      }
      // Written under "state", the same key fromJson reads into reviewState.
      ReviewEventState reviewState = object.reviewState();
      if (reviewState != null) {
        writer.name("state");
        this.reviewStateAdapter.toJson(writer, reviewState);
      }
      Date submittedAt = object.submittedAt();
      if (submittedAt != null) {
        writer.name("submitted_at");
        this.submittedAtAdapter.toJson(writer, submittedAt);
      }
      AuthorAssociation authorAssociation = object.authorAssociation();
      if (authorAssociation != null) {
        writer.name("author_association");
        this.authorAssociationAdapter.toJson(writer, authorAssociation);
      }
      User author = object.author();
      if (author != null) {
        writer.name("author");
        this.authorAdapter.toJson(writer, author);
      }
      User committer = object.committer();
      if (committer != null) {
        writer.name("committer");
        this.committerAdapter.toJson(writer, committer);
      }
      String message = object.message();
      if (message != null) {
        writer.name("message");
        this.messageAdapter.toJson(writer, message);
      }
      String sha = object.sha();
      if (sha != null) {
        writer.name("sha");
        this.shaAdapter.toJson(writer, sha);
      }
      GitTreeReference tree = object.tree();
      if (tree != null) {
        writer.name("tree");
        this.treeAdapter.toJson(writer, tree);
      }
      List<GitTreeReference> parents = object.parents();
      if (parents != null) {
        writer.name("parents");
        this.parentsAdapter.toJson(writer, parents);
      }
      VerificationResult verification = object.verification();
      if (verification != null) {
        writer.name("verification");
        this.verificationAdapter.toJson(writer, verification);
      }
      CrossReferenceSource source = object.source();
      if (source != null) {
        writer.name("source");
        this.sourceAdapter.toJson(writer, source);
      }
      writer.endObject();
    }

    // Looks up an adapter for the accessor's return type, keeping its @JsonQualifier annotations.
    private JsonAdapter adapter(Moshi moshi, String methodName, Type adapterType) {
      try {
        // getMethod finds only public methods, including inherited ones, here looked up by name
        // with no parameters. The accessor must therefore be public on IssueEvent, or this throws
        // NoSuchMethodException.
        Method method = IssueEvent.class.getMethod(methodName);
        Set<Annotation> qualifiers = new LinkedHashSet<>();
        for (Annotation annotation : method.getAnnotations()) {
          // Keeps only the annotations whose own annotation type is marked @JsonQualifier and
          // ignores every other annotation on the accessor. The LinkedHashSet keeps them in
          // declaration order and drops duplicates.
          if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
            qualifiers.add(annotation);
          }
        }
        Type returnType = method.getGenericReturnType();
        // Both callers in this class pass null, so the else branch applies and the accessor's
        // generic return type is used unchanged. The branches below come into play only when a
        // type is supplied.
        if (adapterType != null) {
          // A non-null adapterType acts as the type argument. For a parameterized return type such
          // as List<X>, it becomes the raw type applied to adapterType, for example
          // List<adapterType>. A type-variable return type keeps adapterType as given, and any
          // other return type replaces it.
          if (returnType instanceof ParameterizedType) {
            adapterType = Types.newParameterizedType(((ParameterizedType) returnType).getRawType(), adapterType);
          } else if (!(returnType instanceof TypeVariable)) {
            adapterType = returnType;
          }
        } else {
          adapterType = returnType;
        }
        // Moshi selects an adapter by the type and the qualifier set together, so an empty set
        // gives the unqualified adapter for that type.
        return moshi.adapter(adapterType, qualifiers);
      } catch (NoSuchMethodException e) {
        // Rethrows as an unchecked exception naming the method, so a missing accessor surfaces
        // when the adapter is constructed.
        throw new RuntimeException("No method named " + methodName, e);
      }
    }
  }
}
