/*
 * Tests forgot-password and change-password end to end. Each helper fills the fields and clicks
 * submit, and the tests then check toasts, dialogs and whether the screen finishes.
 * Change-password first signs in and clears the toasts, so lastToast reflects only that screen's
 * own messages.
 */
package com.mivovo.iris.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.mivovo.iris.AppTestBase;
import com.mivovo.iris.R;
import com.mivovo.iris.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password and change password, through their screens against the stub server. */
public class PasswordTest extends AppTestBase {

    /**
     * Each call starts a new screen, so several requests in one test don't share state.
     */
    private ForgotPasswordActivity requestReset(String email) {
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
        type(screen, R.id.etEmail, email);
        click(screen, R.id.btnResetPassword);
        return screen;
    }

    @Test
    public void forgotPasswordWithAKnownEmailConfirmsAndClosesOnceTheMessageIsRead() {
        ForgotPasswordActivity screen = requestReset("ravi.kumar@example.com");
        // The server's answer is asynchronous, so the test waits for the dialog.
        waitFor("the confirmation", () -> dialogSaying(screen.getString(R.string.msg_password_link_sent)) != null);
        // The screen stays open while the confirmation shows and closes only after it is
        // dismissed.
        assertFalse(screen.isFinishing());
        dialogSaying(screen.getString(R.string.msg_password_link_sent)).dismiss();
        waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void forgotPasswordRefusesAnUnknownOrEmptyEmail() {
        ForgotPasswordActivity screen = requestReset("nobody@example.com");
        String invalid = screen.getString(R.string.msg_invalid_email);
        waitFor("the invalid e-mail message", () -> invalid.equals(lastToast()));
        assertFalse(screen.isFinishing());

        ForgotPasswordActivity empty = requestReset("");
        // An empty e-mail is refused at once with no wait, so this check runs before any request
        // is sent.
        assertEquals("Please enter email id", lastToast());
        assertFalse(empty.isFinishing());
    }

    private ChangePasswordActivity changePassword(String oldPwd, String newPwd, String confirmPwd) {
        LoginScreenActivity login = signIn("FIS001", "Ravi@123");
        // The login screen finishing confirms that the sign-in succeeded before the password
        // screen opens.
        waitFor("sign-in", login::isFinishing);
        // Clearing the toasts keeps the sign-in's toast from being read as the password screen's
        // answer.
        ShadowToast.reset();
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        type(screen, R.id.txt_current_pwd, oldPwd);
        type(screen, R.id.txt_new_pwd, newPwd);
        type(screen, R.id.txt_confirm_pwd, confirmPwd);
        click(screen, R.id.btn_change_pwd);
        return screen;
    }

    @Test
    public void changePasswordWithTheRightOldPasswordChangesIt() {
        ChangePasswordActivity screen = changePassword("Ravi@123", "Ravi@456", "Ravi@456");
        waitFor("the screen to close", screen::isFinishing);

        ShadowToast.reset();
        LoginScreenActivity old = signIn("FIS001", "Ravi@123");
        // Any new toast counts as a refusal here, and the login screen staying open confirms it.
        waitFor("the refusal of the old password", () -> lastToast() != null);
        assertFalse(old.isFinishing());
        LoginScreenActivity fresh = signIn("FIS001", "Ravi@456");
        waitFor("sign-in with the new password", fresh::isFinishing);
        // A successful sign-in leaves the login JSON stored in preferences.
        assertFalse(SharedPreferencesHelper.getPref(fresh, "LogIn").isEmpty());
    }

    @Test
    public void changePasswordRefusesAWrongOldPasswordAndMismatchedOrEmptyNewOnes() {
        ChangePasswordActivity wrong = changePassword("nope", "Ravi@456", "Ravi@456");
        // Only the wrong old password needs the server, so only it is waited for. The mismatch and
        // empty checks happen locally and are asserted at once.
        waitFor("the server's answer", () -> "Old password is incorrect".equals(lastToast()));
        assertFalse(wrong.isFinishing());

        ChangePasswordActivity mismatched = changePassword("Ravi@123", "Ravi@456", "Ravi@789");
        assertEquals(mismatched.getString(R.string.msg_password_not_match), lastToast());
        assertFalse(mismatched.isFinishing());

        ChangePasswordActivity noNew = changePassword("Ravi@123", "", "Ravi@456");
        assertEquals(noNew.getString(R.string.msg_enter_new_password), lastToast());
        assertFalse(noNew.isFinishing());
    }
}
