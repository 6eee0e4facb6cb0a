/*
 * Checks that login saves the store under the expected preference keys, that later launches skip
 * the form, and that an incomplete form is refused without saving or leaving.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.FENRARIO.saloons.Activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends Screens {

    @Test
    public void loginSavesTheStoreAndLaterLaunchesSkipIt() {
        Activity home = home("S7");
        assertEquals(MainActivity.class, home.getClass());
        // The preferences file is "myloginapp", with keys "user", "mobile" and "loggedin" for the
        // store id, mobile number and flag.
        SharedPreferences saved = home.getSharedPreferences("myloginapp", Context.MODE_PRIVATE);
        assertEquals("S7", saved.getString("user", ""));
        assertEquals("9800000000", saved.getString("mobile", ""));
        assertTrue(saved.getBoolean("loggedin", false));

        // A second launch finds the flag, finishes at once and opens MainActivity.
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class, opened(again).getClass());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.store_id)).setText("S1");
        // Only the store id is filled in, so the empty mobile field triggers the refusal toast.
        login.findViewById(R.id.login).performClick();
        assertEquals("Please enter store id and mobile number", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity, keeps the form open and writes no store id.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(login.getSharedPreferences("myloginapp", Context.MODE_PRIVATE).contains("user"));
    }
}
