/*
 * Gson model for one row of a sales report, covering order, store, customer contact and addresses,
 * a product with its price, quantity and discount, four tax percent/value pairs, net and grand
 * totals, flags and a transaction id. Every value except the loyalty card number is a string kept
 * exactly as received, and no method here computes or checks one value from another. A list of the
 * same type lets one instance hold a whole report. No constructor is declared, so Gson and callers
 * use the implicit no-argument one.
 */
package com.FENRARIO.saloons.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesReport {

    @SerializedName("ORDERID")
    @Expose
    private String oRDERID;

    @SerializedName("STORE_ID")
    @Expose
    private String sTOREID;

    @SerializedName("MOBILE_NO")
    @Expose
    private String mOBILENO;

    /**
     * Bill number and both addresses are free text that nothing here links or compares.
     */
    @SerializedName("BILL_NO")
    @Expose
    private String bILLNO;

    @SerializedName("SHIPING_ADDR")
    @Expose
    private String sHIPINGADDR;

    @SerializedName("BILL_ADDR")
    @Expose
    private String bILLADDR;

    @SerializedName("PRODUCT_ID")
    @Expose
    private String pRODUCTID;

    @SerializedName("PROD_NM")
    @Expose
    private String pRODNM;

    /**
     * MRP and S_PRICE are separate strings, so any comparison or sum needs parsing by the caller,
     * which throws on null or non-numeric text.
     */
    @SerializedName("MRP")
    @Expose
    private String mRP;

    @SerializedName("S_PRICE")
    @Expose
    private String sPRICE;

    /**
     * QTY and UOM are kept apart, so a quantity carries no unit until it is read together with
     * UOM.
     */
    @SerializedName("QTY")
    @Expose
    private String qTY;

    @SerializedName("UOM")
    @Expose
    private String uOM;

    /**
     * Discount arrives both as a percent and as a value, stored independently, so setting one does
     * not update the other.
     */
    @SerializedName("DISC_PERC")
    @Expose
    private String dISCPERC;

    @SerializedName("DISC_VAL")
    @Expose
    private String dISCVAL;

    /**
     * Four percent/value pairs follow, suffixed none, 1, 2 and 3; each is set and read on its own.
     */
    @SerializedName("TAX_PER")
    @Expose
    private String tAXPER;

    @SerializedName("TAX_VALUE")
    @Expose
    private String tAXVALUE;

    @SerializedName("TAX_PER1")
    @Expose
    private String tAXPER1;

    @SerializedName("TAX_VALUE1")
    @Expose
    private String tAXVALUE1;

    @SerializedName("TAX_PER2")
    @Expose
    private String tAXPER2;

    @SerializedName("TAX_VALUE2")
    @Expose
    private String tAXVALUE2;

    @SerializedName("TAX_PER3")
    @Expose
    private String tAXPER3;

    @SerializedName("TAX_VALUE3")
    @Expose
    private String tAXVALUE3;

    /**
     * NET_VALUE and GRAND_TOTAL come straight from the JSON rather than being summed from the
     * fields above.
     */
    @SerializedName("NET_VALUE")
    @Expose
    private String nETVALUE;

    @SerializedName("SALE_DATE")
    @Expose
    private String SALE_DATE;

    @SerializedName("GRAND_TOTAL")
    @Expose
    private String GRAND_TOTAL;

    /**
     * Both flags are opaque strings that this class gives no meaning.
     */
    @SerializedName("M_FLAG")
    @Expose
    private String mFLAG;

    @SerializedName("SLAVE_FLAG")
    @Expose
    private String sLAVEFLAG;

    /**
     * Declared Object, so Gson stores whatever JSON type arrives: a string stays a String, a
     * number becomes a Double and JSON null stays null, so callers must check the type before
     * casting.
     */
    @SerializedName("LOYALTY_CARD_NO")
    @Expose
    private Object lOYALTYCARDNO;

    @SerializedName("TRI_ID")
    @Expose
    private String tRIID;

    List<SalesReport> OrderedlistAll;

    public List<SalesReport> getOrderedlistAll() {
        return OrderedlistAll;
    }

    public void setOrderedlistAll(List<SalesReport> orderedlistAll) {
        OrderedlistAll = orderedlistAll;
    }

    @Override
    public String toString() {
        // Prints transaction id, two spaces, sale date, one space, then grand total, so tRIID
        // "T9", no date and total "450" give "T9  null 450".
        return   tRIID + "  " +
                SALE_DATE + " " +
                GRAND_TOTAL ;
    }

    public String getTRIID() {
        return tRIID;
    }

    public void setTRIID(String tRIID) {
        this.tRIID = tRIID;
    }

    public String getORDERID() {
        return oRDERID;
    }

    public void setORDERID(String oRDERID) {
        this.oRDERID = oRDERID;
    }

    public String getSTOREID() {
        return sTOREID;
    }

    public void setSTOREID(String sTOREID) {
        this.sTOREID = sTOREID;
    }

    public String getMOBILENO() {
        return mOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        this.mOBILENO = mOBILENO;
    }

    public String getBILLNO() {
        return bILLNO;
    }

    public void setBILLNO(String bILLNO) {
        this.bILLNO = bILLNO;
    }

    public String getSHIPINGADDR() {
        return sHIPINGADDR;
    }

    public void setSHIPINGADDR(String sHIPINGADDR) {
        this.sHIPINGADDR = sHIPINGADDR;
    }

    public String getBILLADDR() {
        return bILLADDR;
    }

    public void setBILLADDR(String bILLADDR) {
        this.bILLADDR = bILLADDR;
    }

    public String getPRODUCTID() {
        return pRODUCTID;
    }

    public void setPRODUCTID(String pRODUCTID) {
        this.pRODUCTID = pRODUCTID;
    }

    public String getPRODNM() {
        return pRODNM;
    }

    public void setPRODNM(String pRODNM) {
        this.pRODNM = pRODNM;
    }

    public String getMRP() {
        return mRP;
    }

    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getSPRICE() {
        return sPRICE;
    }

    public void setSPRICE(String sPRICE) {
        this.sPRICE = sPRICE;
    }

    public String getQTY() {
        return qTY;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public String getUOM() {
        return uOM;
    }

    public void setUOM(String uOM) {
        this.uOM = uOM;
    }

    public String getDISCPERC() {
        return dISCPERC;
    }

    public void setDISCPERC(String dISCPERC) {
        this.dISCPERC = dISCPERC;
    }

    public String getDISCVAL() {
        return dISCVAL;
    }

    public void setDISCVAL(String dISCVAL) {
        this.dISCVAL = dISCVAL;
    }

    public String getTAXPER() {
        return tAXPER;
    }

    public void setTAXPER(String tAXPER) {
        this.tAXPER = tAXPER;
    }

    public String getTAXVALUE() {
        return tAXVALUE;
    }

    public void setTAXVALUE(String tAXVALUE) {
        this.tAXVALUE = tAXVALUE;
    }

    public String getTAXPER1() {
        return tAXPER1;
    }

    public void setTAXPER1(String tAXPER1) {
        this.tAXPER1 = tAXPER1;
    }

    public String getTAXVALUE1() {
        return tAXVALUE1;
    }

    public void setTAXVALUE1(String tAXVALUE1) {
        this.tAXVALUE1 = tAXVALUE1;
    }

    public String getTAXPER2() {
        return tAXPER2;
    }

    public void setTAXPER2(String tAXPER2) {
        this.tAXPER2 = tAXPER2;
    }

    public String getTAXVALUE2() {
        return tAXVALUE2;
    }

    public void setTAXVALUE2(String tAXVALUE2) {
        this.tAXVALUE2 = tAXVALUE2;
    }

    public String getTAXPER3() {
        return tAXPER3;
    }

    public void setTAXPER3(String tAXPER3) {
        this.tAXPER3 = tAXPER3;
    }

    public String getTAXVALUE3() {
        return tAXVALUE3;
    }

    public void setTAXVALUE3(String tAXVALUE3) {
        this.tAXVALUE3 = tAXVALUE3;
    }

    public String getNETVALUE() {
        return nETVALUE;
    }

    public void setNETVALUE(String nETVALUE) {
        this.nETVALUE = nETVALUE;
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

    public String getMFLAG() {
        return mFLAG;
    }

    public void setMFLAG(String mFLAG) {
        this.mFLAG = mFLAG;
    }

    public String getSLAVEFLAG() {
        return sLAVEFLAG;
    }

    public void setSLAVEFLAG(String sLAVEFLAG) {
        this.sLAVEFLAG = sLAVEFLAG;
    }

    /**
     * Returns the raw Object, so a numeric card number such as 1000000000 comes back as a Double
     * whose text is 1.0E9 rather than the digits.
     */
    public Object getLOYALTYCARDNO() {
        return lOYALTYCARDNO;
    }

    public void setLOYALTYCARDNO(Object lOYALTYCARDNO) {
        this.lOYALTYCARDNO = lOYALTYCARDNO;
    }

}
