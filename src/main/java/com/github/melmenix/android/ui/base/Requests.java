package com.github.melmenix.android.ui.base;

import android.content.Context;
import android.widget.Toast;

import com.github.melmenix.android.R;
import com.solrilix.githubsdk.model.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * Runs the screens' API requests: off the main thread, with the answer handed back on it.
 */
public final class Requests {

    private Requests() {
    }

    /**
     * The body of a successful response; a failed one is an error with its status.
     */
    public static <T> T body(Response<T> response) {
        if (!response.isSuccessful()) {
            throw new IllegalStateException(response.code() + " " + response.message());
        }
        return response.body();
    }

    /**
     * Every item of a list that GitHub answers a page at a time: the pages requested one after
     * another, from the first until one has no next.
     */
    public static <T> Single<Response<List<T>>> all(IntFunction<Single<Response<Page<T>>>> loader) {
        return all(loader, 1, new ArrayList<>());
    }

    private static <T> Single<Response<List<T>>> all(IntFunction<Single<Response<Page<T>>>> loader, int page,
            List<T> items) {
        return loader.apply(page).map(Requests::body).flatMap(answer -> {
            items.addAll(answer.items());
            return answer.next() == null ? Single.just(Response.success(items)) : all(loader, answer.next(), items);
        });
    }

    /**
     * Sends the request and hands the answer's body to the consumer on the main thread; a failure
     * shows a message.
     */
    public static <T> Disposable load(Context context, Single<Response<T>> request, Consumer<T> consumer) {
        return request.map(Requests::body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error -> Toast.makeText(context,
                        context.getString(R.string.load_failed, error.getMessage()), Toast.LENGTH_LONG).show());
    }
}
