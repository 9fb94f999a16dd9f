/*
 * Holds one set of inspection answers as plain String fields that Gson fills from, or writes to,
 * JSON objects whose keys match the upper-case names. Each annotated field is bound to its key
 * through @SerializedName, so renaming a Java field leaves the wire format unchanged. STATUS and
 * CREATED_AT carry no annotation and are bound by their field names instead. Objects come from
 * either the no-argument constructor, which Gson can call before setting fields by reflection, or
 * the positional constructor, which fills every field except those two. Getters and setters only
 * read and write the matching field, and none validates, trims or converts a value.
 */
package com.welnovan.propval.models;

import com.google.gson.annotations.SerializedName;

public class PhysicalInspectionDetails1 {

    /**
     * Unannotated, so Gson reads and writes it under the key STATUS, taken from the field name by
     * its default naming policy; renaming this field changes the JSON key, unlike the annotated
     * fields below. The positional constructor never sets it, so it stays null until setSTATUS or
     * deserialization assigns it.
     */
    String STATUS;
    /**
     * The annotation pins the JSON key to this literal string. A field rename must keep it as is,
     * or existing JSON will no longer populate the field and Gson will skip the unmatched key
     * without error.
     */
    @SerializedName("PROPERTY_AREA_LOCALITY")
    String PROPERTY_AREA_LOCALITY;
    @SerializedName("ZONEAS_PER_CITY")
    String ZONEAS_PER_CITY;
    @SerializedName("NEIGHBOURHOOD_TYPE")
    String NEIGHBOURHOOD_TYPE;
    @SerializedName("MARKETABILITY")
    String MARKETABILITY;
    @SerializedName("CONNECTIVITY")
    String CONNECTIVITY;
    @SerializedName("ACCESSIBILITY")
    String ACCESSIBILITY;
    @SerializedName("INFRASTRUCTURE_SURROUNDING_AREA")
    String INFRASTRUCTURE_SURROUNDING_AREA;
    @SerializedName("WALKING_DISTANCE")
    String WALKING_DISTANCE;
    @SerializedName("NEAREST_HOSPITAL")
    String NEAREST_HOSPITAL;
    @SerializedName("NEAREST_BUS_STOP")
    String NEAREST_BUS_STOP;
    @SerializedName("CONDITION_WIDTH_APPROACH_ROAD")
    String CONDITION_WIDTH_APPROACH_ROAD;
    @SerializedName("PROXIMITY_AMENITIES")
    String PROXIMITY_AMENITIES;
    @SerializedName("LOCATION_PROPERTY")
    String LOCATION_PROPERTY;
    @SerializedName("DISTANCE_FROM_BANK")
    String DISTANCE_FROM_BANK;
    @SerializedName("BOUNDARIES_MATCHING")
    String BOUNDARIES_MATCHING;
    /**
     * The key spelling PERSON_METATSITE must match the incoming JSON exactly; Gson compares keys
     * case-sensitively, so a differently spelled key leaves this field null.
     */
    @SerializedName("PERSON_METATSITE")
    String PERSON_METATSITE;
    @SerializedName("RELATION_PERSON_MET_CUSTOMER")
    String RELATION_PERSON_MET_CUSTOMER;
    @SerializedName("NAME_SOCIETY_BOARD")
    String NAME_SOCIETY_BOARD;
    @SerializedName("NAME_DOOR_UNIT")
    String NAME_DOOR_UNIT;
    @SerializedName("PROPERTY_OCCUPIED_VACANT")
    String PROPERTY_OCCUPIED_VACANT;
    @SerializedName("CONTACT_PERSON_SITE")
    String CONTACT_PERSON_SITE;
    @SerializedName("NAME_REPORTED_OWNER_SITE")
    String NAME_REPORTED_OWNER_SITE;
    @SerializedName("RELATION_PERSON_OCCUPANT_CUSTOMER")
    String RELATION_PERSON_OCCUPANT_CUSTOMER;
    /**
     * Kept as free text like every other field here, so no date parsing happens on read; any code
     * that compares or sorts these values must parse them itself.
     */
    @SerializedName("OCCUPIED_SINCE")
    String OCCUPIED_SINCE;
    @SerializedName("NAME_OCCUPANT")
    String NAME_OCCUPANT;
    /**
     * Like STATUS, bound by field name rather than an annotation and left unset by the positional
     * constructor; only deserialization or setCREATED_AT fills it.
     */
    String CREATED_AT;

    /**
     * Assigns its 25 String parameters to the fields of the same names in declaration order. Every
     * parameter has the same type, so passing two arguments in swapped order compiles and silently
     * stores each value in the other's field; callers must follow this exact order. Null arguments
     * are stored as given. STATUS and CREATED_AT stay null, so with Gson's default settings, which
     * omit null fields, an object built here and serialized straight away produces JSON without
     * those two keys.
     */
    public PhysicalInspectionDetails1(String PROPERTY_AREA_LOCALITY, String ZONEAS_PER_CITY, String NEIGHBOURHOOD_TYPE, String MARKETABILITY, String CONNECTIVITY, String ACCESSIBILITY, String INFRASTRUCTURE_SURROUNDING_AREA, String WALKING_DISTANCE, String NEAREST_HOSPITAL, String NEAREST_BUS_STOP, String CONDITION_WIDTH_APPROACH_ROAD, String PROXIMITY_AMENITIES, String LOCATION_PROPERTY, String DISTANCE_FROM_BANK, String BOUNDARIES_MATCHING, String PERSON_METATSITE, String RELATION_PERSON_MET_CUSTOMER, String NAME_SOCIETY_BOARD, String NAME_DOOR_UNIT, String PROPERTY_OCCUPIED_VACANT, String CONTACT_PERSON_SITE, String NAME_REPORTED_OWNER_SITE, String RELATION_PERSON_OCCUPANT_CUSTOMER, String OCCUPIED_SINCE, String NAME_OCCUPANT) {
        this.PROPERTY_AREA_LOCALITY = PROPERTY_AREA_LOCALITY;
        this.ZONEAS_PER_CITY = ZONEAS_PER_CITY;
        this.NEIGHBOURHOOD_TYPE = NEIGHBOURHOOD_TYPE;
        this.MARKETABILITY = MARKETABILITY;
        this.CONNECTIVITY = CONNECTIVITY;
        this.ACCESSIBILITY = ACCESSIBILITY;
        this.INFRASTRUCTURE_SURROUNDING_AREA = INFRASTRUCTURE_SURROUNDING_AREA;
        this.WALKING_DISTANCE = WALKING_DISTANCE;
        this.NEAREST_HOSPITAL = NEAREST_HOSPITAL;
        this.NEAREST_BUS_STOP = NEAREST_BUS_STOP;
        this.CONDITION_WIDTH_APPROACH_ROAD = CONDITION_WIDTH_APPROACH_ROAD;
        this.PROXIMITY_AMENITIES = PROXIMITY_AMENITIES;
        this.LOCATION_PROPERTY = LOCATION_PROPERTY;
        this.DISTANCE_FROM_BANK = DISTANCE_FROM_BANK;
        this.BOUNDARIES_MATCHING = BOUNDARIES_MATCHING;
        this.PERSON_METATSITE = PERSON_METATSITE;
        this.RELATION_PERSON_MET_CUSTOMER = RELATION_PERSON_MET_CUSTOMER;
        this.NAME_SOCIETY_BOARD = NAME_SOCIETY_BOARD;
        this.NAME_DOOR_UNIT = NAME_DOOR_UNIT;
        this.PROPERTY_OCCUPIED_VACANT = PROPERTY_OCCUPIED_VACANT;
        this.CONTACT_PERSON_SITE = CONTACT_PERSON_SITE;
        this.NAME_REPORTED_OWNER_SITE = NAME_REPORTED_OWNER_SITE;
        this.RELATION_PERSON_OCCUPANT_CUSTOMER = RELATION_PERSON_OCCUPANT_CUSTOMER;
        this.OCCUPIED_SINCE = OCCUPIED_SINCE;
        this.NAME_OCCUPANT = NAME_OCCUPANT;
    }

    /**
     * Gives Gson a constructor to call before it writes field values by reflection; all fields
     * start as null, and any key absent from the JSON leaves its field null.
     */
    public PhysicalInspectionDetails1() {
    }

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Stores the value as passed, including null; the class imposes no set of allowed status
     * strings.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getPROPERTY_AREA_LOCALITY() {
        return PROPERTY_AREA_LOCALITY;
    }

    public void setPROPERTY_AREA_LOCALITY(String PROPERTY_AREA_LOCALITY) {
        this.PROPERTY_AREA_LOCALITY = PROPERTY_AREA_LOCALITY;
    }

    public String getZONEAS_PER_CITY() {
        return ZONEAS_PER_CITY;
    }

    public void setZONEAS_PER_CITY(String ZONEAS_PER_CITY) {
        this.ZONEAS_PER_CITY = ZONEAS_PER_CITY;
    }

    public String getNEIGHBOURHOOD_TYPE() {
        return NEIGHBOURHOOD_TYPE;
    }

    public void setNEIGHBOURHOOD_TYPE(String NEIGHBOURHOOD_TYPE) {
        this.NEIGHBOURHOOD_TYPE = NEIGHBOURHOOD_TYPE;
    }

    public String getMARKETABILITY() {
        return MARKETABILITY;
    }

    public void setMARKETABILITY(String MARKETABILITY) {
        this.MARKETABILITY = MARKETABILITY;
    }

    public String getCONNECTIVITY() {
        return CONNECTIVITY;
    }

    public void setCONNECTIVITY(String CONNECTIVITY) {
        this.CONNECTIVITY = CONNECTIVITY;
    }

    public String getACCESSIBILITY() {
        return ACCESSIBILITY;
    }

    public void setACCESSIBILITY(String ACCESSIBILITY) {
        this.ACCESSIBILITY = ACCESSIBILITY;
    }

    public String getINFRASTRUCTURE_SURROUNDING_AREA() {
        return INFRASTRUCTURE_SURROUNDING_AREA;
    }

    public void setINFRASTRUCTURE_SURROUNDING_AREA(String INFRASTRUCTURE_SURROUNDING_AREA) {
        this.INFRASTRUCTURE_SURROUNDING_AREA = INFRASTRUCTURE_SURROUNDING_AREA;
    }

    public String getWALKING_DISTANCE() {
        return WALKING_DISTANCE;
    }

    public void setWALKING_DISTANCE(String WALKING_DISTANCE) {
        this.WALKING_DISTANCE = WALKING_DISTANCE;
    }

    public String getNEAREST_HOSPITAL() {
        return NEAREST_HOSPITAL;
    }

    public void setNEAREST_HOSPITAL(String NEAREST_HOSPITAL) {
        this.NEAREST_HOSPITAL = NEAREST_HOSPITAL;
    }

    public String getNEAREST_BUS_STOP() {
        return NEAREST_BUS_STOP;
    }

    public void setNEAREST_BUS_STOP(String NEAREST_BUS_STOP) {
        this.NEAREST_BUS_STOP = NEAREST_BUS_STOP;
    }

    public String getCONDITION_WIDTH_APPROACH_ROAD() {
        return CONDITION_WIDTH_APPROACH_ROAD;
    }

    public void setCONDITION_WIDTH_APPROACH_ROAD(String CONDITION_WIDTH_APPROACH_ROAD) {
        this.CONDITION_WIDTH_APPROACH_ROAD = CONDITION_WIDTH_APPROACH_ROAD;
    }

    public String getPROXIMITY_AMENITIES() {
        return PROXIMITY_AMENITIES;
    }

    public void setPROXIMITY_AMENITIES(String PROXIMITY_AMENITIES) {
        this.PROXIMITY_AMENITIES = PROXIMITY_AMENITIES;
    }

    public String getLOCATION_PROPERTY() {
        return LOCATION_PROPERTY;
    }

    public void setLOCATION_PROPERTY(String LOCATION_PROPERTY) {
        this.LOCATION_PROPERTY = LOCATION_PROPERTY;
    }

    public String getDISTANCE_FROM_BANK() {
        return DISTANCE_FROM_BANK;
    }

    public void setDISTANCE_FROM_BANK(String DISTANCE_FROM_BANK) {
        this.DISTANCE_FROM_BANK = DISTANCE_FROM_BANK;
    }

    public String getBOUNDARIES_MATCHING() {
        return BOUNDARIES_MATCHING;
    }

    public void setBOUNDARIES_MATCHING(String BOUNDARIES_MATCHING) {
        this.BOUNDARIES_MATCHING = BOUNDARIES_MATCHING;
    }

    public String getPERSON_METATSITE() {
        return PERSON_METATSITE;
    }

    public void setPERSON_METATSITE(String PERSON_METATSITE) {
        this.PERSON_METATSITE = PERSON_METATSITE;
    }

    public String getRELATION_PERSON_MET_CUSTOMER() {
        return RELATION_PERSON_MET_CUSTOMER;
    }

    public void setRELATION_PERSON_MET_CUSTOMER(String RELATION_PERSON_MET_CUSTOMER) {
        this.RELATION_PERSON_MET_CUSTOMER = RELATION_PERSON_MET_CUSTOMER;
    }

    public String getNAME_SOCIETY_BOARD() {
        return NAME_SOCIETY_BOARD;
    }

    public void setNAME_SOCIETY_BOARD(String NAME_SOCIETY_BOARD) {
        this.NAME_SOCIETY_BOARD = NAME_SOCIETY_BOARD;
    }

    public String getNAME_DOOR_UNIT() {
        return NAME_DOOR_UNIT;
    }

    public void setNAME_DOOR_UNIT(String NAME_DOOR_UNIT) {
        this.NAME_DOOR_UNIT = NAME_DOOR_UNIT;
    }

    /**
     * Returns the raw answer text; this class enforces no fixed set of values for it.
     */
    public String getPROPERTY_OCCUPIED_VACANT() {
        return PROPERTY_OCCUPIED_VACANT;
    }

    public void setPROPERTY_OCCUPIED_VACANT(String PROPERTY_OCCUPIED_VACANT) {
        this.PROPERTY_OCCUPIED_VACANT = PROPERTY_OCCUPIED_VACANT;
    }

    public String getCONTACT_PERSON_SITE() {
        return CONTACT_PERSON_SITE;
    }

    public void setCONTACT_PERSON_SITE(String CONTACT_PERSON_SITE) {
        this.CONTACT_PERSON_SITE = CONTACT_PERSON_SITE;
    }

    public String getNAME_REPORTED_OWNER_SITE() {
        return NAME_REPORTED_OWNER_SITE;
    }

    public void setNAME_REPORTED_OWNER_SITE(String NAME_REPORTED_OWNER_SITE) {
        this.NAME_REPORTED_OWNER_SITE = NAME_REPORTED_OWNER_SITE;
    }

    public String getRELATION_PERSON_OCCUPANT_CUSTOMER() {
        return RELATION_PERSON_OCCUPANT_CUSTOMER;
    }

    public void setRELATION_PERSON_OCCUPANT_CUSTOMER(String RELATION_PERSON_OCCUPANT_CUSTOMER) {
        this.RELATION_PERSON_OCCUPANT_CUSTOMER = RELATION_PERSON_OCCUPANT_CUSTOMER;
    }

    public String getOCCUPIED_SINCE() {
        return OCCUPIED_SINCE;
    }

    public void setOCCUPIED_SINCE(String OCCUPIED_SINCE) {
        this.OCCUPIED_SINCE = OCCUPIED_SINCE;
    }

    public String getNAME_OCCUPANT() {
        return NAME_OCCUPANT;
    }

    public void setNAME_OCCUPANT(String NAME_OCCUPANT) {
        this.NAME_OCCUPANT = NAME_OCCUPANT;
    }

    /**
     * Returns whatever text was last assigned, in whatever format the source used, or null if
     * neither JSON nor setCREATED_AT supplied it.
     */
    public String getCREATED_AT() {
        return CREATED_AT;
    }

    /**
     * Overwrites the stored value directly; nothing here records the time automatically, so the
     * caller decides what goes in.
     */
    public void setCREATED_AT(String CREATED_AT) {
        this.CREATED_AT = CREATED_AT;
    }
}
