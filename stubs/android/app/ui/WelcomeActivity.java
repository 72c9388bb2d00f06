// Stand-in for the maker's splash screen: runs loadData(), then opens the home screen MainActivity and finishes.
package android.app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavia.retrocamera.ui.MainActivity;

public abstract class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public abstract void loadData();
}
