/*
 * Maps the data object of a login response onto fields that Gson fills by the exact,
 * case-sensitive key in each @SerializedName. Keys with mixed casing, such as isFirstLogin, iMEINo
 * and userRoles beside EmpId, must be kept as the server sends them. Most fields have a plain
 * setter plus a with-prefixed variant that sets the same field and returns this, so an instance
 * can be built in one chained expression. Boxed fields stay null when their key is absent, while
 * the primitive first-login flag falls back to false.
 */
package com.mivovo.iris.pojo.gson.LogIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogInData {

    /**
     * Boxed, so a response without EmpId leaves null rather than zero; the same holds for the
     * other Integer ids below.
     */
    @SerializedName("EmpId")
    @Expose
    private Integer empId;
    @SerializedName("DepartmentId")
    @Expose
    private Integer departmentId;
    @SerializedName("DepartmentName")
    @Expose
    private String departmentName;
    /**
     * Primitive, so an absent or JSON-null isFirstLogin key leaves false, because Gson does not
     * write null into a primitive field.
     */
    @SerializedName("isFirstLogin")
    @Expose
    private boolean isFirstLogin;
    @SerializedName("EmployeeName")
    @Expose
    private String employeeName;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Empcode")
    @Expose
    private String empcode;
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("ProfilePic")
    @Expose
    private String profilePic;
    /**
     * Boxed Boolean with three states: true, false, or null when the response omits bitGender;
     * unboxing it into a boolean without a check fails on null.
     */
    @SerializedName("bitGender")
    @Expose
    private Boolean bitGender;
    @SerializedName("ManagerId")
    @Expose
    private Integer managerId;
    /**
     * Gson reads and writes the field directly, so the field name with its lower-case first letter
     * and the key iMEINo are what matter, not the getter and setter names.
     */
    @SerializedName("iMEINo")
    @Expose
    private String iMEINo;
    @SerializedName("ManagerName")
    @Expose
    private String managerName;
    @SerializedName("ManagerPhone")
    @Expose
    private String managerPhone;
    @SerializedName("ManagerEmail")
    @Expose
    private String managerEmail;
    /**
     * Same as iMEINo: the FCMDeviceId key binds to this field, and getFCMDeviceId is only for
     * callers.
     */
    @SerializedName("FCMDeviceId")
    @Expose
    private String fCMDeviceId;
    @SerializedName("BranchId")
    @Expose
    private Integer branchId;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("BranchAddress")
    @Expose
    private String branchAddress;
    /**
     * Starts as null, not an empty list, so a response without userRoles leaves null here.
     */
    @SerializedName("userRoles")
    @Expose
    private List<UserRole> userRoles = null;

    public Integer getEmpId() {
        return empId;
    }

    public void setEmpId(Integer empId) {
        this.empId = empId;
    }

    /**
     * Sets the field and returns this same instance rather than a copy, so every call in a chain
     * changes one object.
     */
    public LogInData withEmpId(Integer empId) {
        this.empId = empId;
        return this;
    }

    /**
     * DepartmentId, DepartmentName and the first-login flag have only plain setters and no chained
     * variant.
     */
    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * Named getIsFirstLogin rather than isIsFirstLogin; Gson does not go through it, only callers
     * do.
     */
    public boolean getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public LogInData withEmployeeName(String employeeName) {
        this.employeeName = employeeName;
        return this;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public LogInData withDesignation(String designation) {
        this.designation = designation;
        return this;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LogInData withCity(String city) {
        this.city = city;
        return this;
    }

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public LogInData withEmpcode(String empcode) {
        this.empcode = empcode;
        return this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public LogInData withAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public LogInData withProfilePic(String profilePic) {
        this.profilePic = profilePic;
        return this;
    }

    /**
     * Returns the boxed value, which is null when the response had no bitGender key.
     */
    public Boolean getBitGender() {
        return bitGender;
    }

    public void setBitGender(Boolean bitGender) {
        this.bitGender = bitGender;
    }

    public LogInData withBitGender(Boolean bitGender) {
        this.bitGender = bitGender;
        return this;
    }

    public Integer getManagerId() {
        return managerId;
    }

    public void setManagerId(Integer managerId) {
        this.managerId = managerId;
    }

    public LogInData withManagerId(Integer managerId) {
        this.managerId = managerId;
        return this;
    }

    public String getIMEINo() {
        return iMEINo;
    }

    public void setIMEINo(String iMEINo) {
        this.iMEINo = iMEINo;
    }

    public LogInData withIMEINo(String iMEINo) {
        this.iMEINo = iMEINo;
        return this;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public LogInData withManagerName(String managerName) {
        this.managerName = managerName;
        return this;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }

    public LogInData withManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
        return this;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    public LogInData withManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
        return this;
    }

    public String getFCMDeviceId() {
        return fCMDeviceId;
    }

    public void setFCMDeviceId(String fCMDeviceId) {
        this.fCMDeviceId = fCMDeviceId;
    }

    public LogInData withFCMDeviceId(String fCMDeviceId) {
        this.fCMDeviceId = fCMDeviceId;
        return this;
    }

    public Integer getBranchId() {
        return branchId;
    }

    public void setBranchId(Integer branchId) {
        this.branchId = branchId;
    }

    public LogInData withBranchId(Integer branchId) {
        this.branchId = branchId;
        return this;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public LogInData withBranchName(String branchName) {
        this.branchName = branchName;
        return this;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public LogInData withBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<UserRole> getUserRoles() {
        return userRoles;
    }

    public void setUserRoles(List<UserRole> userRoles) {
        this.userRoles = userRoles;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list show here as
     * well.
     */
    public LogInData withUserRoles(List<UserRole> userRoles) {
        this.userRoles = userRoles;
        return this;
    }


}
