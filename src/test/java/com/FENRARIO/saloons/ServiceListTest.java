package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.FENRARIO.saloons.Activity.CartActivity;
import com.FENRARIO.saloons.Model.Product;
import com.FENRARIO.saloons.Util.MySharedPreference;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Each category's screen: its rows, search, Add to cart and the cart badge. */
public class ServiceListTest extends Screens {

    @Test
    public void facial() throws Exception {
        checkServiceList(R.id.facial, "Gold Facial", "500", "Fruit Facial", "350.50");
    }

    @Test
    public void hairColouring() throws Exception {
        checkServiceList(R.id.hair_colouring, "Global Colour", "1200", "Highlights", "900");
    }

    @Test
    public void waxing() throws Exception {
        checkServiceList(R.id.waxing, "Full Arms", "300", "Full Legs", "450");
    }

    @Test
    public void hairCut() throws Exception {
        checkServiceList(R.id.hair_cut, "Layer Cut", "400", "Bob Cut", "350");
    }

    @Test
    public void massages() throws Exception {
        checkServiceList(R.id.massages, "Head Massage", "250", "Back Massage", "600");
    }

    private void checkServiceList(int button, String first, String firstMrp, String second, String secondMrp) throws Exception {
        Activity screen = click(home("S1"), button);
        waitFor(() -> shown(screen).contains(first + "\n" + firstMrp + "\nAdd\n" + second + "\n" + secondMrp));

        clickCart(screen);
        assertEquals("Please add product to cart", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        search(screen, second.toLowerCase());
        assertFalse(shown(screen).contains(first));
        assertTrue(shown(screen).contains(second));
        search(screen, "");

        clickInRow(screen, first, R.id.Add_product);
        clickInRow(screen, second, R.id.Add_product);
        Product[] cart = new Gson().fromJson(new MySharedPreference(screen).retrieveProductFromCart(), Product[].class);
        assertEquals(2, cart.length);
        assertEquals(first, cart[0].getProdNm());
        assertEquals(secondMrp, cart[1].getMrp());
        assertEquals("", new MySharedPreference(screen).Purchase_retrieveProductFromCart());

        shadowOf(android.os.Looper.getMainLooper()).idle();
        clickCart(screen);
        assertEquals(CartActivity.class, opened(screen).getClass());
    }
}
