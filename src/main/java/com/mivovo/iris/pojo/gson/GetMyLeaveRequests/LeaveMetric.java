/*
 * Holds four leave figures, carried, accrued, availed and balance, each an Integer read by Gson
 * from its matching key.
 */
package com.mivovo.iris.pojo.gson.GetMyLeaveRequests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveMetric {
    @Expose
    @SerializedName("CarriedLeave")
    private Integer carriedLeave;
    @Expose
    @SerializedName("AccruedLeave")
    private Integer accruedLeave;
    @Expose
    @SerializedName("AvailedLeave")
    private Integer availedLeave;
    /**
     * No relation among the four values is computed or checked here; the balance is taken as sent
     * rather than derived from the other three, and any of them may be null when its key is
     * absent.
     */
    @Expose
    @SerializedName("BalanceLeave")
    private Integer balanceLeave;

    public Integer getBalanceLeave() {
        return balanceLeave;
    }

    public void setBalanceLeave(Integer balanceLeave) {
        this.balanceLeave = balanceLeave;
    }

    public Integer getCarriedLeave() {
        return carriedLeave;
    }

    public void setCarriedLeave(Integer carriedLeave) {
        this.carriedLeave = carriedLeave;
    }

    public Integer getAvailedLeave() {
        return availedLeave;
    }

    public void setAvailedLeave(Integer availedLeave) {
        this.availedLeave = availedLeave;
    }

    public Integer getAccruedLeave() {
        return accruedLeave;
    }

    public void setAccruedLeave(Integer accruedLeave) {
        this.accruedLeave = accruedLeave;
    }
}
