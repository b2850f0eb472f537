package com.mivovo.iris.pojo.gson.LogIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One role of the logged-in user. The id is a boxed Integer because callers compare it with
 * equals against Constants.ROLE_REPORTING_MANAGER and Constants.ROLE_FIS.
 */
public class UserRole {

    /**
     * Use equals, not ==. Integer values above 127 are distinct objects, and a null RoleId cannot
     * be unboxed.
     */
    @SerializedName("RoleId")
    @Expose
    private Integer roleId;

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
}
