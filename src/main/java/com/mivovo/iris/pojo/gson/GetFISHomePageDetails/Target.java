/*
 * Gson model for a block of sale and target figures. Each field is filled from the JSON key named
 * in its SerializedName, and the getters and setters only pass values through.
 */
package com.mivovo.iris.pojo.gson.GetFISHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target {

    /**
     * The fields use boxed types, so a key missing from the JSON leaves the field null instead of
     * zero. Expose matters only when Gson is set to exclude fields without it.
     */
    @SerializedName("TotalSaleQty")
    @Expose
    private Integer totalSaleQty;
    @SerializedName("TotalSaleAmt")
    @Expose
    private Double totalSaleAmt;
    @SerializedName("TargetQty")
    @Expose
    private Integer targetQty;
    @SerializedName("TargetAmount")
    @Expose
    private Double targetAmount;

    public Integer getTotalSaleQty() {
        return totalSaleQty;
    }

    public void setTotalSaleQty(Integer totalSaleQty) {
        this.totalSaleQty = totalSaleQty;
    }

    public Double getTotalSaleAmt() {
        return totalSaleAmt;
    }

    public void setTotalSaleAmt(Double totalSaleAmt) {
        this.totalSaleAmt = totalSaleAmt;
    }

    public Integer getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(Integer targetQty) {
        this.targetQty = targetQty;
    }

    public Double getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(Double targetAmount) {
        this.targetAmount = targetAmount;
    }
}
