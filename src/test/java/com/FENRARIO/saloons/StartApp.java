package com.FENRARIO.saloons;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in its host, Robolectric, from its launcher as Android would, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity screen = Screens.launch();
        System.out.println(screen.getClass().getSimpleName() + " shows:\n" + Screens.shown(screen));
    }
}
