/*
 * Row model for a regularisation entry. Name, date, from, to and reason are each bound by id to a
 * view of its layout. employeeId has no binding and is read only through its getter.
 */
package com.mivovo.iris.pojo;

import com.mivovo.iris.R;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

@LayoutResource(value = R.layout.regularized_approval_each)
public class TLRegularisedRequestPojo {

    private Integer employeeId;
    private String fisName;
    private String regDate;
    private String fisFrom;
    private String fisTo;
    private String fisReason;

    /**
     * Parameter order is name, date, from, to, reason, then employeeId, which differs from field
     * declaration order. Swapping two of the String arguments still compiles.
     */
    public TLRegularisedRequestPojo(final String fisName, final String regDate, final String fisFrom, final String fisTo, final String fisReason, final Integer employeeId){
        this.fisName = fisName;
        this.regDate = regDate;
        this.fisFrom = fisFrom;
        this.fisTo= fisTo;
        this.fisReason = fisReason;
        this.employeeId = employeeId;
    }

    @BindField(id = 2131362677)
    public String getFisName() {
        return fisName;
    }

    public void setFisName(String fisName) {
        this.fisName = fisName;
    }

    /**
     * Exposed as getFisDate and setFisDate, but backed by the regDate field.
     */
    @BindField(id = 2131362672)
    public String getFisDate() {
        return regDate;
    }

    public void setFisDate(String regDate) {
        this.regDate = regDate;
    }

    @BindField(id = 2131362652)
    public String getFisTo() {
        return fisTo;
    }

    public void setFisTo(String fisTo) {
        this.fisTo = fisTo;
    }

    /**
     * Read through getFisReson and written through setFisReason; both work on the fisReason field.
     */
    @BindField(id = 2131362631)
    public String getFisReson() {
        return fisReason;
    }

    public void setFisReason(String fisReason) {
        this.fisReason = fisReason;
    }

    @BindField(id = 2131362572)
    public String getFisFrom() {
        return fisFrom;
    }

    public void setFisFrom(String fisFrom) {
        this.fisFrom = fisFrom;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
