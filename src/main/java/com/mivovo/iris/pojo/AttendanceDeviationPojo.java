/*
 * Row model for a list whose layout is given by LayoutResource. Each getter marked BindField
 * supplies one value to the view with the given id: the two Strings as text, and the Integer under
 * the IMAGE type.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.deviation_each_row)
public class AttendanceDeviationPojo {

    private String username;
    private String userImage;
    private String status;
    private Integer deviationImage;

    /**
     * Argument order differs from field order: fisName fills username, the Integer fills
     * deviationImage, and status comes last.
     */
    public AttendanceDeviationPojo(final String fisName, final String fisDays, final Integer deviationImage, final String status){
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
