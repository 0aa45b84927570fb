package com.quavifen.chuangyecheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.concurrent.Callable;

import shop.ShopServer;
import tool.PUB;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the stand-in shop server runs on the address the build gives in
 * shop.domain, fresh for each test, and the main looper is idled while a reply is awaited.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ShopServer server;

    @Before
    public void startServer() {
        // The app reaches the server at the address in shop.domain, so the server listens on that
        // address's port; without the property every test fails here.
        server = ShopServer.start(URI.create(System.getProperty("shop.domain")).getPort());
        // This login is static, so it outlives a test; clearing it keeps one test's login out of
        // the next.
        MainFragmentActivity.mLoginBean = null;
        // ButterKnife lets one click through until a post sets this static flag again; a test that
        // ends right after a click drops that post, so each test starts with clicks let through.
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // Screens of earlier tests are never destroyed and stay registered on the default
            // EventBus; a fresh bus keeps them from answering this test's events with old tokens.
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field stops the test here rather than letting it run with the earlier
            // test's click or bus state.
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopServer() {
        // The server stops after each test so the next test's start can listen on the same port
        // again.
        server.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Posted main-thread work runs only while the looper is idled, so each check follows
            // an idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds on the last
            // pass still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected void waitForToast(final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** What a pull on a SwipeRefreshLayout does: the spinner shows and its listener runs. */
    protected static void pull(View srl) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout) srl).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srl)).onRefresh();
    }

    /** Waits until the activity starts another one and returns that intent. */
    protected Intent waitForStarted(final Activity activity) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so the condition keeps the one it
        // saw; a second call would return the next start or null.
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Stores the seed user's credentials as a login does and starts the app from its launcher. */
    protected MainFragmentActivity startLoggedIn(String mobile, String password) throws Exception {
        PUB.SharedPreferences(context(), "mobile", mobile);
        PUB.SharedPreferences(context(), "password", password);
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        Intent main = waitForStarted(wellcome);
        MainFragmentActivity activity = Robolectric.buildActivity(MainFragmentActivity.class, main).setup().get();
        // This runs what the launch posted before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
