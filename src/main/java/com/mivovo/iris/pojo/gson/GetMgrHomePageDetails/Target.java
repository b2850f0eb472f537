/*
 * Holds four sale and target figures typed as Object, so Gson stores whatever JSON value arrives
 * for each key instead of forcing one number type.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target {
    /**
     * Under Gson's default Object handling a JSON number such as 1500 comes back as Double 1500.0,
     * a string stays a String and null stays null, so callers must check the type before casting.
     */
    @Expose
    @SerializedName("TotalSaleQty")
    private Object totalSaleQty;
    @Expose
    @SerializedName("TotalSaleAmt")
    private Object totalSaleAmt;
    @Expose
    @SerializedName("TargetQty")
    private Object targetQty;
    @Expose
    @SerializedName("TargetAmount")
    private Object targetAmount;

    public Object getTotalSaleQty() {
        return totalSaleQty;
    }

    public void setTotalSaleQty(Object totalSaleQty) {
        this.totalSaleQty = totalSaleQty;
    }

    public Object getTotalSaleAmt() {
        return totalSaleAmt;
    }

    public void setTotalSaleAmt(Object totalSaleAmt) {
        this.totalSaleAmt = totalSaleAmt;
    }

    public Object getTargetQty() {
        return targetQty;
    }

    public void setTargetQty(Object targetQty) {
        this.targetQty = targetQty;
    }

    public Object getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(Object targetAmount) {
        this.targetAmount = targetAmount;
    }
}
