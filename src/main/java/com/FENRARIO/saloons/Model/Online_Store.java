/*
 * Plain holder for a store's id, name and address, plus appointment date and time strings, with an
 * entries list of the same type for a set of stores. Instances are built only through the
 * three-argument constructor, since no no-argument one is declared.
 */
package com.FENRARIO.saloons.Model;

import java.util.List;

public class Online_Store {
    String STORE_ID, ADDRESS, STORE_NAME,APP_DATE,APP_TIME;
    List<Online_Store> entries;

    public List<Online_Store> getEntries() {
        return entries;
    }

/**
 * Date and time are not taken here and stay null until their setters run.
 */
public Online_Store(String storeid, String storename, String address){
    this.STORE_ID=storeid;
    this.STORE_NAME=storename;
    this.ADDRESS=address;
}
    public void setEntries(List<Online_Store> entries) {
        this.entries = entries;
    }

    public String getSTORE_ID() {
        return STORE_ID;
    }

    public void setSTORE_ID(String STORE_ID) {
        this.STORE_ID = STORE_ID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getSTORE_NAME() {
        return STORE_NAME;
    }

    public void setSTORE_NAME(String STORE_NAME) {
        this.STORE_NAME = STORE_NAME;
    }

    public String getAPP_DATE() {
        return APP_DATE;
    }

    public void setAPP_DATE(String APP_DATE) {
        this.APP_DATE = APP_DATE;
    }

    public String getAPP_TIME() {
        return APP_TIME;
    }

    public void setAPP_TIME(String APP_TIME) {
        this.APP_TIME = APP_TIME;
    }

    @Override
    public String toString() {
        // Prints id, address, then name, which is not the constructor's order: ("7", "Salon A",
        // "Main Rd") gives "7 Main Rd Salon A", and date and time never appear.
        return  STORE_ID + " " +
                ADDRESS + " " +
                 STORE_NAME ;
    }
}
