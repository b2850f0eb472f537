/*
 * Gathers eight counters from one JSON object, each an Integer mapped by Gson through its
 * SerializedName key, with plain getters and setters and no logic between them. Gson writes the
 * fields directly by reflection, so the setters serve only code that builds or edits an instance
 * after parsing.
 */
package com.mivovo.iris.pojo.gson.GetMgrHomePageDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Metrix {
    /**
     * Gson matches each SerializedName string exactly, so keys such as PendingLeves, Anscondings
     * and OppertunityLoss must keep that spelling; renaming the Java fields alone does not change
     * which keys are read.
     */
    @Expose
    @SerializedName("RegularizationCount")
    private Integer regularizationCount;
    /**
     * A null field means its key was absent or null in the JSON; a fractional number such as 2.5,
     * or one beyond the int range, makes Gson's parse fail rather than leave a null.
     */
    @Expose
    @SerializedName("CompetitionSales")
    private Integer competitionSales;
    @Expose
    @SerializedName("Anscondings")
    private Integer anscondings;
    @Expose
    @SerializedName("OppertunityLoss")
    private Integer oppertunityLoss;
    @Expose
    @SerializedName("ShiftChangeRequests")
    private Integer shiftChangeRequests;
    @Expose
    @SerializedName("PendingLeves")
    private Integer pendingLeves;
    @Expose
    @SerializedName("DisplayDeviations")
    private Integer displayDeviations;
    @Expose
    @SerializedName("PendingResignation")
    private Integer pendingResignation;

    public Integer getPendingLeves() {
        return pendingLeves;
    }

    public void setPendingLeves(Integer pendingLeves) {
        this.pendingLeves = pendingLeves;
    }

    public Integer getPendingResignation() {
        return pendingResignation;
    }

    public void setPendingResignation(Integer pendingResignation) {
        this.pendingResignation = pendingResignation;
    }

    public Integer getAnscondings() {
        return anscondings;
    }

    public void setAnscondings(Integer anscondings) {
        this.anscondings = anscondings;
    }

    public Integer getShiftChangeRequests() {
        return shiftChangeRequests;
    }

    public void setShiftChangeRequests(Integer shiftChangeRequests) {
        this.shiftChangeRequests = shiftChangeRequests;
    }

    public Integer getDisplayDeviations() {
        return displayDeviations;
    }

    public void setDisplayDeviations(Integer displayDeviations) {
        this.displayDeviations = displayDeviations;
    }

    public Integer getOppertunityLoss() {
        return oppertunityLoss;
    }

    public void setOppertunityLoss(Integer oppertunityLoss) {
        this.oppertunityLoss = oppertunityLoss;
    }

    public Integer getCompetitionSales() {
        return competitionSales;
    }

    public void setCompetitionSales(Integer competitionSales) {
        this.competitionSales = competitionSales;
    }

    public Integer getRegularizationCount() { return regularizationCount; }

    public void setRegularizationCount(Integer regularizationCount) {
        this.regularizationCount = regularizationCount;
    }
}
