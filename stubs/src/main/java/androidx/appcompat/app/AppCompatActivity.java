// Stands in for androidx.appcompat.app.AppCompatActivity: nothing of its own is called.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
