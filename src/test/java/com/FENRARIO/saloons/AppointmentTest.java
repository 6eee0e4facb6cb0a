/*
 * Drives the appointments screen against the local test server from Screens: listing, search,
 * accept and reject, and the errors shown when the server is gone, fails or refuses. Each test
 * signs in as a store, opens the screen from home and waits for the asynchronous replies before
 * checking the toasts and the statuses the server recorded.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.FENRARIO.saloons.Activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppointmentTest extends Screens {

    @Test
    public void listsTheSignedInStoresPendingAppointmentsOnly() throws Exception {
        Activity appointments = click(home("S1"), R.id.appointments);
        // Rows are read as text in screen order: appointment 101's fields and its Accept and
        // Reject buttons, then appointment 102. The checks that follow show that other stores' or
        // non-pending entries and the empty-state text are absent.
        waitFor(() -> shown(appointments).contains("101\nAsha\n9800000001\n2026-12-20\n10:30\nAccept\nReject\n102\nMeera"));
        assertFalse(shown(appointments).contains("Nisha"));
        assertFalse(shown(appointments).contains("Kiran"));
        assertFalse(shown(appointments).contains("No appointment"));

        // Searching by id "102" leaves only that row.
        search(appointments, "102");
        assertFalse(shown(appointments).contains("Asha"));
        assertTrue(shown(appointments).contains("Meera"));
    }

    @Test
    public void storeWithNoneShowsNoAppointment() throws Exception {
        // Store S9 has no pending appointments, so the placeholder is shown.
        Activity appointments = click(home("S9"), R.id.appointments);
        waitFor(() -> shown(appointments).contains("No appointment"));
    }

    @Test
    public void acceptAndRejectSendTheirStatusAndReturnHome() throws Exception {
        Activity home = home("S1");
        Activity appointments = click(home, R.id.appointments);
        waitFor(() -> shown(appointments).contains("Meera"));
        // Accepting shows a toast, opens home and finishes the list; the server records the status
        // later, so that part is awaited.
        clickInRow(appointments, "101", R.id.Accept);
        assertEquals("Appointment Accepted", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, opened(appointments).getClass());
        assertTrue(appointments.isFinishing());
        waitFor(() -> "Accepted".equals(server.statusOf("101")));

        // Reopening shows only 102, because 101 is no longer pending after it was accepted.
        Activity again = click(home, R.id.appointments);
        waitFor(() -> shown(again).contains("102\nMeera") && !shown(again).contains("Asha"));
        clickInRow(again, "102", R.id.Reject);
        assertEquals(MainActivity.class, opened(again).getClass());
        waitFor(() -> "Rejected".equals(server.statusOf("102")));
    }

    @Test
    public void acceptWithTheServerGoneSaysToCheckTheConnection() throws Exception {
        Activity appointments = click(home("S1"), R.id.appointments);
        waitFor(() -> shown(appointments).contains("Asha"));
        // With the server stopped the accept request cannot connect, and the connection toast is
        // expected.
        server.stop();
        clickInRow(appointments, "101", R.id.Accept);
        waitFor(() -> "Please check your connection!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anErrorStatusSaysSomethingWentWrong() throws Exception {
        Activity home = home("S1");
        // The saloon.url property points requests at a path the server does not serve, so the list
        // request gets an error status.
        System.setProperty("saloon.url", "http://127.0.0.1:" + server.port() + "/NONE/");
        click(home, R.id.appointments);
        waitFor(() -> "Something went wrong. Please try again after some time!!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void acceptRejectedByTheServerIsNotRetriedForever() throws Exception {
        Activity appointments = click(home("S1"), R.id.appointments);
        waitFor(() -> shown(appointments).contains("Asha"));
        int port = server.port();
        server.stop();
        HttpServer rejecting = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        rejecting.createContext("/", exchange -> {
            exchange.sendResponseHeaders(403, 2);
            exchange.getResponseBody().write("no".getBytes());
            exchange.close();
        });
        rejecting.start();
        try {
            clickInRow(appointments, "101", R.id.Accept);
            // A refused accept must end in the connection toast, which waitFor checks within its
            // time limit.
            waitFor(() -> "Please check your connection!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            rejecting.stop(0);
        }
    }
}
