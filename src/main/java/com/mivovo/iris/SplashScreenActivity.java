/*
 * Shows the launch screen, waits about two seconds after each start, makes sure the listed runtime
 * permissions are granted and then routes the user onward. onStart posts navigateRunnable on the
 * main looper, and navigateRunnable calls checkPermissions. If everything is already granted,
 * checkPermissions returns true and determineNavigation runs at once; otherwise it requests the
 * missing permissions and onRequestPermissionsResult continues the flow. determineNavigation picks
 * the next screen from the stored "LogIn" preference and the notification flag read in onCreate,
 * then finishes this activity.
 */
package com.mivovo.iris;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mivovo.iris.activities.AttendanceModuleActivity;
import com.mivovo.iris.activities.HomeLeadingPageActivity;
import com.mivovo.iris.activities.LoginScreenActivity;
import com.mivovo.iris.utils.SharedPreferencesHelper;
import com.mivovo.iris.utils.UserInterfaceUtils;

import java.util.ArrayList;
import java.util.List;

public class SplashScreenActivity extends Activity {
    TextView btnLogin;
    Button btnSignUp;
    private LinearLayout llLogo, llMainUserInput;
    Handler handler;
    Context context;
    /**
     * Set from the boolean "notification" extra of the launching intent; when true and a login is
     * stored, determineNavigation opens the attendance screen instead of the home page.
     */
    private Boolean callFromNotification = false;
    /**
     * Every entry (notifications from Android 13 only) is checked on each navigation attempt; any one not granted triggers a request
     * for all missing ones.
     */
    String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_FINE_LOCATION
            , Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.CAMERA
            , Manifest.permission.INTERNET
            , Manifest.permission.ACCESS_NETWORK_STATE
            , Manifest.permission.ACCESS_WIFI_STATE
            , Manifest.permission.POST_NOTIFICATIONS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            // getBoolean returns false when the extras hold no "notification" key, so any other
            // launch keeps the flag false.
            if (getIntent().getExtras() != null) {
                boolean fromNotification = getIntent().getExtras().getBoolean("notification");
                Log.d("NGB", "NGB:id -" + fromNotification);
                callFromNotification = fromNotification;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Hides the status bar so the splash layout fills the screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            context = this;

            // init must run before the animation code below, since it looks up llLogo, which would
            // otherwise still be null here.
            init();

            // Logo scale animation
            Animation llLogoScaleAnimation = AnimationUtils.loadAnimation(this, R.anim.slidelogoscale);
            llLogoScaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            llLogoScaleAnimation.setFillAfter(true);
            // The logo starts scaling 100 ms after startAnimation, and setFillAfter keeps its
            // final scale once the animation ends instead of snapping back.
            llLogoScaleAnimation.setStartOffset(100);
            llLogo.setVisibility(View.VISIBLE);
            llLogo.startAnimation(llLogoScaleAnimation);

            // Slide Up Logo animation
            Animation llSlideUpLogoAnimation = AnimationUtils.loadAnimation(this, R.anim.slideuplogo);
            llSlideUpLogoAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            llSlideUpLogoAnimation.setFillAfter(true);
            llSlideUpLogoAnimation.setFillEnabled(true);

            // Slide Up animation
            Animation llSlideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slideup);
            llSlideUpAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            llSlideUpAnimation.setFillAfter(true);
            llSlideUpAnimation.setFillEnabled(true);

            llMainUserInput.requestLayout();
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        sleep(3000);
                    } catch (InterruptedException e) {  // Thread was interrupted
                        currentThread().interrupt(); // reset interrupted status
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(() -> {
                        // runs on UI thread
                    });
                }
            };
            t.start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void init() {
        // Stores true under the "D1" preference key each time the splash is created.
        SharedPreferencesHelper.addPref(this, "D1", true);
        llLogo = findViewById(R.id.llTempLogo);
        llMainUserInput = findViewById(R.id.llMainUserInput);
        btnLogin = findViewById(R.id.btnLogin);
        btnSignUp = findViewById(R.id.btnSignUp);

        // Each button loads its own drawable and tints it with a MULTIPLY filter, so the shape's
        // colours are multiplied by the given colour.
        Drawable background = ContextCompat.getDrawable(this, R.drawable.shape_login_button);
        if (background != null) {
            background.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#F26A27"), PorterDuff.Mode.MULTIPLY));
        }
        btnLogin.setBackground(background);
        btnLogin.setTextColor(Color.parseColor("#ffffffff"));

        Drawable backgroundS = ContextCompat.getDrawable(this, R.drawable.shape_login_button);
        if (backgroundS != null) {
            backgroundS.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#FFCCBC"), PorterDuff.Mode.MULTIPLY));
        }
        btnSignUp.setBackground(backgroundS);
        btnSignUp.setTextColor(Color.parseColor("#F26A27"));


        // Opens the login screen directly; unlike determineNavigation, this leaves the splash
        // activity unfinished beneath it.
        btnLogin.setOnClickListener(view -> {
            startActivity(new Intent(this, LoginScreenActivity.class));
        });
        btnSignUp.setOnClickListener(view -> {

        });
    }


    /**
     * When a permission is missing it does nothing further here, since checkPermissions has
     * already issued the request and navigation resumes in onRequestPermissionsResult.
     */
    Runnable navigateRunnable = () -> {
        if (checkPermissions()) {
            determineNavigation();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // A new handler and post are made on every onStart; an attempt still pending from an
            // earlier start is removed first, so returning to this screen navigates only once.
            if (handler != null) handler.removeCallbacks(navigateRunnable);
            handler = new Handler(Looper.getMainLooper());
            // Runs on the main looper, so the permission check and startActivity happen on the UI
            // thread two seconds after each onStart.
            handler.postDelayed(navigateRunnable, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;

    /**
     * Returns true only when every applicable permission is already granted. Example: on Android
     * 12 with only CAMERA denied, POST_NOTIFICATIONS is skipped, the list becomes [CAMERA], only
     * that permission is requested and false is returned.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            // The notification permission exists, and is asked for, only from Android 13
            if (p.equals(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) continue;
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // After the denial check this case falls through and navigates, only when every
            // permission was granted.
            case MULTIPLE_PERMISSIONS: {
                for (int i : grantResults) {
                    if (i == PackageManager.PERMISSION_DENIED) {
                        UserInterfaceUtils.showToast(this, "Insufficient privileges.\nPlease grant all permissions.");
                        // A denial stops here, so the toast shows once and the splash stays.
                        return;
                    }
                }
            }
            determineNavigation();
            break;
        }
    }

    /**
     * An empty or absent "LogIn" preference is treated as signed out and sends the user to the
     * login screen; otherwise the notification flag chooses between the attendance module and the
     * home page.
     */
    private void determineNavigation() {
        try {
            String storedLogIn = SharedPreferencesHelper.getPref(this, "LogIn");
            if (TextUtils.isEmpty(storedLogIn)) {
                startActivity(new Intent(SplashScreenActivity.this, LoginScreenActivity.class));
            } else {
                if (Boolean.TRUE.equals(callFromNotification)) {
                    startActivity(new Intent(SplashScreenActivity.this, AttendanceModuleActivity.class));
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, HomeLeadingPageActivity.class));
                }
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
