/*
 * Exercises the service cart through the facial screen and the purchase cart through the purchase
 * screen. Each test adds products, opens the cart from the badge, checks rows, count and total,
 * deletes a row, reopens the cart to see that the deletion was stored, and then clears the cart
 * through its adapter so that the badge falls back to the empty-cart toast.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.FENRARIO.saloons.Activity.PurchaseCartActivity;
import com.FENRARIO.saloons.Adapter.CartAdapter;
import com.FENRARIO.saloons.Adapter.PurchaseCartAdapter;
import com.FENRARIO.saloons.Util.MySharedPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The service cart, and the purchase list with its own cart. */
public class CartTest extends Screens {

    @Test
    public void cartShowsRowsCountAndTotalAndDeletesARow() throws Exception {
        Activity facial = click(home("S1"), R.id.facial);
        waitFor(() -> shown(facial).contains("Fruit Facial"));
        clickInRow(facial, "Gold Facial", R.id.Add_product);
        clickInRow(facial, "Fruit Facial", R.id.Add_product);
        // Runs pending main-thread work before the badge is tapped, so the additions have been
        // processed.
        shadowOf(Looper.getMainLooper()).idle();
        clickCart(facial);
        Activity cart = opened(facial);
        // Two rows, 500 + 350.50 = 850.50, shown after them as "2 items" and "Total: 850.50".
        waitFor(() -> shown(cart).contains("Gold Facial\n500\nDelete\nFruit Facial\n350.50\nDelete\n2 items\nTotal: 850.50"));

        clickInRow(cart, "Gold Facial", R.id.delete_product);
        // After the delete the summary recounts to 1 item and 350.50, and the stored count
        // matches.
        waitFor(() -> shown(cart).contains("Fruit Facial\n350.50\nDelete\n1 items\nTotal: 350.50"));
        assertFalse(shown(cart).contains("Gold Facial"));
        assertEquals(1, new MySharedPreference(cart).retrieveProductCount());

        // A fresh cart screen reads storage again, which proves that the deletion was saved.
        clickCart(facial);
        Activity again = opened(facial);
        waitFor(() -> shown(again).contains("Fruit Facial\n350.50\nDelete\n1 items\nTotal: 350.50"));
        assertFalse(shown(again).contains("Gold Facial"));

        ((CartAdapter) ((RecyclerView) again.findViewById(R.id.recycleview)).getAdapter()).clearList();
        assertEquals(0, new MySharedPreference(again).retrieveProductCount());
        clickCart(facial);
        assertEquals("Please add product to cart", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchasesGoToTheirOwnCart() throws Exception {
        Activity purchase = click(home("S1"), R.id.purchase);
        waitFor(() -> shown(purchase).contains("P1\nShampoo 1L\n320\nAdd\nP2\nHair Dye Pack\n180\nAdd"));
        clickCart(purchase);
        assertEquals("Please add product to cart", ShadowToast.getTextOfLatestToast());

        clickInRow(purchase, "Shampoo 1L", R.id.Add_product);
        clickInRow(purchase, "Hair Dye Pack", R.id.Add_product);
        MySharedPreference stored = new MySharedPreference(purchase);
        // Purchases leave the service cart as an empty string and go only to the purchase cart,
        // which holds 2.
        assertEquals("", stored.retrieveProductFromCart());
        assertEquals(2, stored.Purchase_retrieveProductCount());
        shadowOf(Looper.getMainLooper()).idle();
        clickCart(purchase);
        Activity cart = opened(purchase);
        assertEquals(PurchaseCartActivity.class, cart.getClass());
        // 320 + 180 = 500, shown with two decimals as 500.00.
        waitFor(() -> shown(cart).contains("Shampoo 1L\n320\nDelete\nHair Dye Pack\n180\nDelete\n2 items\nTotal: 500.00"));

        clickInRow(cart, "Shampoo 1L", R.id.delete_product);
        // Deleting the shampoo leaves 180.00 and one stored purchase.
        waitFor(() -> shown(cart).contains("Hair Dye Pack\n180\nDelete\n1 items\nTotal: 180.00"));
        assertEquals(1, stored.Purchase_retrieveProductCount());

        clickCart(purchase);
        Activity again = opened(purchase);
        waitFor(() -> shown(again).contains("Hair Dye Pack\n180\nDelete\n1 items\nTotal: 180.00"));
        assertFalse(shown(again).contains("Shampoo 1L"));

        ((PurchaseCartAdapter) ((RecyclerView) again.findViewById(R.id.recycleview)).getAdapter()).clearList();
        assertEquals(0, stored.Purchase_retrieveProductCount());
        clickCart(purchase);
        assertEquals("Please add product to cart", ShadowToast.getTextOfLatestToast());
    }
}
