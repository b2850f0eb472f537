/*
 * Describes one insurance policy parsed by Gson from seven keys and also serves as a list row: the
 * class names a row layout and three getters name view ids.
 */
package com.mivovo.iris.pojo.gson.GetOneUserDetails;

import com.mivovo.iris.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

/**
 * Only getters annotated with BindField carry a view id; insuranceId, insuredAmount, remark and
 * contactNo have none, so these annotations tie them to no view.
 */
@LayoutResource(R.layout.insurance_my_account_each_row)
public class UserInsurance {
    @Expose
    @SerializedName("InsuranceId")
    private Integer insuranceId;
    @Expose
    @SerializedName("InsuranceProvider")
    private String insuranceProvider;
    @Expose
    @SerializedName("PolicyNumber")
    private String policyNumber;
    @Expose
    @SerializedName("InsuredAmount")
    private Double insuredAmount;
    @Expose
    @SerializedName("Remark")
    private String remark;
    @Expose
    @SerializedName("HelplineNo")
    private String helplineNo;
    @Expose
    @SerializedName("ContactNo")
    private String contactNo;

    public Integer getInsuranceId() {
        return insuranceId;
    }

    public void setInsuranceId(Integer insuranceId) {
        this.insuranceId = insuranceId;
    }

    /**
     * The annotation sits on the getter rather than the field, so the String this method returns
     * is the value associated with that view id.
     */
    @BindField(id = R.id.insurance_our_account_provider_name)
    public String getInsuranceProvider() {
        return insuranceProvider;
    }

    public void setInsuranceProvider(String insuranceProvider) {
        this.insuranceProvider = insuranceProvider;
    }

    @BindField(id = R.id.insurance_my_account_policy_number)
    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public Double getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(Double insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The helpline number, not contactNo, is the value tied to the view id named contact_no;
     * changing which number that view receives means moving this annotation.
     */
    @BindField(id = R.id.insurance_my_account_contact_no)
    public String getHelplineNo() {
        return helplineNo;
    }

    public void setHelplineNo(String helplineNo) {
        this.helplineNo = helplineNo;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }
}
