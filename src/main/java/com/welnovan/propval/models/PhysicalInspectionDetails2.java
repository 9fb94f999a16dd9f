/*
 * Holds a flat set of inspection values as String fields that Gson binds to JSON keys through
 * @SerializedName. The class declares no constructor, so Java supplies a public no-argument one
 * that Gson can use before assigning fields by reflection. Every field starts null and stays null
 * when its key is absent. Values that read like counts, ages, areas or money are kept as text, so
 * nothing here converts them, checks ranges or rejects malformed numbers. Each accessor is a plain
 * read or write of one field, and the fields are package-private, so same-package code can bypass
 * them.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

public class PhysicalInspectionDetails2 {

    /**
     * Has no annotation, so its JSON key comes from the field name under Gson's default naming;
     * unlike the annotated fields, renaming it changes the key it reads and writes.
     */
    String STATUS;
    @SerializedName("PROPERTY_STATUS")
    String PROPERTY_STATUS;
    @SerializedName("NAME_REPORTED_OWNER")
    String NAME_REPORTED_OWNER;
    @SerializedName("PROPERTY_TYPE")
    String PROPERTY_TYPE;
    @SerializedName("PROPERTY_USAGE")
    String PROPERTY_USAGE;
    @SerializedName("CONSTRUCTION_PLAN_DETAILS")
    String CONSTRUCTION_PLAN_DETAILS;
    @SerializedName("VIOLATION_OBSERVED")
    String VIOLATION_OBSERVED;
    @SerializedName("COMMERCIAL_USAGE_DETAILS")
    String COMMERCIAL_USAGE_DETAILS;
    @SerializedName("INDEPENDENT_UNIT_ACCESS")
    String INDEPENDENT_UNIT_ACCESS;
    @SerializedName("SITE_PLOT_DEMARCATED")
    String SITE_PLOT_DEMARCATED;
    @SerializedName("FLOOR_INCASE_INDEPENDENT_UNIT")
    String FLOOR_INCASE_INDEPENDENT_UNIT;
    @SerializedName("UNITS_FLOOR_POSITION")
    String UNITS_FLOOR_POSITION;
    @SerializedName("PROPERTY_VIEW_REMARKS")
    String PROPERTY_VIEW_REMARKS;
    @SerializedName("PROPERTY_ACCOMMODATION")
    String PROPERTY_ACCOMMODATION;
    @SerializedName("AVAILABLE_AMENITIES")
    String AVAILABLE_AMENITIES;
    @SerializedName("CONSTRUCTION_TYPE")
    String CONSTRUCTION_TYPE;
    @SerializedName("WINGS_NUMBER_SOCIETY")
    String WINGS_NUMBER_SOCIETY;
    /**
     * Gson's String handling reads a JSON number such as 12 as the text "12" and keeps a JSON
     * string as given, so callers always receive text. They must parse it, for example with
     * Integer.parseInt, which throws NumberFormatException on content that is not digits.
     */
    @SerializedName("NO_OF_STOREYS")
    String NO_OF_STOREYS;
    @SerializedName("NO_OF_FLOORS")
    String NO_OF_FLOORS;
    @SerializedName("NO_OF_LIFTS")
    String NO_OF_LIFTS;
    @SerializedName("OTHER_UPPER_FLOOR_ACCOMMODATION")
    String OTHER_UPPER_FLOOR_ACCOMMODATION;
    /**
     * The Java name EXTERIORS differs from the JSON key EXTERIOR. Gson reads and writes the key
     * EXTERIOR, so {"EXTERIOR":"Good"} sets this field and getEXTERIORS returns "Good", while a
     * key spelled EXTERIORS is skipped as unknown. Keep the annotation if the field is renamed.
     */
    @SerializedName("EXTERIOR")
    String EXTERIORS;
    @SerializedName("INTERIOR")
    String INTERIOR;
    @SerializedName("FLOORINGS")
    String FLOORINGS;
    @SerializedName("FACTORS_VALUATION")
    String FACTORS_VALUATION;
    @SerializedName("FITTINGS")
    String FITTINGS;
    @SerializedName("DOOR")
    String DOOR;
    @SerializedName("WINDOW")
    String WINDOW;
    @SerializedName("MAINTENANCE_LEVEL")
    String MAINTENANCE_LEVEL;
    @SerializedName("PROPERTY_AGE")
    String PROPERTY_AGE;
    @SerializedName("RESIDUAL_AGE")
    String RESIDUAL_AGE;
    /**
     * Area arrives as text and Gson checks neither units nor format, so a value like "850" and one
     * carrying a unit suffix are both stored unchanged.
     */
    @SerializedName("CARPET_AREA_MEASURED")
    String CARPET_AREA_MEASURED;
    /**
     * Stored as text with no numeric check. A product with CARPET_AREA_MEASURED needs both parsed
     * first: "850" and "4000" give 3,400,000. Int overflow begins just past 2,147,483,647, so
     * large pairs need a long or a decimal type.
     */
    @SerializedName("RATE_PER_SQFT")
    String RATE_PER_SQFT;
    @SerializedName("NO_CAR_PARK")
    String NO_CAR_PARK;
    @SerializedName("RENTAL_PER_MONTH")
    String RENTAL_PER_MONTH;
    @SerializedName("ENGINEERS_REMARK")
    String ENGINEERS_REMARK;
    /**
     * STAGE_CAL is used as it stands; the class attaches no rule to its content and stores
     * whatever text the JSON carries.
     */
    @SerializedName("STAGE_CAL")
    String STAGE_CAL;
    /**
     * The key DETAIL_OFCONSTRUCTION is matched exactly and case-sensitively, so a key spelled any
     * other way leaves this field null.
     */
    @SerializedName("DETAIL_OFCONSTRUCTION")
    String DETAIL_OFCONSTRUCTION;
    /**
     * Bound by its field name like STATUS; no constructor or setter fills it automatically, so it
     * remains null unless the JSON or setCREATED_AT supplies it.
     */
    String CREATED_AT;


    /**
     * Getters return the stored reference, which may be null for any field, so callers comparing
     * values should guard against null.
     */
    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getCREATED_AT() {
        return CREATED_AT;
    }

    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }

    public String getPROPERTY_STATUS() {
        return PROPERTY_STATUS;
    }

    public void setPROPERTY_STATUS(String PROPERTY_STATUS) {
        this.PROPERTY_STATUS = PROPERTY_STATUS;
    }

    public String getNAME_REPORTED_OWNER() {
        return NAME_REPORTED_OWNER;
    }

    public void setNAME_REPORTED_OWNER(String NAME_REPORTED_OWNER) {
        this.NAME_REPORTED_OWNER = NAME_REPORTED_OWNER;
    }

    public String getPROPERTY_TYPE() {
        return PROPERTY_TYPE;
    }

    public void setPROPERTY_TYPE(String PROPERTY_TYPE) {
        this.PROPERTY_TYPE = PROPERTY_TYPE;
    }

    public String getPROPERTY_USAGE() {
        return PROPERTY_USAGE;
    }

    public void setPROPERTY_USAGE(String PROPERTY_USAGE) {
        this.PROPERTY_USAGE = PROPERTY_USAGE;
    }

    public String getCONSTRUCTION_PLAN_DETAILS() {
        return CONSTRUCTION_PLAN_DETAILS;
    }

    public void setCONSTRUCTION_PLAN_DETAILS(String CONSTRUCTION_PLAN_DETAILS) {
        this.CONSTRUCTION_PLAN_DETAILS = CONSTRUCTION_PLAN_DETAILS;
    }

    public String getVIOLATION_OBSERVED() {
        return VIOLATION_OBSERVED;
    }

    public void setVIOLATION_OBSERVED(String VIOLATION_OBSERVED) {
        this.VIOLATION_OBSERVED = VIOLATION_OBSERVED;
    }

    public String getCOMMERCIAL_USAGE_DETAILS() {
        return COMMERCIAL_USAGE_DETAILS;
    }

    public void setCOMMERCIAL_USAGE_DETAILS(String COMMERCIAL_USAGE_DETAILS) {
        this.COMMERCIAL_USAGE_DETAILS = COMMERCIAL_USAGE_DETAILS;
    }

    public String getINDEPENDENT_UNIT_ACCESS() {
        return INDEPENDENT_UNIT_ACCESS;
    }

    public void setINDEPENDENT_UNIT_ACCESS(String INDEPENDENT_UNIT_ACCESS) {
        this.INDEPENDENT_UNIT_ACCESS = INDEPENDENT_UNIT_ACCESS;
    }

    public String getSITE_PLOT_DEMARCATED() {
        return SITE_PLOT_DEMARCATED;
    }

    public void setSITE_PLOT_DEMARCATED(String SITE_PLOT_DEMARCATED) {
        this.SITE_PLOT_DEMARCATED = SITE_PLOT_DEMARCATED;
    }

    public String getFLOOR_INCASE_INDEPENDENT_UNIT() {
        return FLOOR_INCASE_INDEPENDENT_UNIT;
    }

    public void setFLOOR_INCASE_INDEPENDENT_UNIT(String FLOOR_INCASE_INDEPENDENT_UNIT) {
        this.FLOOR_INCASE_INDEPENDENT_UNIT = FLOOR_INCASE_INDEPENDENT_UNIT;
    }

    public String getUNITS_FLOOR_POSITION() {
        return UNITS_FLOOR_POSITION;
    }

    public void setUNITS_FLOOR_POSITION(String UNITS_FLOOR_POSITION) {
        this.UNITS_FLOOR_POSITION = UNITS_FLOOR_POSITION;
    }

    public String getPROPERTY_VIEW_REMARKS() {
        return PROPERTY_VIEW_REMARKS;
    }

    public void setPROPERTY_VIEW_REMARKS(String PROPERTY_VIEW_REMARKS) {
        this.PROPERTY_VIEW_REMARKS = PROPERTY_VIEW_REMARKS;
    }

    public String getPROPERTY_ACCOMMODATION() {
        return PROPERTY_ACCOMMODATION;
    }

    public void setPROPERTY_ACCOMMODATION(String PROPERTY_ACCOMMODATION) {
        this.PROPERTY_ACCOMMODATION = PROPERTY_ACCOMMODATION;
    }

    public String getAVAILABLE_AMENITIES() {
        return AVAILABLE_AMENITIES;
    }

    public void setAVAILABLE_AMENITIES(String AVAILABLE_AMENITIES) {
        this.AVAILABLE_AMENITIES = AVAILABLE_AMENITIES;
    }

    public String getCONSTRUCTION_TYPE() {
        return CONSTRUCTION_TYPE;
    }

    public void setCONSTRUCTION_TYPE(String CONSTRUCTION_TYPE) {
        this.CONSTRUCTION_TYPE = CONSTRUCTION_TYPE;
    }

    public String getWINGS_NUMBER_SOCIETY() {
        return WINGS_NUMBER_SOCIETY;
    }

    public void setWINGS_NUMBER_SOCIETY(String WINGS_NUMBER_SOCIETY) {
        this.WINGS_NUMBER_SOCIETY = WINGS_NUMBER_SOCIETY;
    }

    public String getNO_OF_STOREYS() {
        return NO_OF_STOREYS;
    }

    public void setNO_OF_STOREYS(String NO_OF_STOREYS) {
        this.NO_OF_STOREYS = NO_OF_STOREYS;
    }

    public String getNO_OF_FLOORS() {
        return NO_OF_FLOORS;
    }

    public void setNO_OF_FLOORS(String NO_OF_FLOORS) {
        this.NO_OF_FLOORS = NO_OF_FLOORS;
    }

    public String getNO_OF_LIFTS() {
        return NO_OF_LIFTS;
    }

    public void setNO_OF_LIFTS(String NO_OF_LIFTS) {
        this.NO_OF_LIFTS = NO_OF_LIFTS;
    }

    public String getOTHER_UPPER_FLOOR_ACCOMMODATION() {
        return OTHER_UPPER_FLOOR_ACCOMMODATION;
    }

    public void setOTHER_UPPER_FLOOR_ACCOMMODATION(String OTHER_UPPER_FLOOR_ACCOMMODATION) {
        this.OTHER_UPPER_FLOOR_ACCOMMODATION = OTHER_UPPER_FLOOR_ACCOMMODATION;
    }

    /**
     * Named after the field rather than the JSON key, so code calls getEXTERIORS even though the
     * wire key is EXTERIOR.
     */
    public String getEXTERIORS() {
        return EXTERIORS;
    }

    /**
     * Changes only the Java field; on the next Gson serialization the value is written under
     * EXTERIOR.
     */
    public void setEXTERIORS(String EXTERIORS) {
        this.EXTERIORS = EXTERIORS;
    }

    public String getINTERIOR() {
        return INTERIOR;
    }

    public void setINTERIOR(String INTERIOR) {
        this.INTERIOR = INTERIOR;
    }

    public String getFLOORINGS() {
        return FLOORINGS;
    }

    public void setFLOORINGS(String FLOORINGS) {
        this.FLOORINGS = FLOORINGS;
    }

    public String getFACTORS_VALUATION() {
        return FACTORS_VALUATION;
    }

    public void setFACTORS_VALUATION(String FACTORS_VALUATION) {
        this.FACTORS_VALUATION = FACTORS_VALUATION;
    }

    public String getFITTINGS() {
        return FITTINGS;
    }

    public void setFITTINGS(String FITTINGS) {
        this.FITTINGS = FITTINGS;
    }

    public String getDOOR() {
        return DOOR;
    }

    public void setDOOR(String DOOR) {
        this.DOOR = DOOR;
    }

    public String getWINDOW() {
        return WINDOW;
    }

    public void setWINDOW(String WINDOW) {
        this.WINDOW = WINDOW;
    }

    public String getMAINTENANCE_LEVEL() {
        return MAINTENANCE_LEVEL;
    }

    public void setMAINTENANCE_LEVEL(String MAINTENANCE_LEVEL) {
        this.MAINTENANCE_LEVEL = MAINTENANCE_LEVEL;
    }

    public String getPROPERTY_AGE() {
        return PROPERTY_AGE;
    }

    public void setPROPERTY_AGE(String PROPERTY_AGE) {
        this.PROPERTY_AGE = PROPERTY_AGE;
    }

    /**
     * Not derived from PROPERTY_AGE here; the two are independent strings, so keeping them
     * consistent is up to whoever sets them.
     */
    public String getRESIDUAL_AGE() {
        return RESIDUAL_AGE;
    }

    public void setRESIDUAL_AGE(String RESIDUAL_AGE) {
        this.RESIDUAL_AGE = RESIDUAL_AGE;
    }

    public String getCARPET_AREA_MEASURED() {
        return CARPET_AREA_MEASURED;
    }

    public void setCARPET_AREA_MEASURED(String CARPET_AREA_MEASURED) {
        this.CARPET_AREA_MEASURED = CARPET_AREA_MEASURED;
    }

    public String getRATE_PER_SQFT() {
        return RATE_PER_SQFT;
    }

    public void setRATE_PER_SQFT(String RATE_PER_SQFT) {
        this.RATE_PER_SQFT = RATE_PER_SQFT;
    }

    /**
     * Stored as text, so a zero count arrives as whatever string the sender used, such as "0". It
     * differs from an absent key only in that an absent key leaves the field null.
     */
    public String getNO_CAR_PARK() {
        return NO_CAR_PARK;
    }

    public void setNO_CAR_PARK(String NO_CAR_PARK) {
        this.NO_CAR_PARK = NO_CAR_PARK;
    }

    public String getRENTAL_PER_MONTH() {
        return RENTAL_PER_MONTH;
    }

    public void setRENTAL_PER_MONTH(String RENTAL_PER_MONTH) {
        this.RENTAL_PER_MONTH = RENTAL_PER_MONTH;
    }

    public String getENGINEERS_REMARK() {
        return ENGINEERS_REMARK;
    }

    public void setENGINEERS_REMARK(String ENGINEERS_REMARK) {
        this.ENGINEERS_REMARK = ENGINEERS_REMARK;
    }

    public String getSTAGE_CAL() {
        return STAGE_CAL;
    }

    public void setSTAGE_CAL(String STAGE_CAL) {
        this.STAGE_CAL = STAGE_CAL;
    }

    public String getDETAIL_OFCONSTRUCTION() {
        return DETAIL_OFCONSTRUCTION;
    }

    /**
     * Setting null clears the value, and Gson's default settings then omit the
     * DETAIL_OFCONSTRUCTION key when serializing.
     */
    public void setDETAIL_OFCONSTRUCTION(String DETAIL_OFCONSTRUCTION) {
        this.DETAIL_OFCONSTRUCTION = DETAIL_OFCONSTRUCTION;
    }

}
