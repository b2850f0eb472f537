/*
 * Drives regularization through the monthly attendance report. The regularize helper opens the
 * report, taps a day's row, chooses the second item of the row's menu and confirms. It then builds
 * the form from the intent the report started. pick, error and dialogMessage fill time fields
 * through the time picker and read back field errors and the latest dialog's text. One test
 * submits a valid request for yesterday and checks that the manager sees it pending. The other
 * walks the form's refusals in order and ends with a valid submission.
 */
package com.mivovo.iris.activities;

import static com.mivovo.iris.activities.AttendanceReportTest.DAY;
import static com.mivovo.iris.activities.AttendanceReportTest.openReport;
import static com.mivovo.iris.activities.AttendanceReportTest.row;
import static com.mivovo.iris.activities.AttendanceReportTest.signInAsRavi;
import static com.mivovo.iris.activities.AttendanceReportTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** Regularizing a recent day from the monthly report, and the requests the form refuses. */
public class RegularizeTest extends AppTestBase {

    /** Taps the day's row, picks "Regularize Attendance" and answers the confirmation with Ok. */
    private static AddRegularizeActivity regularize(LocalDate day) {
        AttendanceReportActivity report = openReport();
        tap(report, row(report, day));
        // Item indexes start at 0, so index 1 taps the second entry of the row's option list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The message embeds the day in the DAY format, so this also checks that the dialog was
        // built for the tapped row and not some other date.
        assertEquals("Do you want to regularize attendance for the date " + day.format(DAY) + "?",
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the Ok click run before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The form is built from the intent the report started, so the date label checked next
        // shows what the report passed in.
        AddRegularizeActivity form = start(nextStarted(report), AddRegularizeActivity.class);
        assertEquals(day.format(DAY), text(form.getWindow().getDecorView(), R.id.tvRegularizeDate));
        return form;
    }

    /**
     * Sets a time field as a user does: the click must open a TimePickerDialog, since the latest
     * dialog is cast to one. updateTime takes a 24-hour hour, so 18 means 6 PM.
     */
    private static void pick(AddRegularizeActivity form, int field, int hour, int minute) {
        click(form, field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the message view of whichever dialog was shown last, so call it right after the action
     * that shows the expected dialog.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Returns null when the field has no error set, so callers can compare against a message text
     * or assert null.
     */
    private static String error(AddRegularizeActivity form, int field) {
        CharSequence error = ((EditText) form.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void regularizingYesterdayStoresAPendingRequest() {
        signInAsRavi();
        // Yesterday is within the 48-hour limit that the second test shows the form enforcing.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        AddRegularizeActivity form = regularize(yesterday);
        // 09:30 to 18:30 is nine hours, above the four-hour minimum; the manager's card shows
        // these as 09:30 AM and 06:30 PM.
        pick(form, R.id.etInTime, 9, 30);
        pick(form, R.id.etOutTime, 18, 30);
        type(form, R.id.etReason, "Forgot to check out");
        click(form, R.id.btnApply);
        // The form finishing is the sign the request was accepted; the toast is checked only after
        // that.
        waitFor("the request to be accepted", form::isFinishing);
        assertEquals("Regularization request submitted successfully", lastToast());

        // The manager sees it among the pending requests.
        LoginScreenActivity manager = signIn("MGR001", "Manager@123");
        // The login screen finishing marks a completed sign-in before the approval screen is
        // started.
        waitFor("the manager's sign-in", manager::isFinishing);
        TLRegularisedApprovalActivity approvals = start(TLRegularisedApprovalActivity.class);
        RecyclerView list = approvals.findViewById(R.id.rvLeaveRequest);
        // The list fills in later, so this condition is retried. It returns false until a card
        // named Ravi Kumar is laid out, then asserts that card's fields. The adapter null check
        // covers polls made before the adapter is set.
        waitFor("Ravi's request", () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
                View card = list.getChildAt(i);
                if (text(card, R.id.tv_name_fis).equals("Ravi Kumar")) {
                    assertEquals(yesterday.format(DAY), text(card, R.id.tv_date_fis));
                    assertEquals("09:30 AM", text(card, R.id.tvFrom));
                    assertEquals("06:30 PM", text(card, R.id.tvTo));
                    assertEquals("Forgot to check out", text(card, R.id.tvReason));
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void regularizationRefusesOldDaysEmptyReasonShortDaysAndOutBeforeIn() {
        signInAsRavi();
        // Four days back is outside the 48-hour limit, while three days back, used below, is still
        // accepted.
        LocalDate fourDaysBack = LocalDate.now().minusDays(4);
        AttendanceReportActivity report = openReport();
        // Draining until null means the assertNull below sees only an intent started by the
        // refused tap.
        while (nextStarted(report) != null) {
            // Forget the screens opened so far (the home after signing in).
        }
        tap(report, row(report, fourDaysBack));
        // For an old day, choosing the regularize entry shows a refusal dialog instead of the
        // confirmation.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Attendance regularisation request needs to be raised within 48 hours.", dialogMessage());
        assertNull(nextStarted(report));

        // Three days back passes the date check, so the refusals that follow come from the form
        // itself.
        AddRegularizeActivity form = regularize(LocalDate.now().minusDays(3));
        pick(form, R.id.etInTime, 9, 0);
        pick(form, R.id.etOutTime, 18, 0);
        // The times give nine hours, so the missing reason is the only thing left to refuse.
        click(form, R.id.btnApply);
        assertEquals("Please Enter the Reason", error(form, R.id.etReason));

        type(form, R.id.etReason, "Client visit");
        // 09:00 to 12:30 is 3.5 hours, under the four-hour minimum. The form reports this both in
        // a dialog and as an error on the out-time field.
        pick(form, R.id.etOutTime, 12, 30);
        click(form, R.id.btnApply);
        assertEquals("Regularize working hours should be more than 4 hours", dialogMessage());
        assertEquals("Regularize working hours should be more than 4 hours", error(form, R.id.etOutTime));

        // In at 18:00 and out at 09:00 puts out before in. This refusal comes as a dialog, and the
        // form stays open.
        pick(form, R.id.etInTime, 18, 0);
        pick(form, R.id.etOutTime, 9, 0);
        click(form, R.id.btnApply);
        assertEquals("Out time can not be less than  in time", dialogMessage());
        assertFalse(form.isFinishing());

        // Nothing was sent: the server, which takes one request per day, still accepts this one.
        pick(form, R.id.etInTime, 9, 0);
        // 09:00 to 18:00 is nine hours again, and the reason is already typed.
        pick(form, R.id.etOutTime, 18, 0);
        click(form, R.id.btnApply);
        waitFor("the request to be accepted", form::isFinishing);
        // contains keeps the check independent of the rest of the toast's wording.
        assertTrue(lastToast().contains("submitted successfully"));
    }
}
