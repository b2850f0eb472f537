package com.mivovo.iris.pojo.gson.GetMyLeaveRequests;

/**
 * Element of the "LastAppliedLeaves" list of the user's own leave requests. Nothing reads its
 * fields yet, so none are declared.
 */
public class LastAppliedLeaves {
}
