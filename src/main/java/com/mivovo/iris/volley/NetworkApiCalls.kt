/*
 * Holds compile-time string constants in login/device, general and manager groups, read without an
 * instance through the companion object, as NetworkApiCalls.API_LogIn.
 */
package com.mivovo.iris.volley

class NetworkApiCalls{

    companion object{

        const val API_LogIn = "LogIn"
        const val API_SaveDeviceFcmId = "SaveDeviceFcmId"
        const val API_ForgotPassword = "ForgotPassword"
        const val API_GetMobileAppVersion = "GetMobileAppVersion"

        //General
        const val API_GetOneUserDetails = "GetOneUserDetails"
        const val API_RegularizedAttendance = "RegularizedAttendance"
        /**
         * The value adds the deviation part that the constant name omits; the value without it is
         * kept in the Old constant below.
         */
        const val API_GetUserMonthlyInOutAttendance = "GetUserMonthlyInOutAttendancewithRegularizationAndDeviation"
        const val API_GetUserMonthlyInOutAttendanceOld = "GetUserMonthlyInOutAttendancewithRegularization"
        /**
         * The check-in and check-out values contain an underscore, unlike the other values here.
         */
        const val API_SaveDailyAttendanceCheckin = "SaveDailyAttendance_Checkin"
        const val API_SaveDailyAttendanceCheckout = "SaveDailyAttendance_Checkout"
        const val API_GetHolidayList = "GetUserYearlyHolidayList"


        //Manager
        const val API_GetMgrHomePageDetails = "GetMgrHomePageDetails"
        /**
         * The value differs from the constant name: it is the approval list name.
         */
        const val API_GetTeamRegularisedRequests = "RegularizedAttendanceApprovalList"
        const val API_RegularizedAttendanceApproval = "RegularizedAttendanceApproval"
        const val API_GetAttendanceDeviation = "GetTeamAttendanceDeviationReport"

    }

}
