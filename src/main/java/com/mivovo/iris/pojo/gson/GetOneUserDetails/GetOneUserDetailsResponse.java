/*
 * Maps the one-user details answer onto Java objects for Gson. The outer object's "Response" key
 * holds an Envelope whose Data is read as the nested Data class, and Data's "UserDetails" object
 * fills UserDetails. Gson fills the fields by reflection through the @SerializedName keys, so the
 * getters and setters serve only callers. A renamed private field keeps working, while a changed
 * key silently leaves its field null. Every profile value is a String or a boxed Boolean, so any
 * key the server leaves out stays null and must be checked before it is shown or unboxed. No value
 * is parsed or checked here, and dates and times stay the text the server sent.
 */
package com.mivovo.iris.pojo.gson.GetOneUserDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivovo.iris.pojo.gson.Envelope;

/**
 * Envelope of the one-user details answer. Its raw JSON is cached under the "SP_PROFILE_DETAIL"
 * preference and parsed again by the profile screens. UserDetails is a single object, not a list.
 */
public class GetOneUserDetailsResponse {

    /**
     * Gson takes the type argument from this field's declared type, so the envelope's Data is
     * built as the nested Data class below.
     */
    @SerializedName("Response")
    @Expose
    private Envelope<Data> response;

    /**
     * Null when the JSON lacks "Response". The profile sits three steps deep (this getter, the
     * envelope's Data, then getUserDetails), and each step is null when its key is missing.
     */
    public Envelope<Data> getResponse() {
        return response;
    }

    /**
     * Holds only the user details. Gson skips any other key in the envelope's Data object, because
     * no field names it.
     */
    public static class Data {

        /**
         * A JSON array under this key makes Gson throw, since it expects an object here. An absent
         * or null key leaves the field null.
         */
        @SerializedName("UserDetails")
        @Expose
        private UserDetails userDetails;

        public UserDetails getUserDetails() {
            return userDetails;
        }

        public void setUserDetails(UserDetails userDetails) {
            this.userDetails = userDetails;
        }
    }

    /**
     * The user's profile. Getter names follow the keys: "CAddress1" gives getCAddress1(), which
     * Kotlin reads as cAddress1.
     */
    public static class UserDetails {

        /**
         * The key is spelled "EmployeName" exactly as the server sends it. Correcting the spelling
         * here would leave the field null.
         */
        @SerializedName("EmployeName")
        @Expose
        private String employeName;
        /**
         * Kept as a String. If the server sends a JSON number, Gson's String adapter stores its
         * text, so a code of 7 reads back as "7".
         */
        @SerializedName("EmpCode")
        @Expose
        private String empCode;
        /**
         * Public as well as behind getDOB(): ProfileActivity.kt reads the field DOB, while
         * FullProfileActivity.kt reads the property dob, which Kotlin maps to getDOB().
         */
        @SerializedName("DOB")
        @Expose
        public String DOB;
        @SerializedName("Email")
        @Expose
        private String email;
        /**
         * A String keeps a leading zero or plus sign that an Integer would lose or reject.
         */
        @SerializedName("ContactNumber")
        @Expose
        private String contactNumber;
        /**
         * Boxed Boolean, as in LogInData: an absent "bitGender" stays null.
         */
        @SerializedName("bitGender")
        @Expose
        private Boolean bitGender;
        /**
         * Left as the server's text with no format check, so any parsing, and its failure, belongs
         * to whoever reads it.
         */
        @SerializedName("DateOfJoining")
        @Expose
        private String dateOfJoining;
        /**
         * Kept as text. A 12-digit value exceeds Integer's maximum of 2147483647, and Gson would
         * throw rather than wrap it.
         */
        @SerializedName("AadharNumber")
        @Expose
        private String aadharNumber;
        @SerializedName("PanNumber")
        @Expose
        private String panNumber;
        /**
         * The three manager fields are separate keys. Any one can be null while the others are
         * set, so each needs its own check.
         */
        @SerializedName("ManagerName")
        @Expose
        private String managerName;
        @SerializedName("ManagerEmail")
        @Expose
        private String managerEmail;
        @SerializedName("ManagerPhone")
        @Expose
        private String managerPhone;
        /**
         * The C-prefixed keys (CAddress1 to CCountryName) form one address block, and the
         * P-prefixed keys (PAddress1 to PCountryName) form another. Each part is a separate
         * nullable String, so code that joins them must skip nulls rather than print "null".
         */
        @SerializedName("CAddress1")
        @Expose
        private String cAddress1;
        @SerializedName("CAddress2")
        @Expose
        private String cAddress2;
        @SerializedName("CCityName")
        @Expose
        private String cCityName;
        @SerializedName("CStateName")
        @Expose
        private String cStateName;
        @SerializedName("CCountryName")
        @Expose
        private String cCountryName;
        @SerializedName("PAddress1")
        @Expose
        private String pAddress1;
        @SerializedName("PAddress2")
        @Expose
        private String pAddress2;
        @SerializedName("PCityName")
        @Expose
        private String pCityName;
        @SerializedName("PStateName")
        @Expose
        private String pStateName;
        @SerializedName("PCountryName")
        @Expose
        private String pCountryName;
        @SerializedName("DepartmentName")
        @Expose
        private String departmentName;
        @SerializedName("DesignationName")
        @Expose
        private String designationName;
        @SerializedName("BranchName")
        @Expose
        private String branchName;
        /**
         * Both shift bounds stay in the server's text format. Comparing them with a check-in time
         * needs both parsed the same way, because no ordering is enforced here.
         */
        @SerializedName("ShiftFromTime")
        @Expose
        private String shiftFromTime;
        @SerializedName("ShiftToTime")
        @Expose
        private String shiftToTime;
        /**
         * The getter is getIsActive() so Java calls it so and Kotlin sees it as isActive.
         */
        @SerializedName("IsActive")
        @Expose
        private Boolean isActive;

        public String getEmployeName() {
            return employeName;
        }

        public void setEmployeName(String employeName) {
            this.employeName = employeName;
        }

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        /**
         * Returns the same public field that Kotlin code can also read or write directly, so a
         * write through either path is seen by the other.
         */
        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        /**
         * Null passes through unchanged. Using the result directly in a Java condition unboxes it
         * and throws NullPointerException when the key was absent.
         */
        public Boolean getBitGender() {
            return bitGender;
        }

        public void setBitGender(Boolean bitGender) {
            this.bitGender = bitGender;
        }

        public String getDateOfJoining() {
            return dateOfJoining;
        }

        public void setDateOfJoining(String dateOfJoining) {
            this.dateOfJoining = dateOfJoining;
        }

        public String getAadharNumber() {
            return aadharNumber;
        }

        public void setAadharNumber(String aadharNumber) {
            this.aadharNumber = aadharNumber;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getManagerEmail() {
            return managerEmail;
        }

        public void setManagerEmail(String managerEmail) {
            this.managerEmail = managerEmail;
        }

        public String getManagerPhone() {
            return managerPhone;
        }

        public void setManagerPhone(String managerPhone) {
            this.managerPhone = managerPhone;
        }

        public String getCAddress1() {
            return cAddress1;
        }

        public void setCAddress1(String cAddress1) {
            this.cAddress1 = cAddress1;
        }

        public String getCAddress2() {
            return cAddress2;
        }

        public void setCAddress2(String cAddress2) {
            this.cAddress2 = cAddress2;
        }

        public String getCCityName() {
            return cCityName;
        }

        public void setCCityName(String cCityName) {
            this.cCityName = cCityName;
        }

        public String getCStateName() {
            return cStateName;
        }

        public void setCStateName(String cStateName) {
            this.cStateName = cStateName;
        }

        public String getCCountryName() {
            return cCountryName;
        }

        public void setCCountryName(String cCountryName) {
            this.cCountryName = cCountryName;
        }

        public String getPAddress1() {
            return pAddress1;
        }

        public void setPAddress1(String pAddress1) {
            this.pAddress1 = pAddress1;
        }

        public String getPAddress2() {
            return pAddress2;
        }

        public void setPAddress2(String pAddress2) {
            this.pAddress2 = pAddress2;
        }

        public String getPCityName() {
            return pCityName;
        }

        public void setPCityName(String pCityName) {
            this.pCityName = pCityName;
        }

        public String getPStateName() {
            return pStateName;
        }

        public void setPStateName(String pStateName) {
            this.pStateName = pStateName;
        }

        public String getPCountryName() {
            return pCountryName;
        }

        public void setPCountryName(String pCountryName) {
            this.pCountryName = pCountryName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public String getDesignationName() {
            return designationName;
        }

        public void setDesignationName(String designationName) {
            this.designationName = designationName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getShiftFromTime() {
            return shiftFromTime;
        }

        public void setShiftFromTime(String shiftFromTime) {
            this.shiftFromTime = shiftFromTime;
        }

        public String getShiftToTime() {
            return shiftToTime;
        }

        public void setShiftToTime(String shiftToTime) {
            this.shiftToTime = shiftToTime;
        }

        /**
         * Null when "IsActive" is absent. Boolean.TRUE.equals(getIsActive()) reads the value
         * without risking the unboxing NullPointerException.
         */
        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }
    }
}
