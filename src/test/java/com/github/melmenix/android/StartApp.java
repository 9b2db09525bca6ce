package com.github.melmenix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.accounts.LoginWebViewActivity;
import com.github.melmenix.android.ui.MainActivity;
import com.github.melmenix.android.ui.user.UriLauncherActivity;
import com.solrilix.githubsdk.core.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import standin.GitHubStandIn;

/**
 * Starts the app under Robolectric against the GitHub API stand-in, as a user would: it opens the
 * launcher activity, or the link given as {@code -Dlink=...} through UriLauncherActivity, signs in
 * through the stand-in when asked to, then prints the texts of the screen it reaches and writes a
 * PNG of it ({@code -Dscreen=...}, target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        GitHubStandIn standIn = GitHubStandIn.start(0);
        try {
            Activity screen = run(standIn, System.getProperty("link"));
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : texts(screen.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("  " + text);
            }
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("  Message: " + ShadowToast.getTextOfLatestToast());
            }
            String png = System.getProperty("screen", "target/screen.png");
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + png);
        } finally {
            standIn.stop();
        }
    }

    /**
     * Opens the launcher activity (or the link), signing in through the stand-in when the app
     * asks, and returns the last screen that it opens.
     */
    static Activity run(GitHubStandIn standIn, String link) throws Exception {
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, standIn.url());
        System.setProperty(LoginActivity.WEB_URL_PROPERTY, standIn.url());
        Activity screen = link == null
                ? Robolectric.buildActivity(MainActivity.class).setup().get()
                : Robolectric.buildActivity(UriLauncherActivity.class,
                        new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        for (int step = 0; step < 10; step++) {
            Intent next = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            if (next == null) {
                break;
            }
            Activity parent = screen;
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            if (screen instanceof LoginActivity) {
                screen.findViewById(R.id.sign_in).performClick();
            } else if (screen instanceof LoginWebViewActivity) {
                signInPage((LoginWebViewActivity) screen);
                shadowOf(parent).receiveResult(next, shadowOf(screen).getResultCode(),
                        shadowOf(screen).getResultIntent());
                screen = parent;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Does what a browser does with the sign-in page: asks for it, and hands its redirect to the
     * page's client.
     */
    private static void signInPage(LoginWebViewActivity activity) throws Exception {
        WebView page = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, redirect);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Runs the main looper until the supplier gives something, or for a few seconds. */
    static <T> T waitFor(java.util.function.Supplier<T> supplier) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** The texts that the view shows, in order. */
    static List<String> texts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
