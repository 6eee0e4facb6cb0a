/*
 * Opens each service category from store S1's home screen and checks the path from loading to
 * cart. The screen lists the server's products, search filters them, and Add stores them as JSON
 * through MySharedPreference. The cart badge opens CartActivity only once the cart holds products.
 * The remaining tests cover a stopped server, an error status, an empty category and an add after
 * the stored cart is cleared.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Activity.CartActivity;
import com.FENRARIO.saloons.Adapter.Adapt;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import saloonserver.SaloonServer;

/** Each category's screen: its rows, search, Add to cart and the cart badge. */
public class ServiceListTest extends Screens {

    @Test
    public void facial() throws Exception {
        // Mrp is compared as text, so 350.50 must keep its trailing zero.
        checkServiceList(R.id.facial, false, "Gold Facial", "500", "Fruit Facial", "350.50");
    }

    @Test
    public void hairColouring() throws Exception {
        checkServiceList(R.id.hair_colouring, true, "Global Colour", "1200", "Highlights", "900");
    }

    @Test
    public void waxing() throws Exception {
        checkServiceList(R.id.waxing, true, "Full Arms", "300", "Full Legs", "450");
    }

    @Test
    public void hairCut() throws Exception {
        checkServiceList(R.id.hair_cut, true, "Layer Cut", "400", "Bob Cut", "350");
    }

    @Test
    public void massages() throws Exception {
        checkServiceList(R.id.massages, true, "Head Massage", "250", "Back Massage", "600");
    }

    @Test
    public void aFailedLoadClosesTheProgressDialog() throws Exception {
        Activity home = home("S1");
        // The request fails, but the progress dialog must still be shown and then dismissed.
        server.stop();
        click(home, R.id.facial);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anErrorStatusOrAnEmptyCategoryLeavesTheScreenUsable() throws Exception {
        Activity home = home("S1");
        // The server's only context is /SALOON/, so requests under /NONE/ get an error status, not
        // a JSON body.
        System.setProperty("saloon.url", "http://127.0.0.1:" + server.port() + "/NONE/");
        for (int button : new int[] {R.id.facial, R.id.hair_colouring, R.id.waxing, R.id.hair_cut}) {
            Activity screen = click(home, button);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            search(screen, "gold");
        }

        server.stop();
        // An empty data file gives the new server no rows, so each category answers with an empty
        // list.
        System.setProperty("saloon.data", Files.createTempFile("empty", ".data").toString());
        server = new SaloonServer(0);
        // The server reads this property only in its constructor, so clearing it now lets later
        // servers load the default data file.
        System.clearProperty("saloon.data");
        System.setProperty("saloon.url", "http://127.0.0.1:" + server.port() + "/SALOON/");
        for (int button : new int[] {R.id.facial, R.id.hair_colouring, R.id.waxing}) {
            Activity screen = click(home, button);
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        }
    }

    @Test
    public void facialAddsToTheCartAsItIsStoredNow() throws Exception {
        Activity facial = click(home("S1"), R.id.facial);
        waitFor(() -> shown(facial).contains("Fruit Facial"));
        ((Adapt) ((RecyclerView) facial.findViewById(R.id.recycleview)).getAdapter()).clearlist();
        assertEquals("Please Add Product in Cart", ShadowToast.getTextOfLatestToast());

        clickInRow(facial, "Gold Facial", R.id.Add_product);
        // The second add must start from the cleared store, so the cart ends with Fruit Facial
        // alone.
        new MySharedPreference(facial).clear();
        clickInRow(facial, "Fruit Facial", R.id.Add_product);
        Product[] cart = new Gson().fromJson(new MySharedPreference(facial).retrieveProductFromCart(), Product[].class);
        assertEquals(1, cart.length);
        assertEquals("Fruit Facial", cart[0].getProdNm());
    }

    private void checkServiceList(int button, boolean counts, String first, String firstMrp, String second, String secondMrp) throws Exception {
        Activity screen = click(home("S1"), button);
        // Each row shows its name, price and Add in that order.
        waitFor(() -> shown(screen).contains(first + "\n" + firstMrp + "\nAdd\n" + second + "\n" + secondMrp));

        clickCart(screen);
        assertEquals("Please add product to cart", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A lower-case query still finds the second product; the empty query then restores both
        // rows before the adds.
        search(screen, second.toLowerCase());
        assertFalse(shown(screen).contains(first));
        assertTrue(shown(screen).contains(second));
        search(screen, "");

        clickInRow(screen, first, R.id.Add_product);
        clickInRow(screen, second, R.id.Add_product);
        // The stored cart keeps the products in the order they were added.
        Product[] cart = new Gson().fromJson(new MySharedPreference(screen).retrieveProductFromCart(), Product[].class);
        assertEquals(2, cart.length);
        assertEquals(first, cart[0].getProdNm());
        assertEquals(secondMrp, cart[1].getMrp());
        // Adding to the cart leaves the purchase cart empty.
        assertEquals("", new MySharedPreference(screen).Purchase_retrieveProductFromCart());
        if (counts) {
            assertEquals(2, new MySharedPreference(screen).retrieveProductCount());
        }

        // Runs work posted to the main thread by the adds before the badge is clicked again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickCart(screen);
        assertEquals(CartActivity.class, opened(screen).getClass());
    }
}
