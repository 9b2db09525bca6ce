package com.github.melmenix.android.ui.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.github.melmenix.android.R;

import dagger.android.support.DaggerFragment;

/**
 * The text of a comment being written: a field that starts with the text given to
 * {@link #newInstance(String)}.
 */
public class RawCommentFragment extends DaggerFragment {

    private static final String ARG_TEXT = "text";

    private EditText text;

    /**
     * @param text the text that the field starts with, or null for none
     */
    public static RawCommentFragment newInstance(String text) {
        RawCommentFragment fragment = new RawCommentFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_TEXT, text);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = (EditText) inflater.inflate(R.layout.raw_comment, container, false);
        text.setText(getArguments().getString(ARG_TEXT));
        return text;
    }

    /**
     * The text as written so far.
     */
    public String getText() {
        return text.getText().toString();
    }
}
