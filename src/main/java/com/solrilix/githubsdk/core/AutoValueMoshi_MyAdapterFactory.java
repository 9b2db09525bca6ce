/*
 * Maps the Java types a Moshi instance asks for to JSON adapters for the SDK's model, payload and
 * request classes. Moshi calls create with a type and its qualifier annotations. The method
 * declines any qualified request, then handles the two generic wrappers Page and SearchPage by
 * forwarding their type arguments, and then compares a plain type against a fixed list of classes,
 * one branch per class. A match returns that class's own static jsonAdapter wrapped in nullSafe,
 * and anything unmatched yields null so Moshi keeps looking. The class holds no fields, so its
 * answers depend only on the arguments passed in.
 */
package com.solrilix.githubsdk.core;

import com.solrilix.githubsdk.model.Branch;
import com.solrilix.githubsdk.model.ClientErrorResponse;
import com.solrilix.githubsdk.model.Commit;
import com.solrilix.githubsdk.model.CommitCompare;
import com.solrilix.githubsdk.model.Content;
import com.solrilix.githubsdk.model.ContentCommit;
import com.solrilix.githubsdk.model.DeployKey;
import com.solrilix.githubsdk.model.Deployment;
import com.solrilix.githubsdk.model.DeploymentStatus;
import com.solrilix.githubsdk.model.Download;
import com.solrilix.githubsdk.model.Gist;
import com.solrilix.githubsdk.model.GistFile;
import com.solrilix.githubsdk.model.GistRevision;
import com.solrilix.githubsdk.model.GitHubComment;
import com.solrilix.githubsdk.model.GitHubEvent;
import com.solrilix.githubsdk.model.GitHubFile;
import com.solrilix.githubsdk.model.GitHubStats;
import com.solrilix.githubsdk.model.GitHubToken;
import com.solrilix.githubsdk.model.GitHubWikiPage;
import com.solrilix.githubsdk.model.Issue;
import com.solrilix.githubsdk.model.IssueEvent;
import com.solrilix.githubsdk.model.Label;
import com.solrilix.githubsdk.model.Membership;
import com.solrilix.githubsdk.model.MergeResponse;
import com.solrilix.githubsdk.model.Milestone;
import com.solrilix.githubsdk.model.NotificationSubject;
import com.solrilix.githubsdk.model.NotificationThread;
import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.PageBuild;
import com.solrilix.githubsdk.model.PagesBuild;
import com.solrilix.githubsdk.model.PagesInfo;
import com.solrilix.githubsdk.model.Permissions;
import com.solrilix.githubsdk.model.PullRequest;
import com.solrilix.githubsdk.model.PullRequestMarker;
import com.solrilix.githubsdk.model.Reaction;
import com.solrilix.githubsdk.model.Reactions;
import com.solrilix.githubsdk.model.Release;
import com.solrilix.githubsdk.model.ReleaseAsset;
import com.solrilix.githubsdk.model.Rename;
import com.solrilix.githubsdk.model.Repository;
import com.solrilix.githubsdk.model.Review;
import com.solrilix.githubsdk.model.ReviewComment;
import com.solrilix.githubsdk.model.SearchCode;
import com.solrilix.githubsdk.model.SearchPage;
import com.solrilix.githubsdk.model.Status;
import com.solrilix.githubsdk.model.Subscription;
import com.solrilix.githubsdk.model.Team;
import com.solrilix.githubsdk.model.TextMatch;
import com.solrilix.githubsdk.model.User;
import com.solrilix.githubsdk.model.VerificationResult;
import com.solrilix.githubsdk.model.git.GitBlob;
import com.solrilix.githubsdk.model.git.GitComment;
import com.solrilix.githubsdk.model.git.GitCommit;
import com.solrilix.githubsdk.model.git.GitReference;
import com.solrilix.githubsdk.model.git.GitReferenceEntry;
import com.solrilix.githubsdk.model.git.GitTag;
import com.solrilix.githubsdk.model.git.GitTree;
import com.solrilix.githubsdk.model.git.GitTreeEntry;
import com.solrilix.githubsdk.model.git.GitUser;
import com.solrilix.githubsdk.model.payload.CommitCommentPayload;
import com.solrilix.githubsdk.model.payload.CreatePayload;
import com.solrilix.githubsdk.model.payload.DeletePayload;
import com.solrilix.githubsdk.model.payload.DeploymentPayload;
import com.solrilix.githubsdk.model.payload.DeploymentStatusPayload;
import com.solrilix.githubsdk.model.payload.DownloadPayload;
import com.solrilix.githubsdk.model.payload.FollowPayload;
import com.solrilix.githubsdk.model.payload.ForkApplyPayload;
import com.solrilix.githubsdk.model.payload.ForkPayload;
import com.solrilix.githubsdk.model.payload.GistPayload;
import com.solrilix.githubsdk.model.payload.GollumPayload;
import com.solrilix.githubsdk.model.payload.IssueCommentPayload;
import com.solrilix.githubsdk.model.payload.IssuesPayload;
import com.solrilix.githubsdk.model.payload.MemberPayload;
import com.solrilix.githubsdk.model.payload.MembershipPayload;
import com.solrilix.githubsdk.model.payload.PageBuildPayload;
import com.solrilix.githubsdk.model.payload.PublicPayload;
import com.solrilix.githubsdk.model.payload.PullRequestPayload;
import com.solrilix.githubsdk.model.payload.PullRequestReviewCommentPayload;
import com.solrilix.githubsdk.model.payload.PushPayload;
import com.solrilix.githubsdk.model.payload.ReleasePayload;
import com.solrilix.githubsdk.model.payload.RepositoryPayload;
import com.solrilix.githubsdk.model.payload.StatusPayload;
import com.solrilix.githubsdk.model.payload.TeamAddPayload;
import com.solrilix.githubsdk.model.payload.WatchPayload;
import com.solrilix.githubsdk.model.request.CommentRequest;
import com.solrilix.githubsdk.model.request.NotificationReadRequest;
import com.solrilix.githubsdk.model.request.ReactionRequest;
import com.solrilix.githubsdk.model.request.RequestMarkdown;
import com.solrilix.githubsdk.model.request.RequestToken;
import com.solrilix.githubsdk.model.request.activity.SubscriptionRequest;
import com.solrilix.githubsdk.model.request.gist.CreateGist;
import com.solrilix.githubsdk.model.request.git.CreateGitBlob;
import com.solrilix.githubsdk.model.request.git.CreateGitCommit;
import com.solrilix.githubsdk.model.request.git.CreateGitReference;
import com.solrilix.githubsdk.model.request.git.CreateGitTag;
import com.solrilix.githubsdk.model.request.git.CreateGitTree;
import com.solrilix.githubsdk.model.request.git.UpdateGitReference;
import com.solrilix.githubsdk.model.request.issue.CreateMilestone;
import com.solrilix.githubsdk.model.request.issue.EditMilestone;
import com.solrilix.githubsdk.model.request.issue.IssueRequest;
import com.solrilix.githubsdk.model.request.organization.CreateTeam;
import com.solrilix.githubsdk.model.request.organization.CreateTeamMembership;
import com.solrilix.githubsdk.model.request.organization.EditOrganization;
import com.solrilix.githubsdk.model.request.organization.EditOrganizationMembership;
import com.solrilix.githubsdk.model.request.organization.EditOrganizationMembershipState;
import com.solrilix.githubsdk.model.request.pull_request.CreatePullRequest;
import com.solrilix.githubsdk.model.request.pull_request.CreateReview;
import com.solrilix.githubsdk.model.request.pull_request.CreateReviewComment;
import com.solrilix.githubsdk.model.request.pull_request.DismissReview;
import com.solrilix.githubsdk.model.request.pull_request.EditPullRequest;
import com.solrilix.githubsdk.model.request.pull_request.MergeRequest;
import com.solrilix.githubsdk.model.request.pull_request.SubmitReview;
import com.solrilix.githubsdk.model.request.repository.CreateCommitComment;
import com.solrilix.githubsdk.model.request.repository.CreateContent;
import com.solrilix.githubsdk.model.request.repository.CreateDeployKey;
import com.solrilix.githubsdk.model.request.repository.CreateDeployment;
import com.solrilix.githubsdk.model.request.repository.CreateDeploymentStatus;
import com.solrilix.githubsdk.model.request.repository.CreateRelease;
import com.solrilix.githubsdk.model.request.repository.CreateRepository;
import com.solrilix.githubsdk.model.request.repository.CreateStatus;
import com.solrilix.githubsdk.model.request.repository.DeleteContent;
import com.solrilix.githubsdk.model.request.repository.EditContent;
import com.solrilix.githubsdk.model.request.repository.EditReleaseAsset;
import com.solrilix.githubsdk.model.request.repository.EditRepository;
import com.solrilix.githubsdk.model.request.user.EditUser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Subclass of MyAdapterFactory whose whole behavior is the create override below; with no fields
 * of its own, one instance can be shared by any number of Moshi instances without interference.
 */
public final class AutoValueMoshi_MyAdapterFactory extends MyAdapterFactory {
  /**
   * Returns an adapter for the requested type, or null to decline it. Checks run in a fixed order:
   * qualifier annotations first, then parameterized types, then exact class matches. Moshi caches
   * the adapters its factories return, so this chain of comparisons normally runs once per type
   * for a given Moshi instance rather than on every read or write.
   */
  @Override
  public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
    // A non-empty set means the request carries a qualifier annotation, which asks for handling
    // this factory does not provide, so it declines and leaves the request to whichever factory
    // knows that qualifier. Without this exit, a qualified field of type User would get the plain
    // User adapter and the qualifier would be ignored.
    if (!annotations.isEmpty()) {
      return null;
    }
    // Generic requests arrive as a ParameterizedType, which is never a Class, so they are handled
    // before the class comparisons; for example Page<Repository> has raw type Page.class and type
    // arguments [Repository.class].
    if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      // Only the raw type is compared, so Page<User> and Page<Issue> both take the Page branch and
      // differ only in the arguments passed on.
      Type rawType = parameterizedType.getRawType();
      if (rawType.equals(Page.class)) {
        // The full argument array goes to Page.jsonAdapter, so for Page<Repository> it receives
        // [Repository.class]. The raw Page class has no branch in the class chain below, so a
        // request for an unparameterized Page reaches the final null.
        return Page.jsonAdapter(moshi, parameterizedType.getActualTypeArguments()).nullSafe();
      }
      // SearchPage follows the same rule as Page: its type arguments are forwarded unchanged and
      // the result is made null-safe.
      if (rawType.equals(SearchPage.class)) {
        return SearchPage.jsonAdapter(moshi, parameterizedType.getActualTypeArguments()).nullSafe();
      }
      // Any other generic type, such as List<User>, is declined here; the class checks below could
      // never match it because a ParameterizedType never equals a Class. Moshi then resolves it
      // through its other factories, which may call back into this one for the element type.
      return null;
    }
    // From here on each branch compares the type with equals against one exact class, so a
    // subclass or an interface does not match. The branches never overlap, so their order affects
    // only how many comparisons run before a match. Adding a model class means adding its import
    // and a branch of the same shape before the final return null.
    if (type.equals(Branch.class)) {
      // nullSafe wraps the class's adapter so that JSON null reads as a Java null and a Java null
      // writes as JSON null, without the wrapped adapter being called for either; this holds for
      // every branch below.
      return Branch.jsonAdapter(moshi).nullSafe();
    }
    // Each static factory receives the same Moshi instance that made the request, which is the
    // only context it gets besides the choice of class.
    if (type.equals(ClientErrorResponse.class)) {
      return ClientErrorResponse.jsonAdapter(moshi).nullSafe();
    }
    // Nested classes such as ClientErrorResponse.BlockReason are separate types to Moshi; the
    // outer class's branch does not cover them, so without this one a BlockReason request would
    // reach the final null.
    if (type.equals(ClientErrorResponse.BlockReason.class)) {
      return ClientErrorResponse.BlockReason.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ClientErrorResponse.FieldError.class)) {
      return ClientErrorResponse.FieldError.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Commit.class)) {
      return Commit.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CommitCompare.class)) {
      return CommitCompare.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Content.class)) {
      return Content.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ContentCommit.class)) {
      return ContentCommit.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeployKey.class)) {
      return DeployKey.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Deployment.class)) {
      return Deployment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeploymentStatus.class)) {
      return DeploymentStatus.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Download.class)) {
      return Download.jsonAdapter(moshi).nullSafe();
    }
    // The model Error class is written with its full package name because this file has no import
    // for it, so the simple name Error would resolve to java.lang.Error and the branch would
    // compare against the wrong class.
    if (type.equals(com.solrilix.githubsdk.model.Error.class)) {
      return com.solrilix.githubsdk.model.Error.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Gist.class)) {
      return Gist.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GistFile.class)) {
      return GistFile.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GistRevision.class)) {
      return GistRevision.jsonAdapter(moshi).nullSafe();
    }
    // Classes from the git subpackage use the same exact test; Class equality includes the
    // package, so a class with the same simple name in another package would not match here.
    if (type.equals(GitBlob.class)) {
      return GitBlob.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitComment.class)) {
      return GitComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitCommit.class)) {
      return GitCommit.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitReference.class)) {
      return GitReference.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitReferenceEntry.class)) {
      return GitReferenceEntry.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitTag.class)) {
      return GitTag.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitTree.class)) {
      return GitTree.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitTreeEntry.class)) {
      return GitTreeEntry.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitUser.class)) {
      return GitUser.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubComment.class)) {
      return GitHubComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubEvent.class)) {
      return GitHubEvent.jsonAdapter(moshi).nullSafe();
    }
    // RepoIdentifier needs its own branch because matching is by exact class, so the GitHubEvent
    // branch above never returns an adapter for it.
    if (type.equals(GitHubEvent.RepoIdentifier.class)) {
      return GitHubEvent.RepoIdentifier.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubFile.class)) {
      return GitHubFile.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubStats.class)) {
      return GitHubStats.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubToken.class)) {
      return GitHubToken.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GitHubWikiPage.class)) {
      return GitHubWikiPage.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Issue.class)) {
      return Issue.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssueEvent.class)) {
      return IssueEvent.jsonAdapter(moshi).nullSafe();
    }
    // Each of the three nested IssueEvent classes has its own entry; the comparison for IssueEvent
    // itself does not reach any of them.
    if (type.equals(IssueEvent.DismissedReview.class)) {
      return IssueEvent.DismissedReview.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssueEvent.GitTreeReference.class)) {
      return IssueEvent.GitTreeReference.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssueEvent.CrossReferenceSource.class)) {
      return IssueEvent.CrossReferenceSource.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Label.class)) {
      return Label.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Membership.class)) {
      return Membership.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(MergeResponse.class)) {
      return MergeResponse.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Milestone.class)) {
      return Milestone.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(NotificationSubject.class)) {
      return NotificationSubject.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(NotificationThread.class)) {
      return NotificationThread.jsonAdapter(moshi).nullSafe();
    }
    // PageBuild and PagesBuild are two different classes with separate branches; matching one
    // never returns the other's adapter.
    if (type.equals(PageBuild.class)) {
      return PageBuild.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PagesBuild.class)) {
      return PagesBuild.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PagesInfo.class)) {
      return PagesInfo.jsonAdapter(moshi).nullSafe();
    }
    // Payload classes follow, each matched and wrapped like the core model classes. A payload gets
    // an adapter here only when Moshi asks for that exact concrete class, since no branch matches
    // any other type.
    if (type.equals(CommitCommentPayload.class)) {
      return CommitCommentPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreatePayload.class)) {
      return CreatePayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeletePayload.class)) {
      return DeletePayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeploymentPayload.class)) {
      return DeploymentPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeploymentStatusPayload.class)) {
      return DeploymentStatusPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DownloadPayload.class)) {
      return DownloadPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(FollowPayload.class)) {
      return FollowPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ForkApplyPayload.class)) {
      return ForkApplyPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ForkPayload.class)) {
      return ForkPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GistPayload.class)) {
      return GistPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(GollumPayload.class)) {
      return GollumPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssueCommentPayload.class)) {
      return IssueCommentPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssuesPayload.class)) {
      return IssuesPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(MemberPayload.class)) {
      return MemberPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(MembershipPayload.class)) {
      return MembershipPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PageBuildPayload.class)) {
      return PageBuildPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PublicPayload.class)) {
      return PublicPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PullRequestPayload.class)) {
      return PullRequestPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PullRequestReviewCommentPayload.class)) {
      return PullRequestReviewCommentPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PushPayload.class)) {
      return PushPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ReleasePayload.class)) {
      return ReleasePayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(RepositoryPayload.class)) {
      return RepositoryPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(StatusPayload.class)) {
      return StatusPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(TeamAddPayload.class)) {
      return TeamAddPayload.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(WatchPayload.class)) {
      return WatchPayload.jsonAdapter(moshi).nullSafe();
    }
    // Permissions and the model classes after it resume the plain pattern; mixing packages in the
    // chain has no effect because every branch tests a different class.
    if (type.equals(Permissions.class)) {
      return Permissions.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PullRequest.class)) {
      return PullRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(PullRequestMarker.class)) {
      return PullRequestMarker.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Reaction.class)) {
      return Reaction.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Reactions.class)) {
      return Reactions.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Release.class)) {
      return Release.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ReleaseAsset.class)) {
      return ReleaseAsset.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Rename.class)) {
      return Rename.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Repository.class)) {
      return Repository.jsonAdapter(moshi).nullSafe();
    }
    // Request classes share the chain with the response models; a JsonAdapter provides both
    // fromJson and toJson, so the same branch serves whichever direction the caller uses.
    if (type.equals(SubscriptionRequest.class)) {
      return SubscriptionRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CommentRequest.class)) {
      return CommentRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGist.class)) {
      return CreateGist.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGitBlob.class)) {
      return CreateGitBlob.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGitCommit.class)) {
      return CreateGitCommit.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGitReference.class)) {
      return CreateGitReference.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGitTag.class)) {
      return CreateGitTag.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateGitTree.class)) {
      return CreateGitTree.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(UpdateGitReference.class)) {
      return UpdateGitReference.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateMilestone.class)) {
      return CreateMilestone.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditMilestone.class)) {
      return EditMilestone.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(IssueRequest.class)) {
      return IssueRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(NotificationReadRequest.class)) {
      return NotificationReadRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateTeam.class)) {
      return CreateTeam.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateTeamMembership.class)) {
      return CreateTeamMembership.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditOrganization.class)) {
      return EditOrganization.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditOrganizationMembership.class)) {
      return EditOrganizationMembership.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditOrganizationMembershipState.class)) {
      return EditOrganizationMembershipState.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreatePullRequest.class)) {
      return CreatePullRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateReview.class)) {
      return CreateReview.jsonAdapter(moshi).nullSafe();
    }
    // DraftComment, nested in CreateReview, is a separate type that the CreateReview branch does
    // not match, so it needs this entry.
    if (type.equals(CreateReview.DraftComment.class)) {
      return CreateReview.DraftComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateReviewComment.class)) {
      return CreateReviewComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DismissReview.class)) {
      return DismissReview.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditPullRequest.class)) {
      return EditPullRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(MergeRequest.class)) {
      return MergeRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(SubmitReview.class)) {
      return SubmitReview.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ReactionRequest.class)) {
      return ReactionRequest.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateCommitComment.class)) {
      return CreateCommitComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateContent.class)) {
      return CreateContent.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateDeployKey.class)) {
      return CreateDeployKey.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateDeployment.class)) {
      return CreateDeployment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateDeploymentStatus.class)) {
      return CreateDeploymentStatus.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateRelease.class)) {
      return CreateRelease.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateRepository.class)) {
      return CreateRepository.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(CreateStatus.class)) {
      return CreateStatus.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(DeleteContent.class)) {
      return DeleteContent.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditContent.class)) {
      return EditContent.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditReleaseAsset.class)) {
      return EditReleaseAsset.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditRepository.class)) {
      return EditRepository.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(RequestMarkdown.class)) {
      return RequestMarkdown.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(RequestToken.class)) {
      return RequestToken.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(EditUser.class)) {
      return EditUser.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Review.class)) {
      return Review.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(ReviewComment.class)) {
      return ReviewComment.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(SearchCode.class)) {
      return SearchCode.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Status.class)) {
      return Status.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Subscription.class)) {
      return Subscription.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(Team.class)) {
      return Team.jsonAdapter(moshi).nullSafe();
    }
    if (type.equals(TextMatch.class)) {
      return TextMatch.jsonAdapter(moshi).nullSafe();
    }
    // MatchItem, nested in TextMatch, is matched on its own like the other nested classes.
    if (type.equals(TextMatch.MatchItem.class)) {
      return TextMatch.MatchItem.jsonAdapter(moshi).nullSafe();
    }
    // User is near the end of the chain, so a User request passes through most comparisons before
    // matching; because Moshi caches the returned adapter, that cost is paid once per Moshi
    // instance rather than per parse.
    if (type.equals(User.class)) {
      return User.jsonAdapter(moshi).nullSafe();
    }
    // VerificationResult is the last type handled; anything placed after the following return
    // would be unreachable, so new branches must go before it.
    if (type.equals(VerificationResult.class)) {
      return VerificationResult.jsonAdapter(moshi).nullSafe();
    }
    // Reached for any plain class not listed above, including raw Page and SearchPage, String and
    // primitives. Null tells Moshi to continue with its remaining factories, including its
    // built-in ones, and Moshi throws if none of them can supply an adapter.
    return null;
  }
}
