/*
 * Drives the Reports screen's three tabs for store S1 against the local test server, whose day
 * Screens fixes at 2026-12-17. Each test waits for a tab's rows, then opens one sale and checks
 * its lines.
 */
package com.FENRARIO.saloons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.FENRARIO.saloons.Activity.DailySaleDeatilList;
import com.FENRARIO.saloons.Activity.MonthlySaleDetailList;
import com.FENRARIO.saloons.Activity.Reports;
import com.FENRARIO.saloons.Activity.WeeklySaleDetailList;
import com.FENRARIO.saloons.Fragment.OneFragmaent;
import com.FENRARIO.saloons.Fragment.ThreeFragment;
import com.FENRARIO.saloons.Fragment.TwoFragment;

import org.junit.Test;

/** Each tab lists the store's sales of its period (the stand-in's day is 2026-12-17) and opens their rows. */
public class ReportsTest extends Screens {

    @Test
    public void dailyTab() throws Exception {
        Reports reports = (Reports) click(home("S1"), R.id.reports);
        // Daily covers only 2026-12-17, so only T1 shows; its 750 is the server's sum of T1's
        // lines, 500 and 250.
        waitFor(() -> shown(tab(reports, OneFragmaent.class)).equals("T1\n2026-12-17\n750\nView Details\n"));
        clickInRow(tab(reports, OneFragmaent.class), "T1", R.id.View_Details);
        Activity details = opened(reports);
        assertEquals(DailySaleDeatilList.class, details.getClass());
        waitFor(() -> shown(details).contains("T1\n2026-12-17\n500\nT1\n2026-12-17\n250"));
    }

    @Test
    public void weeklyTab() throws Exception {
        Reports reports = (Reports) click(home("S1"), R.id.reports);
        ((TabLayout) reports.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Weekly reaches six days back, to 2026-12-11, so T2 of 2026-12-13 also shows.
        waitFor(() -> shown(tab(reports, TwoFragment.class)).equals("T1\n2026-12-17\n750\nView Details\nT2\n2026-12-13\n400\nView Details\n"));
        clickInRow(tab(reports, TwoFragment.class), "T2", R.id.View_Details);
        Activity details = opened(reports);
        assertEquals(WeeklySaleDetailList.class, details.getClass());
        waitFor(() -> shown(details).contains("T2\n2026-12-13\n400"));
    }

    @Test
    public void monthlyTab() throws Exception {
        Reports reports = (Reports) click(home("S1"), R.id.reports);
        ((TabLayout) reports.findViewById(R.id.tab_layout)).getTabAt(2).select();
        // Monthly reaches 29 days back, to 2026-11-18, so T3 of 2026-11-25 shows too; each row is
        // one text line with no button.
        waitFor(() -> shown(tab(reports, ThreeFragment.class)).equals("T1  2026-12-17 750\nT2  2026-12-13 400\nT3  2026-11-25 1500\n"));
        ListView list = (ListView) tab(reports, ThreeFragment.class);
        // Monthly rows have no View Details button, so the third row (T3) is clicked as a list
        // item, with position and id 2.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Activity details = opened(reports);
        assertEquals(MonthlySaleDetailList.class, details.getClass());
        waitFor(() -> shown(details).contains("T3\n2026-11-25\n1200\nT3\n2026-11-25\n300"));
        assertFalse(shown(details).contains("T1"));
    }

    /**
     * Until the tab has created its view, this returns an empty View. shown() then gives "", so
     * waitFor keeps polling instead of failing on null.
     */
    private static View tab(Reports reports, Class<? extends Fragment> page) {
        for (Fragment fragment : reports.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return new View(reports);
    }
}
