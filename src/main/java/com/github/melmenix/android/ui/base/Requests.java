package com.github.melmenix.android.ui.base;

import android.content.Context;
import android.widget.Toast;

import com.github.melmenix.android.R;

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
