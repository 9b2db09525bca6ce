/*
 * Lists the event types GitHub names in an event's type field and ties each one to the
 * GitHubPayload subclass for its payload. The constants carry no @Json names, so Moshi matches
 * them by constant name: the string "PushEvent" reads as PushEvent, and a type not listed here
 * fails the read with Moshi's enum adapter. Supporting a new event type means adding a constant
 * spelled exactly as GitHub sends it, together with its payload class, which must extend
 * GitHubPayload.
 */
package com.solrilix.githubsdk.model;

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
import com.solrilix.githubsdk.model.payload.GitHubPayload;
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

/**
 * The type of an event, named as GitHub names it, with the class of its payload.
 */
public enum GitHubEventType {
    CommitCommentEvent(CommitCommentPayload.class),
    CreateEvent(CreatePayload.class),
    DeleteEvent(DeletePayload.class),
    DeploymentEvent(DeploymentPayload.class),
    DeploymentStatusEvent(DeploymentStatusPayload.class),
    DownloadEvent(DownloadPayload.class),
    FollowEvent(FollowPayload.class),
    ForkApplyEvent(ForkApplyPayload.class),
    ForkEvent(ForkPayload.class),
    GistEvent(GistPayload.class),
    GollumEvent(GollumPayload.class),
    IssueCommentEvent(IssueCommentPayload.class),
    IssuesEvent(IssuesPayload.class),
    MemberEvent(MemberPayload.class),
    MembershipEvent(MembershipPayload.class),
    PageBuildEvent(PageBuildPayload.class),
    PublicEvent(PublicPayload.class),
    PullRequestEvent(PullRequestPayload.class),
    PullRequestReviewCommentEvent(PullRequestReviewCommentPayload.class),
    PushEvent(PushPayload.class),
    ReleaseEvent(ReleasePayload.class),
    RepositoryEvent(RepositoryPayload.class),
    StatusEvent(StatusPayload.class),
    TeamAddEvent(TeamAddPayload.class),
    WatchEvent(WatchPayload.class);

    /**
     * Set once per constant when the enum is loaded; each constant passes a class literal, so it
     * is never null.
     */
    private final Class<? extends GitHubPayload> payloadClass;

    /**
     * Enum constructors are implicitly private, so only the constants above set a payload class.
     */
    GitHubEventType(Class<? extends GitHubPayload> payloadClass) {
        this.payloadClass = payloadClass;
    }

    /**
     * Returns the class a payload of this type is read as; for WatchEvent it is
     * WatchPayload.class.
     */
    public Class<? extends GitHubPayload> payloadClass() {
        return payloadClass;
    }
}
