/*
 * Holds a product name and MRP as text, with an entries list of the same type that has a getter
 * but no setter.
 */
package com.FENRARIO.saloons.Model;

import java.util.List;

public class Tab1_Pojo {
    String prodNm, mrp;
    List<Tab1_Pojo> entries;

    public List<Tab1_Pojo> getEntries() {
        return entries;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getProdNm() {
        return prodNm;
    }

    public void setProdNm(String prodNm) {
        this.prodNm = prodNm;
    }


    @Override
    public String toString() {
        // Product name, a space, then MRP, so ("Gel", "120") gives "Gel 120".
        return   prodNm + " " +  mrp ;
    }

}
