/*
 * Holds a transaction id, sale date and grand total as strings, the same three values SalesReport
 * prints. It adds an entries list of the same type, and only the three-argument constructor
 * exists.
 */
package com.FENRARIO.saloons.Model;

import java.util.List;

public class productlist {
    String TRI_ID, SALE_DATE, GRAND_TOTAL;
    List<productlist> entries;

    public List<productlist> getEntries() {
        return entries;
    }

    public productlist(String triid, String saledate, String total){
        this.TRI_ID=triid;
        this.SALE_DATE=saledate;
        this.GRAND_TOTAL=total;
    }

    public void setEntries(List<productlist> entries) {
        this.entries = entries;
    }

    public String getTRI_ID() {
        return TRI_ID;
    }

    public void setTRI_ID(String TRI_ID) {
        this.TRI_ID = TRI_ID;
    }

    public String getSALE_DATE() {
        return SALE_DATE;
    }

    public void setSALE_DATE(String SALE_DATE) {
        this.SALE_DATE = SALE_DATE;
    }

    public String getGRAND_TOTAL() {
        return GRAND_TOTAL;
    }

    public void setGRAND_TOTAL(String GRAND_TOTAL) {
        this.GRAND_TOTAL = GRAND_TOTAL;
    }

    @Override
    public String toString() {
        // Joins the three values with single spaces, unlike SalesReport's two after the id, so
        // ("T9", null, "450") prints "T9 null 450".
        return   TRI_ID + " " +
              SALE_DATE + " " +
                GRAND_TOTAL ;
    }
}
