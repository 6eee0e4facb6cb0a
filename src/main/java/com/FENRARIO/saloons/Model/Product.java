/*
 * Gson model for a product whose name, MRP and id come from the keys Prod_Nm, Mrp and Prod_ID. It
 * is reused as the wrapper whose "Success" array lists products, and the MRP is kept as text.
 */
package com.FENRARIO.saloons.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Product {

    /**
     * Null unless the JSON has a "Success" array, whose items parse into Product objects.
     */
    @SerializedName("Success")
    @Expose
    private List<Product> success = null;

    @SerializedName("Prod_Nm")
    @Expose
    private String prodNm;

    @SerializedName("Mrp")
    @Expose
    private String mrp;
    @SerializedName("Prod_ID")
    @Expose
    private String prodId;

    /**
     * No args constructor for use in serialization
     *
     */
    public Product() {
    }

    /**
     * Sets only the list; the name, MRP and id assignments copy the fields onto themselves, so
     * they stay null on a fresh object.
     */
    public Product(List<Product> success) {
        super();
        this.success = success;
        this.prodNm = prodNm;
        this.mrp = mrp;
        this.prodId = prodId;
    }

    public List<Product> getSuccess() {
        return success;
    }

    public void setSuccess(List<Product> success) {
        this.success = success;
    }

    public String getProdNm() {
        return prodNm;
    }

    public void setProdNm(String prodNm) {
        this.prodNm = prodNm;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    @Override
    public String toString() {
        // Output shows just prodNm in ToStringBuilder's default format.
        return new ToStringBuilder(this).append("prodNm", prodNm).toString();
    }

}
