package com.FENRARIO.saloons;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import saloonserver.SaloonServer;

/** Runs the app in its host against the stand-in server on this machine, as a person would use it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected SaloonServer server;

    @Before
    public void startServer() throws Exception {
        System.setProperty("saloon.today", "2026-12-17");
        server = new SaloonServer(0);
        System.setProperty("saloon.url", "http://127.0.0.1:" + server.port() + "/SALOON/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts the app from its launcher, as Android does. */
    protected static Activity launch() {
        return start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.FENRARIO.saloons"));
    }

    /** Starts the app from its launcher and signs in as the store; returns the home screen. */
    protected Activity home(String store) {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.store_id)).setText(store);
        ((EditText) login.findViewById(R.id.mobile)).setText("9800000000");
        return click(login, R.id.login);
    }

    /** Clicks the view and returns the screen that the click opened. */
    protected Activity click(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return opened(from);
    }

    protected Activity opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was opened", next != null);
        return start(next);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app run until the condition holds; the server answers on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the screen never showed what was awaited", condition.getAsBoolean());
    }

    /** Clicks the button in the list row that shows the text. */
    protected static void clickInRow(Activity screen, String rowText, int buttonId) {
        clickInRow(screen.getWindow().getDecorView(), rowText, buttonId);
    }

    protected static void clickInRow(View list, String rowText, int buttonId) {
        View view = find(list, rowText);
        while (view.findViewById(buttonId) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(buttonId).performClick();
    }

    /** Clicks the cart badge in the screen's toolbar. */
    protected static void clickCart(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.add_To_Cart).getActionView().performClick();
    }

    protected static void search(Activity screen, String query) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.searchBar).getActionView()).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The text (or else the hint) of every shown TextView on the screen, one a line. */
    protected static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
