/*
 * Shows the image viewing screen by inflating the activity_view_image layout, with no other
 * behaviour defined here.
 */
package in.co.lanleto.smartguru;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class activity_view_image extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
    }
}
