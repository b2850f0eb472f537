/*
 * Row model like the leave request row, with two extra flags. The flags are read through getters
 * annotated with the GONE binding type on their own view ids. How the flags change the row is
 * decided by the binding library that reads that type.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.tl_recent_leave_each_row)
public class TLRecentLeavePojo {

    private String fisName;
    private String fisDays;
    private String fisFromTo;
    private Integer requestId;

    /**
     * Unlike the other fields, this one is package-private, so code in the same package can read
     * or change it without the setter.
     */
    boolean approveVisible;

    boolean rejectVisible;

    /**
     * Both flags are fixed per row here and can later be changed through the setters or the
     * package-private fields.
     */
    public TLRecentLeavePojo(final String fisName, final String fisDays, final String fisFromTo, final Integer requestId, boolean approveVisible, boolean rejectVisible){
        this.fisName = fisName;
        this.fisDays = fisDays;
        this.fisFromTo = fisFromTo;
        this.requestId = requestId;
        this.approveVisible = approveVisible;
        this.rejectVisible = rejectVisible;
    }

    @BindField(id = 2131362677)
    public String getFisName() {
        return fisName;
    }

    public void setFisName(String fisName) {
        this.fisName = fisName;
    }

    @BindField(id = 2131362675)
    public String getFisDays() {
        return fisDays;
    }

    public void setFisDays(String fisDays) {
        this.fisDays = fisDays;
    }

    @BindField(id = 2131362676)
    public String getFisFromTo() {
        return fisFromTo;
    }

    public void setFisFromTo(String fisFromTo) {
        this.fisFromTo = fisFromTo;
    }

    /**
     * This getter has no BindField annotation, so requestId is never placed in a view and is
     * reachable only through this getter.
     */
    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    /**
     * Uses the is prefix and is marked with type GONE, rather than the default type used by the
     * string getters.
     */
    @BindField(id = 2131361876,type = BindField.Type.GONE)
    public boolean isApproveVisible() {
        return approveVisible;
    }

    public void setApproveVisible(boolean approveVisible) {
        this.approveVisible = approveVisible;
    }

    @BindField(id = 2131362338,type = BindField.Type.GONE)
    public boolean isRejectVisible() {
        return rejectVisible;
    }

    public void setRejectVisible(boolean rejectVisible) {
        this.rejectVisible = rejectVisible;
    }
}
