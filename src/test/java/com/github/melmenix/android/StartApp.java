package com.github.melmenix.android;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.melmenix.android.accounts.LoginActivity;
import com.github.melmenix.android.accounts.LoginWebViewActivity;
import com.github.melmenix.android.sync.SyncAdapterService;
import com.github.melmenix.android.ui.MainActivity;
import com.github.melmenix.android.ui.user.UriLauncherActivity;
import com.github.melmenix.android.util.AvatarLoader;
import com.solrilix.githubsdk.core.ServiceGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import standin.GitHubStandIn;

/**
 * Starts the app under Robolectric against the GitHub API stand-in, as a user would: it opens the
 * launcher activity, or the link given as {@code -Dlink=...} through UriLauncherActivity, signs in
 * through the stand-in when asked to, runs the syncs that the app requested, then taps through the
 * steps of {@code -Dtaps="a;b;..."}: each taps the view, list row, tab, options-menu item, or dialog
 * item or button whose text (or a row's first line) is the step, or types a step
 * {@code hint=value} into the text field whose hint is {@code hint}; a step {@code Back} presses
 * Back. At the end it prints the texts of the screen it reaches and the messages shown, and writes
 * a PNG of it ({@code -Dscreen=...}, target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The app's work in progress off and on the main thread, counted through RxJava's hook. */
    private static final AtomicInteger BUSY = new AtomicInteger();

    /** The screens that are open, the last on top, with the intent and request that opened each. */
    private static final List<Activity> SCREENS = new ArrayList<>();
    private static final List<ShadowActivity.IntentForResult> OPENED_BY = new ArrayList<>();

    /** The messages shown, in order, and how many had been shown before. */
    static final List<String> MESSAGES = new ArrayList<>();
    private static int toasts;

    /** The results of the syncs run, in order. */
    static final List<SyncResult> SYNCS = new ArrayList<>();

    @Test
    public void start() throws Exception {
        GitHubStandIn standIn = GitHubStandIn.start(0);
        try {
            String taps = System.getProperty("taps", "");
            Activity screen = run(standIn, System.getProperty("link"),
                    taps.isEmpty() ? new String[0] : taps.split(";"));
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : texts(screen)) {
                System.out.println("  " + text);
            }
            for (String message : MESSAGES) {
                System.out.println("  Message: " + message);
            }
            for (SyncResult sync : SYNCS) {
                System.out.println("  Sync: " + sync);
            }
            String png = System.getProperty("screen", "target/screen.png");
            View root = root(screen);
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
     * asks (or before a link, when no account is), runs the syncs requested, taps through the
     * steps, and returns the screen on top at the end.
     */
    public static Activity run(GitHubStandIn standIn, String link, String... taps) throws Exception {
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, standIn.url());
        System.setProperty(LoginActivity.WEB_URL_PROPERTY, standIn.url());
        System.setProperty(AvatarLoader.GRAVATAR_URL_PROPERTY, standIn.url());
        RxJavaPlugins.setScheduleHandler(work -> {
            BUSY.incrementAndGet();
            return () -> {
                try {
                    work.run();
                } finally {
                    BUSY.decrementAndGet();
                }
            };
        });
        SCREENS.clear();
        OPENED_BY.clear();
        MESSAGES.clear();
        SYNCS.clear();
        toasts = ShadowToast.shownToastCount();
        Context app = RuntimeEnvironment.getApplication();
        if (link != null && AccountManager.get(app).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE).length == 0) {
            // A link's screen can't sign in: the launcher signs in first, as a user would.
            open(new Intent(app, MainActivity.class), -1);
            settle();
        }
        open(link == null ? new Intent(app, MainActivity.class)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link), app, UriLauncherActivity.class), -1);
        settle();
        sync();
        return tap(taps);
    }

    /**
     * Does Android's part in the syncs that the app requested: binds the sync adapter's service and
     * starts each sync there, as the system, and waits for its result.
     */
    private static void sync() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Account account : AccountManager.get(app).getAccountsByType(ServiceGenerator.ACCOUNT_TYPE)) {
            ShadowContentResolver.Status status = ShadowContentResolver.getStatus(account, SyncAdapterService.AUTHORITY);
            for (; status != null && status.syncRequests > 0; status.syncRequests--) {
                BlockingQueue<SyncResult> done = new LinkedBlockingQueue<>();
                ShadowBinder.setCallingUid(Process.SYSTEM_UID);
                ISyncAdapter.Stub.asInterface(Robolectric.setupService(SyncAdapterService.class).onBind(null))
                        .startSync(new ISyncContext.Stub() {
                            @Override
                            public void sendHeartbeat() {
                            }

                            @Override
                            public void onFinished(SyncResult result) {
                                done.add(result);
                            }
                        }, SyncAdapterService.AUTHORITY, account, status.syncExtras);
                ShadowBinder.setCallingUid(Process.myUid());
                SYNCS.add(done.take());
            }
        }
    }

    /** Taps through the steps on the screens that are open, and returns the screen on top. */
    public static Activity tap(String... steps) throws Exception {
        for (String step : steps) {
            step(step);
            settle();
        }
        return top();
    }

    private static Activity top() {
        return SCREENS.get(SCREENS.size() - 1);
    }

    private static void open(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        SCREENS.add(screen);
        OPENED_BY.add(new ShadowActivity.IntentForResult(intent, requestCode));
        if (screen instanceof LoginActivity) {
            screen.findViewById(R.id.sign_in).performClick();
        } else if (screen instanceof LoginWebViewActivity) {
            signInPage((LoginWebViewActivity) screen);
        }
    }

    /**
     * Runs the app until it rests: opens the activities that it starts, closes those that finish
     * (handing a result to the one that asked for it), and waits for its loads.
     */
    public static void settle() throws Exception {
        for (int quiet = 0, round = 0; quiet < 3 && round < 400; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                MESSAGES.add(ShadowToast.getTextOfLatestToast());
            }
            boolean changed = false;
            ShadowActivity.IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            if (started != null) {
                shadowOf(top()).getNextStartedActivity();
                open(started.intent, started.requestCode);
                changed = true;
            }
            for (int i = SCREENS.size() - 1; i >= 0 && SCREENS.size() > 1; i--) {
                Activity screen = SCREENS.get(i);
                if (screen.isFinishing()) {
                    ShadowActivity.IntentForResult request = OPENED_BY.get(i);
                    SCREENS.remove(i);
                    OPENED_BY.remove(i);
                    if (request.requestCode >= 0 && i > 0) {
                        shadowOf(SCREENS.get(i - 1)).receiveResult(request.intent,
                                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
                    }
                    changed = true;
                }
            }
            quiet = changed || BUSY.get() > 0 ? 0 : quiet + 1;
            if (BUSY.get() > 0) {
                Thread.sleep(10);
            }
        }
    }

    /** Taps the step's view, tab, menu item or dialog item, or types into a field. */
    private static void step(String step) {
        Activity screen = top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root(screen);
        if (step.equals("Back")) {
            if (root == root(screen)) {
                screen.onBackPressed();
            } else {
                dialog.cancel();
            }
            return;
        }
        String[] typed = step.split("=", 2);
        View field = typed.length == 2 ? find(root, view -> view instanceof EditText
                && typed[0].equals(String.valueOf(((EditText) view).getHint()))) : null;
        if (field != null) {
            ((EditText) field).setText(typed[1]);
            return;
        }
        View tab = find(root, view -> view instanceof ViewPager && ((ViewPager) view).getAdapter() != null
                && title(((ViewPager) view), step) >= 0);
        if (tab != null) {
            ((ViewPager) tab).setCurrentItem(title((ViewPager) tab, step), false);
            return;
        }
        View text = find(root, view -> view instanceof TextView && step.equals(((TextView) view).getText().toString()
                .split("\n")[0]) && view.getGlobalVisibleRect(new Rect()));
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners() || view instanceof CompoundButton) {
                view.performClick();
                return;
            }
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        Menu menu = new RoboMenu(screen);
        screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        screen.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && step.equals(String.valueOf(item.getTitle()))) {
                screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                return;
            }
        }
        throw new AssertionError("Nothing to tap for the step \"" + step + "\" on " + screen.getClass().getSimpleName()
                + ": " + texts(root, new ArrayList<>()));
    }

    private static int title(ViewPager pager, String title) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The first shown view, depth first, that passes the test. */
    private static View find(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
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

    /** The texts that the screen shows, in order. */
    public static List<String> texts(Activity screen) {
        return texts(root(screen), new ArrayList<>());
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
