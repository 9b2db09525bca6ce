package com.github.melmenix.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.github.melmenix.android.R;
import com.solrilix.githubsdk.model.User;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads users' avatars into image views: from the user's avatar URL, or else from Gravatar by the
 * hash of the user's email. A placeholder shows until then, and stays if there is neither or the
 * avatar can't be loaded.
 */
@Singleton
public class AvatarLoader {

    /**
     * The setting (a system property) of Gravatar's address, such as a stand-in's.
     */
    public static final String GRAVATAR_URL_PROPERTY = "gravatar.url";

    private final OkHttpClient client = new OkHttpClient();

    @Inject
    public AvatarLoader() {
    }

    /**
     * Shows the placeholder at once, then the user's avatar once it is loaded, unless the view has
     * been bound to another user by then.
     */
    public void bind(ImageView view, User user) {
        String url = url(user);
        view.setTag(R.id.avatar, url);
        view.setImageResource(R.drawable.avatar_placeholder);
        if (url == null) {
            return;
        }
        Single.fromCallable(() -> load(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatar -> {
                    if (url.equals(view.getTag(R.id.avatar))) {
                        view.setImageBitmap(avatar);
                    }
                }, error -> {
                });
    }

    /**
     * The user's avatar URL, or its Gravatar's; null with neither.
     */
    private static String url(User user) {
        if (user == null) {
            return null;
        }
        if (user.avatarUrl() != null) {
            return user.avatarUrl();
        }
        String hash = GravatarUtils.getHash(user.email());
        return hash == null ? null
                : System.getProperty(GRAVATAR_URL_PROPERTY, "https://secure.gravatar.com/") + "avatar/" + hash;
    }

    private Bitmap load(String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            Bitmap avatar = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            if (avatar == null) {
                throw new IOException(url + ": " + response.code() + " " + response.message());
            }
            return avatar;
        }
    }
}
