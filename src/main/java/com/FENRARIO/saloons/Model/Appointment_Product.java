/*
 * Describes one appointment record for Gson, mapping JSON keys such as APPOINTMENT_ID and
 * CUST_NAME onto string fields. It is also the response whose "Success" key holds an array of
 * those records, so the same class serves as both envelope and element. Values stay as the text
 * received, and no date or time parsing happens here.
 */
package com.FENRARIO.saloons.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class Appointment_Product {

    /**
     * Filled only when the parsed JSON carries a "Success" array, each element of which is itself
     * an Appointment_Product; otherwise it stays null.
     */
    @SerializedName("Success")
    @Expose
    private List<Appointment_Product> success = null;

    @SerializedName("APPOINTMENT_ID")
    @Expose
    private String appId;

    @SerializedName("CUST_NAME")
    @Expose
    private String custName;

    @SerializedName("CUST_CNCT")
    @Expose
    private String custCnct;

    @SerializedName("APPOINTMENT_DATE")
    @Expose
    private String appDate;

    @SerializedName("APPOINTMENT_TIME")
    @Expose
    private String appTime;





    /**
     * No args constructor for use in serialization
     *
     */
    public Appointment_Product() {
    }

    /**
     * Only the list is taken from the argument; the other assignments read the fields themselves,
     * so on a new object they stay null.
     */
    public Appointment_Product(List<Appointment_Product> success) {
        super();
        this.success = success;
        this.appId = appId;
        this.custName = custName;
        this.custCnct = custCnct;
        this.appDate=appDate;
        this.appTime=appTime;
    }

    public List<Appointment_Product> getSuccess() {
        return success;
    }

    public void setSuccess(List<Appointment_Product> success) {
        this.success = success;
    }

    public String getCustCnct() {
        return custCnct;
    }

    public void setCustCnct(String custCnct) {
        this.custCnct = custCnct;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }



    @Override
    public String toString() {
        // Uses ToStringBuilder's default style and prints only appId, so an id of "12" gives the
        // class name and identity hash followed by [appId=12].
        return new ToStringBuilder(this).append("appId", appId).toString();
    }
}
