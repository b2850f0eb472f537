/*
 * Row model with the same fields and bindings as the deviation row, drawn with the
 * reported_each_row layout instead. Getters marked BindField hand their values to views by id, and
 * the Integer is bound under the IMAGE type.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.reported_each_row)
public class AttendanceReportedPojo {

    private String username;
    private String userImage;
    private String status;
    private Integer deviationImage;

    /**
     * fisName goes to username, the Integer to deviationImage and status to status; nothing is
     * derived from the arguments.
     */
    public AttendanceReportedPojo(final String fisName, final String fisDays, final Integer deviationImage, final String status){
        this.username = fisName;
        this.deviationImage = deviationImage;
        this.status = status;
    }

    @BindField(id = 2131362690)
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @BindField(id = 2131362013,type = BindField.Type.IMAGE)
    public Integer getDeviationImage() {
        return deviationImage;
    }

    public void setDeviationImage(Integer deviationImage) {
        this.deviationImage = deviationImage;
    }

    @BindField(id = 2131362425)
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
