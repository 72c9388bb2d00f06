// Stand-in base for the maker's plain screens: a page with a title and a text, views built in code.
package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TextPageUI extends AppCompatActivity {
    protected LinearLayout page;
    protected TextView titleView;

    public static void open(Activity activity, Class<? extends Activity> ui, String title, String text) {
        activity.startActivity(new Intent(activity, ui).putExtra("title", title).putExtra("text", text));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int p = (int) (16 * getResources().getDisplayMetrics().density);
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(p, p, p, p);
        titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("title"));
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("text"));
        text.setPadding(0, p, 0, p);
        page.addView(titleView);
        page.addView(text);
        setContentView(page);
    }
}
