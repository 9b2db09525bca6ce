package com.github.melmenix.android.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.melmenix.android.R;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.model.User;

import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The rows of a list: each the avatar of its item's user, where the list has avatars, and a line
 * of text.
 */
public class Rows<T> extends ArrayAdapter<T> {

    private final AvatarLoader avatars;
    private final Function<T, User> user;
    private final Function<T, CharSequence> text;

    /**
     * @param avatars the avatar loader, or null for rows of text alone
     */
    public Rows(Context context, AvatarLoader avatars, Function<T, User> user, Function<T, CharSequence> text) {
        super(context, R.layout.row);
        this.avatars = avatars;
        this.user = user;
        this.text = text;
    }

    /**
     * A list view of these rows, which hands a tapped row's item to the consumer.
     */
    public ListView listView(Consumer<T> tapped) {
        ListView list = new ListView(getContext());
        list.setAdapter(this);
        list.setOnItemClickListener((parent, view, position, id) -> tapped.accept(getItem(position)));
        return list;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.row, parent, false);
        }
        T item = getItem(position);
        ImageView avatar = row.findViewById(R.id.avatar);
        avatar.setVisibility(avatars == null ? View.GONE : View.VISIBLE);
        if (avatars != null) {
            avatars.bind(avatar, user.apply(item));
        }
        ((TextView) row.findViewById(R.id.text)).setText(text.apply(item));
        return row;
    }
}
