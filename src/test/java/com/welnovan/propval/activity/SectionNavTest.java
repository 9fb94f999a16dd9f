/*
 * Checks navigation from five form screens of an open case: every section menu entry, the back
 * icon and the home icon. For each form, every menu entry other than the form itself must start
 * its screen with the case parcel, and Images must also get Img_Capt "Y". The form's own entry
 * starts nothing. Back must go where FORMS says, with or without the case, and home always goes to
 * DashBoard without it. Robolectric's started-activity queue is read after every click, so each
 * check sees only the intent that click started.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.models.LiveCaseDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SectionNavTest {
    /** Each section menu entry and the screen it stands for. */
    static final Object[][] SECTIONS = {{R.id.menu_ti, TechInitiation.class}, {R.id.menu_images, Images.class},
            {R.id.menu_mm, MM_Sheets.class}, {R.id.menu_pi_1, PI1.class}, {R.id.menu_pi_2, PI2.class}, {R.id.menu_cs, CaseStatus.class}};
    /** Each form, where its back icon leads, and whether the case goes along. */
    static final Object[][] FORMS = {{TechInitiation.class, DashBoard.class, true}, {MM_Sheets.class, Images.class, true},
            {PI1.class, MM_Sheets.class, true}, {PI2.class, PI1.class, true}, {CaseStatus.class, DashBoard.class, false}};

    @Test
    public void menuBackAndHomeOfEachFormGoWhereTheCodeSendsThemWithTheCase() throws Exception {
        Host.server();
        CaseGlue.signedInWithDropdowns();
        // One intent is reused for every form, so all screens open the same case VK1003.
        Intent open = CaseGlue.open("VK1003", false);
        for (Object[] form : FORMS) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) form[0], open).setup().get();
            for (Object[] section : SECTIONS) {
                // The popup is opened again for each entry and the newest one is taken, so the
                // menu belongs to this screen.
                a.findViewById(R.id.iv_dots).performClick();
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                Menu menu = popup.getMenu();
                // The click listener is called directly with the menu item, standing in for a tap.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.findItem((Integer) section[0]));
                Intent next = shadowOf(a).getNextStartedActivity();
                // Choosing the screen already shown must start nothing.
                if (section[1] == form[0]) {
                    assertNull(form[0] + " opens itself", next);
                } else {
                    assertCase(next, (Class<?>) section[1], true);
                    // Only Images is expected to carry Img_Capt "Y"; every other screen must not
                    // have that extra.
                    assertEquals(section[1] == Images.class ? "Y" : null, next.getStringExtra("Img_Capt"));
                }
            }
            a.findViewById(R.id.iv_back).performClick();
            // form[2] is false only for CaseStatus, whose back icon leads to DashBoard without the
            // case.
            assertCase(shadowOf(a).getNextStartedActivity(), (Class<?>) form[1], (Boolean) form[2]);
            a.findViewById(R.id.home).performClick();
            // Home always leads to DashBoard without the case.
            assertCase(shadowOf(a).getNextStartedActivity(), DashBoard.class, false);
        }
    }

    /**
     * A missing parcel compares as a null id, so one helper checks both that the case is carried
     * and that it is left behind.
     */
    private static void assertCase(Intent next, Class<?> screen, boolean withCase) {
        assertEquals(screen.getName(), next.getComponent().getClassName());
        LiveCaseDetails c = next.getParcelableExtra("LIVE_CASE_DETAILS");
        assertEquals(withCase ? "VK1003" : null, c == null ? null : c.getVKID());
    }
}
