package com.solrilix.githubsdk.core;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.solrilix.githubsdk.model.Page;
import com.solrilix.githubsdk.model.SearchPage;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Creates the Retrofit services that call the GitHub REST API, as the signed-in account.
 */
public final class ServiceGenerator {

    /**
     * The setting (a system property) that points the client at another API server than
     * GitHub's, such as a stand-in.
     */
    public static final String BASE_URL_PROPERTY = "github.api.url";

    /**
     * The type of the account that the app keeps in Android's AccountManager after sign-in; the
     * account's password is its OAuth token.
     */
    public static final String ACCOUNT_TYPE = "com.github.melmenix.android";

    private static final Moshi MOSHI = new Moshi.Builder()
            .add(MyAdapterFactory.create())
            .add(new FormattedTimeAdapter())
            .build();

    private static final Pattern LINK = Pattern.compile("<([^>]*)>;\\s*rel=\"(\\w+)\"");

    /** The application's context, kept from the first caller that has one. */
    private static Context context;

    private static OkHttpClient client;

    private ServiceGenerator() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api.github.com/");
    }

    /** The library's Moshi: every model's adapter and the {@link FormattedTime} dates. */
    public static Moshi moshi() {
        return MOSHI;
    }

    /**
     * A service that calls the API at {@link #baseUrl()}. The context may be null; the token is
     * read on each call, so a service created before sign-in is signed in from then on.
     */
    public static <S> S createService(Context context, Class<S> serviceClass) {
        if (context != null) {
            ServiceGenerator.context = context.getApplicationContext();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client())
                // A null that a request holds is sent: GitHub clears a milestone on "milestone": null.
                // The models' adapters leave out their unset fields all the same.
                .addConverterFactory(MoshiConverterFactory.create(moshi()).withNullSerialization())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(ServiceGenerator::authorize)
                    .addInterceptor(ServiceGenerator::paginate)
                    .build();
        }
        return client;
    }

    /** The signed-in account's token, or null before sign-in. */
    static String token() {
        if (context == null) {
            return null;
        }
        AccountManager manager = AccountManager.get(context);
        Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
        return accounts.length == 0 ? null : manager.getPassword(accounts[0]);
    }

    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder()
                .header("Accept", "application/vnd.github.v3+json");
        String token = token();
        if (token != null && chain.request().header("Authorization") == null) {
            request.header("Authorization", "token " + token);
        }
        return chain.proceed(request.build());
    }

    /**
     * GitHub answers a list with a JSON array, and with the numbers of the next, last, first and
     * previous pages in its Link header. For a call that returns a {@link Page} or a
     * {@link SearchPage}, these numbers and the items go into the one object that those read.
     */
    private static Response paginate(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Invocation invocation = chain.request().tag(Invocation.class);
        if (!response.isSuccessful() || response.body() == null || invocation == null
                || !returnsPage(invocation.method().getGenericReturnType())) {
            return response;
        }
        StringBuilder page = new StringBuilder("{");
        String link = response.header("Link");
        if (link != null) {
            Matcher matcher = LINK.matcher(link);
            while (matcher.find()) {
                HttpUrl url = HttpUrl.parse(matcher.group(1));
                String number = url == null ? null : url.queryParameter("page");
                if (number != null) {
                    page.append('"').append(matcher.group(2)).append("\":").append(number).append(',');
                }
            }
        }
        String body = response.body().string().trim();
        if (body.startsWith("{")) {
            // A search answers an object that holds its items: the numbers go in beside them.
            body = body.substring(1).trim();
            if (body.startsWith("}") && page.length() > 1) {
                page.setLength(page.length() - 1);
            }
            page.append(body);
        } else {
            page.append("\"items\":").append(body).append('}');
        }
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), page.toString()))
                .build();
    }

    private static boolean returnsPage(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType generic = (ParameterizedType) type;
            if (generic.getRawType() == Page.class || generic.getRawType() == SearchPage.class) {
                return true;
            }
            for (Type argument : generic.getActualTypeArguments()) {
                if (returnsPage(argument)) {
                    return true;
                }
            }
        }
        return false;
    }
}
