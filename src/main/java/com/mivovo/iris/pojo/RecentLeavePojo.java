/*
 * Row model for one leave entry. The constructor sends appliedOn, noOfDays and status through
 * their setters, so the two labels get a text prefix and the status picks an image. The dates are
 * stored exactly as given. getStatus has no BindField, so only the image is bound from it.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.recent_leaves_each_row)
public class RecentLeavePojo {

    private String appliedOn;
    private String fromDate;
    private String toDate;
    private String noOfDays;
    private String status;
    private Integer imgStatus;

    public RecentLeavePojo(final String fromDate, final String toDate, final String appliedOn, final String noOfDays, final String status) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.setAppliedOn(appliedOn);
        this.setNoOfDays(noOfDays);
        this.setStatus(status);
    }

    @BindField(id = 2131362676)
    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @BindField(id = 2131362679)
    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @BindField(id = 2131362670)
    public String getAppliedOn() {
        return appliedOn;
    }

    public void setAppliedOn(final String appliedOn) {
        // Stores the prefixed text, which getAppliedOn returns. The prefix already ends in a space
        // and the format adds another, so "5 May" becomes "Applied on  5 May". Passing that result
        // back in adds the prefix again.
        this.appliedOn = String.format("%s %s", "Applied on ", appliedOn);
    }

    @BindField(id = 2131362678)
    public String getNoOfDays() {
        return noOfDays;
    }

    public void setNoOfDays(final String noOfDays) {
        // For example, "3" becomes "No. of Days 3".
        this.noOfDays = String.format("%s %s", "No. of Days", noOfDays);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
        // Matching ignores case, so "approved" also matches. A null status throws
        // NullPointerException here. Any other value leaves imgStatus as it was, which is null on
        // a new object.
        if (status.equalsIgnoreCase("OPEN")) {
            this.setImgStatus(R.drawable.open);
        } else if (status.equalsIgnoreCase("APPROVED")) {
            this.setImgStatus(R.drawable.approved);
        } else if (status.equalsIgnoreCase("REJECTED")) {
            this.setImgStatus(R.drawable.rejected);
        }
    }

    @BindField(id = 2131362109,type = BindField.Type.IMAGE)
    public Integer getImgStatus() {
        return imgStatus;
    }

    public void setImgStatus(final Integer imgStatus) {
        this.imgStatus = imgStatus;
    }
}
