// Stand-in for AppCompatActivity: the activities' base, a plain FragmentActivity.
package f;

import androidx.fragment.app.FragmentActivity;

public class k_2 extends FragmentActivity {
}
