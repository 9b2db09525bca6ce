package com.github.melmenix.android.ui.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.melmenix.android.R;
import com.github.melmenix.android.ui.base.Rows;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.GitHubComment;

/**
 * The rows of a screen's comments: each the author's avatar, the author and the text, with an Edit
 * that the screen's {@link EditCommentListener} takes and, where the screen is also a
 * {@link DeleteCommentListener}, a Delete.
 */
public class CommentRows extends Rows<GitHubComment> {

    private final EditCommentListener screen;

    public <S extends Context & EditCommentListener> CommentRows(S screen, AvatarLoader avatars) {
        super(screen, avatars, GitHubComment::user, comment -> comment.user().login() + ": " + comment.body());
        this.screen = screen;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.comment_row, parent, false);
        }
        GitHubComment comment = getItem(position);
        row.findViewById(R.id.edit).setOnClickListener(view -> screen.onEditComment(comment));
        View delete = row.findViewById(R.id.delete);
        delete.setVisibility(screen instanceof DeleteCommentListener ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(view -> ((DeleteCommentListener) screen).onDeleteComment(comment));
        return super.getView(position, row, parent);
    }

    /**
     * Shows a comment that a comment screen returned: an edited one in its row, a new one last.
     */
    public void show(GitHubComment comment) {
        for (int i = 0; i < getCount(); i++) {
            if (comment.id().equals(getItem(i).id())) {
                remove(getItem(i));
                insert(comment, i);
                return;
            }
        }
        add(comment);
    }
}
