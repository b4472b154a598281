/*
 * Builds the navigation drawer menu for MainActivity and handles its five rows. onCreate runs
 * first, caching the drawer labels and the host cast to MainActivity; if the host is any other
 * activity, the cast throws. onCreateView inflates the layout and registers this fragment as the
 * click listener of each row. onClick tells the rows apart by object identity and starts the
 * matching action: rate, more apps, share, save-path toast or privacy policy.
 */
package ph.talrolor.makemeslim;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

@SuppressLint("NewApi")
public class FragmentDrawer extends Fragment implements View.OnClickListener {

    MainActivity mainActivity;
    /**
     * Static, so it is shared across instances and replaced on each onCreate.
     */
    private static String[] navDrawerLabels;

    private LinearLayout mRate;
    private LinearLayout mPrivacyPolicy;
    private LinearLayout mMore;
    private LinearLayout mSavePathInfo;
    private LinearLayout mShare;

    @Override
    public void onClick(View v) {
        // Identity comparison works because each field holds the exact view registered in
        // onCreateView.
        if (v == mRate) {
            String appPackageName = MainActivity.instance.getPackageName();
            try {
                // Tries the store app's market scheme first. If no app handles it, the catch opens
                // the same listing as a web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + appPackageName + "&" + "hl=en")));
            }
        } else if (v == mMore) {
            try {
                // Uses the same store-app-then-web fallback as the rate row, this time for the
                // developer page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Example Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example Studio")));
            }

        } else if (v == mShare) {
            String appPackageName = MainActivity.instance.getPackageName();
            // Wrapped in a chooser below, so the user picks the target app each time.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Application");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Download *Make Me Slim* App from https://play.google.com/store/apps/details?id="
                    + appPackageName + "&" + "hl=en");
            startActivity(Intent.createChooser(shareIntent, "Share Application"));
        } else if (v == mSavePathInfo) {
            // Only displays a path built from external storage, DCIM and the app name; nothing is
            // created or checked.
            Toast.makeText(getActivity().getApplicationContext(),
                    Environment.getExternalStorageDirectory() + "/" + Environment
                            .DIRECTORY_DCIM + "/" + getResources().getString(R.string.app_name),
                    Toast.LENGTH_LONG).show();
        } else if (v == mPrivacyPolicy) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unlike the store rows there is no web fallback; if no app can open the link, a short
            // toast says so.
            try {
                intent.setData(Uri
                        .parse("https://apps.example/p/make-me-slim-privacy-policy.html"));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(mainActivity, "No app found!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navDrawerLabels = getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
        // Used as the toast context in the privacy policy branch.
        mainActivity = (MainActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        mRate = layout.findViewById(R.id.llRate);
        mPrivacyPolicy = layout.findViewById(R.id.llPrivacyPolicy);
        mMore = layout.findViewById(R.id.llMore);
        mSavePathInfo = layout.findViewById(R.id.llSavePathInfo);
        mShare = layout.findViewById(R.id.llSHARE);
        // Every listener is this fragment, so all row clicks arrive in onClick.
        mRate.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mPrivacyPolicy.setOnClickListener(this);
        mSavePathInfo.setOnClickListener(this);
        mMore.setOnClickListener(this);
        return layout;
    }
}
