/*
 * Robolectric tests of the app's start. Each test builds the welcome screen and follows the intent
 * it starts into the main screen, then checks which bottom tabs are visible and which tab fragment
 * is on screen. Some tests first set shared state: the stored mobile and password preferences, the
 * static LoginActivity.main, MainFragmentActivity.mLoginBean or the active network. Other tests
 * drive the no-network settings dialog and the double back press that leaves the app.
 */
package com.quavifen.chuangyecheng;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.quavifen.chuangyecheng.Classify.FragmentClassify;
import com.quavifen.chuangyecheng.Index.FragmentIndex;
import com.quavifen.chuangyecheng.My.FragmentMy;
import com.quavifen.chuangyecheng.User.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.Button;

import tool.PUB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher, the visitor and personal tab shells, no network, and leaving. */
public class StartTest extends AppTest {

    /**
     * Returns the first fragment the manager holds that is added and not hidden, which is the tab
     * on screen, or null if there is none. Several tab fragments can be held at once, so
     * visibility is what picks out the current one.
     */
    private Fragment shown(MainFragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Visitor layout: indexes 0 to 3 (tabs 1 to 4) must be VISIBLE and 4 to 6 GONE. The message
     * numbers tabs from 1, so a failure on index 4 reports "tab 5".
     */
    private static void assertVisitorTabs(MainFragmentActivity main) {
        int[] tabs = {R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4, R.id.ll_tab5, R.id.ll_tab6, R.id.ll_tab7};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals("tab " + (i + 1), i < 4 ? View.VISIBLE : View.GONE, main.findViewById(tabs[i]).getVisibility());
        }
    }

    @Test
    public void visitorStartShowsTabsOneToFourWithHomeFirst() throws Exception {
        // The welcome screen is expected to pass flag 0 for a visitor start and finish itself, so
        // back does not return to it.
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        Intent next = waitForStarted(wellcome);
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("flag", -1));
        assertTrue(wellcome.isFinishing());

        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get();
        assertVisitorTabs(main);
        assertTrue(shown(main) instanceof FragmentIndex);
    }

    @Test
    public void storedLoginRefusedStartsAsVisitor() throws Exception {
        // the password was changed on another device since it was stored; a fresh start, with no
        // login screen made yet
        LoginActivity.main = null;
        PUB.SharedPreferences(context(), "mobile", "13800138000");
        PUB.SharedPreferences(context(), "password", "000000");
        // The stored pair is refused, so the welcome screen shows the refusal toast and still goes
        // on, with flag 0, into the visitor set of tabs.
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        Intent next = waitForStarted(wellcome);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, next.getIntExtra("flag", -1));
        assertTrue(wellcome.isFinishing());
        assertVisitorTabs(Robolectric.buildActivity(MainFragmentActivity.class, next).setup().get());
    }

    @Test
    public void storedLoginOpensPersonalTabs() throws Exception {
        // A logged-in start shows tabs 1, 2, 5, 6 and 7 and hides tabs 3 and 4, the reverse of the
        // visitor set in the middle of the bar.
        MainFragmentActivity main = startLoggedIn("13800138000", "123456");
        assertNotNull(MainFragmentActivity.mLoginBean);
        int[] visible = {R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab5, R.id.ll_tab6, R.id.ll_tab7};
        for (int id : visible) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab3).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_tab4).getVisibility());

        main.findViewById(R.id.ll_tab2).performClick();
        // Idling the main looper runs the fragment change posted by the click, so shown() reports
        // the new tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FragmentClassify);
        main.findViewById(R.id.ll_tab7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FragmentMy);

        // the session ends (the app drops its login data) and the login screen's back arrow brings
        // the running main screen back without the flag: only the visitor set, home first
        MainFragmentActivity.mLoginBean = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_left).performClick();
        // The back arrow starts an activity instead of changing the main screen directly. Passing
        // that intent to onNewIntent of the running main screen stands for the system bringing it
        // to the front.
        main.onNewIntent(shadowOf(login).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertVisitorTabs(main);
        // A count of four matches the four visitor tabs, with home shown first.
        assertEquals(4, main.getSupportFragmentManager().getFragments().size());
        assertTrue(shown(main) instanceof FragmentIndex);
    }

    @Test
    public void noNetworkOffersTheSettings() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network the welcome screen stops at a dialog and does not start the main
        // screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog is a support AlertDialog, and the cast is needed to reach its positive
        // button.
        Button yes = ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        assertEquals("前往设置", yes.getText().toString());
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings button opens the system settings and finishes the welcome screen.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(wellcome).getNextStartedActivity().getAction());
        assertTrue(wellcome.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        WellcomeActivity wellcome = Robolectric.buildActivity(WellcomeActivity.class).setup().get();
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class, waitForStarted(wellcome)).setup().get();
        // The first back press only warns with a toast. The second press comes without any time
        // being advanced, so it falls inside the two-second window and finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
