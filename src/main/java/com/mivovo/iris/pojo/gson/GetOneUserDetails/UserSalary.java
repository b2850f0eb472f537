/*
 * Describes one salary and bank account record parsed by Gson from eight keys, and also marks
 * itself for list display with a row layout and view ids on three getters.
 */
package com.mivovo.iris.pojo.gson.GetOneUserDetails;

import com.mivovo.iris.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galnerel.superrecyclerview.annotations.BindField;
import com.galnerel.superrecyclerview.annotations.LayoutResource;

/**
 * Only the account number, bank name and IFSC code getters carry BindField ids; the three ids and
 * the two salary amounts are not tied to any view by these annotations.
 */
@LayoutResource(R.layout.bank_my_account_each_row)
public class UserSalary {
    @Expose
    @SerializedName("SalaryId")
    private Integer salaryId;
    @Expose
    @SerializedName("UserId")
    private Integer userId;
    @Expose
    @SerializedName("BankId")
    private Integer bankId;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    /**
     * Gson reads the field directly, so the JSON key IFSCCode comes from the SerializedName, not
     * from the lowercase-i field name or the getIFSCCode accessor.
     */
    @Expose
    @SerializedName("IFSCCode")
    private String iFSCCode;
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;
    /**
     * Double fields, so a whole-number amount like 25000 is read as 25000.0, and a missing key
     * leaves null.
     */
    @Expose
    @SerializedName("FixedSalary")
    private Double fixedSalary;
    @Expose
    @SerializedName("VariableSalary")
    private Double variableSalary;

    public Integer getSalaryId() {
        return salaryId;
    }

    public void setSalaryId(Integer salaryId) {
        this.salaryId = salaryId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Double getFixedSalary() {
        return fixedSalary;
    }

    public void setFixedSalary(Double fixedSalary) {
        this.fixedSalary = fixedSalary;
    }

    public Double getVariableSalary() {
        return variableSalary;
    }

    public void setVariableSalary(Double variableSalary) {
        this.variableSalary = variableSalary;
    }

    @BindField(id = R.id.bank_my_account_account_no)
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Integer getBankId() {
        return bankId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    @BindField(id = R.id.bank_my_account_bank_name)
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @BindField(id = R.id.bank_my_account_ifsc_code)
    public String getIFSCCode() {
        return iFSCCode;
    }

    public void setIFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }
}
