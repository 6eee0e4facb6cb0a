/*
 * Signs in as store S1 and taps each home button in turn, checking the class of the activity each
 * one opens.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.FENRARIO.saloons.Activity.Appiontment;
import com.FENRARIO.saloons.Activity.FacialActivity;
import com.FENRARIO.saloons.Activity.HairColouring;
import com.FENRARIO.saloons.Activity.HairCut;
import com.FENRARIO.saloons.Activity.Massages;
import com.FENRARIO.saloons.Activity.Purchase;
import com.FENRARIO.saloons.Activity.Reports;
import com.FENRARIO.saloons.Activity.Waxing;

import org.junit.Test;

public class HomeTest extends Screens {

    @Test
    public void eachButtonOpensItsScreen() {
        Activity home = home("S1");
        // click returns the activity started by the tap, so its class shows which screen the
        // button opened.
        assertEquals(FacialActivity.class, click(home, R.id.facial).getClass());
        assertEquals(HairColouring.class, click(home, R.id.hair_colouring).getClass());
        assertEquals(Waxing.class, click(home, R.id.waxing).getClass());
        assertEquals(HairCut.class, click(home, R.id.hair_cut).getClass());
        assertEquals(Massages.class, click(home, R.id.massages).getClass());
        assertEquals(Appiontment.class, click(home, R.id.appointments).getClass());
        assertEquals(Purchase.class, click(home, R.id.purchase).getClass());
        assertEquals(Reports.class, click(home, R.id.reports).getClass());
    }
}
