/*
 * Activity that checks the Play Store through Play Core's AppUpdateManager and runs an immediate,
 * full-screen update. onCreate creates the manager and calls checkUpdate. checkUpdate starts the
 * update flow when an update is available and the immediate type is allowed, or when an update the
 * app already started is still in progress. The flow's outcome comes back to onActivityResult
 * under request code 124, which shows it in a toast and checks again after a failure.
 */
package in.co.lanleto.smartguru;

import static com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;

public class Immediate extends AppCompatActivity {

    /**
     * Lets onActivityResult tell the update flow's result apart from any other request's result.
     */
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 124;
    private AppUpdateManager appUpdateManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        checkUpdate();
    }

    private void checkUpdate() {
        // Only a success listener is attached, so a failed info request shows nothing to the user.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {

                startUpdateFlow(appUpdateInfo);


            } else if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                //CHECK IF IMMEDIATE UPDATE WAS INTERRUPTED
                startUpdateFlow(appUpdateInfo);
            }
        });
    }


    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE, Immediate.this,
                    IMMEDIATE_APP_UPDATE_REQ_CODE);

        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else  {
                // Any code other than canceled or OK counts as failure. Checking again restarts
                // the flow if the update is still available or in progress.
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                //IF THE UPDATE DOESN'T CONTINUE SUCCESSFULLY, THEN CALL CHECKUPDATE() METHOD AGAIN
                checkUpdate();

            }
        }
    }


}
