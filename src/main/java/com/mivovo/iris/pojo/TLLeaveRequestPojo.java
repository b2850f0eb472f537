/*
 * Holds one leave request row. Its three strings are bound by id to views in its layout, while
 * requestId and leaveId have no binding. The ids are reachable only through their getters and
 * setters.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.tl_leave_request_each_row)
public class TLLeaveRequestPojo {

    private String fisName;
    private String fisDays;
    private String fisFromTo;
    private Integer requestId;
    private Integer leaveId;

    /**
     * Each argument maps one-to-one onto the field of the same name, in the order given. Both ids
     * are boxed, so they may be null.
     */
    public TLLeaveRequestPojo(final String fisName, final String fisDays, final String fisFromTo, final Integer requestId, final Integer leaveId){
        this.fisName = fisName;
        this.fisDays = fisDays;
        this.fisFromTo = fisFromTo;
        this.requestId = requestId;
        this.leaveId = leaveId;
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
     * This getter has no BindField annotation, so this id is never placed in a view.
     */
    public Integer getRequestId() {
        return requestId;
    }

    public void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }
}
