/*
 * Runs the PI1 form in Robolectric against the stub server, with a signed-in user whose dropdown
 * lists are cached. The test first checks that every picker offers the list cached under its code.
 * It then presses save once for each required field and expects that field's message before
 * filling it, so the order of REQUIRED must match the order in which save checks. Once every
 * required field, the zone and one boundary cell per direction are filled, save must start PI2 and
 * leave one PI1 row and four boundary rows for the case.
 */
package com.welnovan.propval.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welnovan.propval.Host;
import com.welnovan.propval.R;
import com.welnovan.propval.database.DatabaseHelper;
import com.welnovan.propval.models.BoundariesDimensionsDetails;
import com.welnovan.propval.models.PhysicalInspectionDetails1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PI1Test {
    /** Field, value (picked when the field opens a picker), and the message save gives while it is empty. */
    static final Object[][] REQUIRED = {
            {R.id.et_PAL, "Developed", "Please Select Status of Development of Locality "},
            {R.id.et_ISA, "Good", "Please Select Infrastructure of the surrounding area "},
            {R.id.et_landmark_railway, "2 km", "Please enter Distance from landamrk/Railway Station "},
            {R.id.etNeighbour, "Middle Class", "Please Select Neighbourhood Type "},
            {R.id.et_locality, "Well Connected", "Please Select Locality Connectivity from CBD "},
            {R.id.et_amenities, "Within 1 km", "Please Select Proximity to amenities "},
            {R.id.et_nearesthosp, "City Hospital", "Please enter Nearest Hospital "},
            {R.id.et_mainroad, "Direct", "Please Select Accessibility to property from main road "},
            {R.id.et_cwidth_road, "Good, 9 m", "Please enter Condition and width of approach road"},
            {R.id.et_busstop, "Sector 9 stop", "Please enter Nearest Bus Stop"},
            {R.id.et_feedbackprop, "Positive", "Please Select Overall feedback on property "},
            {R.id.et_salebility, "Good", "Please Select Marketibility/Ease of Salebility "},
            {R.id.et_boundaries, "Yes", "Please Select Boundaries matching "},
            {R.id.et_personmet, "Suresh Patil", "Please Select Name of Person met at site "},
            {R.id.et_conpersonmet, "5550102001", "Please Select Contact of Person met at site "},
            {R.id.ettentapp, "Owner", "Please Select Relation of Person met at site "},
            {R.id.et_society, "Lotus Heights", "Please Enter Name on society board "},
            {R.id.et_doorunit, "S. Patil", "Please enter Name on door of the Unit "},
            {R.id.etpropvacc, "Occupied", "Please Select Property Occupied or Vaccant "},
            {R.id.et_name_occupant, "Suresh Patil", "Please enter Name of occupant "},
            {R.id.et_occ_since, "2015", "Please enter Occupied Since "},
            {R.id.et_reportedowner, "Suresh Patil", "Please enter Name of reported owner as per site information "},
            {R.id.etrelocc, "Self", "Please Select Relation of occupant to customer "},
    };

    /** Picker fields and the CODE their list is cached under. */
    static final Object[][] PICKERS = {
            {R.id.et_PAL, "Status of Development of Locality"}, {R.id.et_ZAC, "ZONE_CITY"},
            {R.id.et_ISA, "Infrastructure of the surrounding area"}, {R.id.etNeighbour, "Neighbourhood Type"},
            {R.id.et_locality, "Loality Connectivity from CBD"}, {R.id.et_amenities, "Proximity to Amenities e.g School, Mall, etc"},
            {R.id.et_mainroad, "Accessibility to Property from Main Road"}, {R.id.et_salebility, "Marketability/Ease of Saleability"},
            {R.id.et_feedbackprop, "Overall Feedback on Property"}, {R.id.et_boundaries, "Boundaries Matching"},
            {R.id.ettentapp, "Realtion of Person Met at Site"}, {R.id.etpropvacc, "Property Occupied or Vacant"},
    };

    @Test
    public void pickersOfferTheCacheEachRequiredFieldIsRefusedInOrderAndSaveKeepsPI1AndFourBoundaries() throws Exception {
        // The stub server must be up before sign-in and dropdown caching, because the pickers and
        // the cache assertions read what those calls store.
        Host.server();
        CaseGlue.signedInWithDropdowns();
        // The second argument is false here, while PI2Test passes true for its submitted case,
        // whose form opens read-only; this case has to stay editable for save to run.
        PI1 pi = Robolectric.buildActivity(PI1.class, CaseGlue.open("VK1001", false)).setup().get();
        for (Object[] p : PICKERS) {
            // The offered list must equal the cached list item for item and in the same order.
            assertEquals(CaseGlue.cached((String) p[1]), CaseGlue.offered(pi.findViewById((Integer) p[0])));
        }
        // This picker's list is checked against a fixed literal, not the cache, including its
        // leading "Select" entry.
        assertEquals(Arrays.asList("Select", "Tenant", "Seller", "Self", "Vacant", "Under_Construction"),
                CaseGlue.offered(pi.findViewById(R.id.etrelocc)));
        // Each pass presses save while every earlier field is filled and this one is still empty,
        // so the snackbar must name this field. Example: on the first pass nothing is filled and
        // et_PAL is refused; once "Developed" is entered, the next press is refused on et_ISA.
        for (Object[] f : REQUIRED) {
            pi.findViewById(R.id.btn_save).performClick();
            assertEquals(f[2], CaseGlue.snack(pi));
            // fill reads only the id and value of each entry, so the message in f[2] goes along
            // unused.
            CaseGlue.fill(pi, new Object[][]{f});
        }
        // Zone and the four boundary cells are not in REQUIRED; they are filled only so the saved
        // rows can be checked, one cell in each of the East, West, North and South rows.
        CaseGlue.fill(pi, new Object[][]{{R.id.et_ZAC, "Residential"}, {R.id.et_boun_east_site, "Road"},
                {R.id.et_dim_west_deed, "40 ft"}, {R.id.et_north_mos_site, "3 m"}, {R.id.et_south_boun_deed, "Plot 43"}});
        pi.findViewById(R.id.btn_save).performClick();

        // A save that passes every check moves on to PI2.
        assertEquals(PI2.class.getName(), shadowOf(pi).getNextStartedActivity().getComponent().getClassName());
        DatabaseHelper db = CaseGlue.db();
        List<PhysicalInspectionDetails1> rows = db.getAllPi1(CaseGlue.USER, "VK1001");
        // A single row shows that this save wrote one record for the case.
        assertEquals(1, rows.size());
        // Four saved columns are joined with "|" so one assertion covers the locality picker, the
        // zone, the relation picker and the reported owner.
        assertEquals("Developed|Residential|Self|Suresh Patil", rows.get(0).getPROPERTY_AREA_LOCALITY() + "|" + rows.get(0).getZONEAS_PER_CITY()
                + "|" + rows.get(0).getRELATION_PERSON_OCCUPANT_CUSTOMER() + "|" + rows.get(0).getNAME_REPORTED_OWNER_SITE());
        StringBuilder bd = new StringBuilder();
        // Each boundary row becomes its direction followed by four columns and a ";". The expected
        // text holds nothing else, so each column left unfilled has to read as empty text (for
        // example, East gives "East" + "Road" + "" + "" + "" + ";").
        for (BoundariesDimensionsDetails b : db.getAllBoundariesDetails(CaseGlue.USER, "VK1001")) {
            bd.append(b.getDIRECTION()).append(b.getBOUNDARIES_AS_PER_SITE()).append(b.getDIMENSION_AS_PER_DEED())
                    .append(b.getMOS_AS_PER_SITE()).append(b.getBOUNDARIES_AS_PER_DEED()).append(';');
        }
        // Rows must come back in East, West, North, South order.
        assertEquals("EastRoad;West40 ft;North3 m;SouthPlot 43;", bd.toString());
    }
}
