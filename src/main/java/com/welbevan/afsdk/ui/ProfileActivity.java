/*
 * Lets a newly signed-up user finish their profile before entering the app. The avatar row is
 * built from the preset mipmaps for n from 1 to 6 and stops at the first one that is missing.
 * Tapping one sets imagurl to its number, while picking a photo stores its Uri and sets imagurl to
 * 0. save needs an avatar choice plus non-empty age and about me, then fills in the uid from
 * UserModel and writes the User document.
 */
package com.welbevan.afsdk.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.PreferenceUtils;

import strings.Concat;

/**
 * Completes the "MyUser" of sign-up: an avatar (a preset img<n>, or a picked photo kept under
 * "photoUriKey" with imagurl 0), age and about me; then saves it to Firestore "user"/uid and opens
 * HomeActivity.
 */
public class ProfileActivity extends AppCompatActivity {
    /**
     * Request code that onActivityResult checks so it handles only the photo pick.
     */
    private static final int PICK_PHOTO = 1;
    private User myUser;
    /**
     * Set by an avatar tap or a picked photo. save refuses to run while this is false, because
     * imagurl alone cannot tell an untouched 0 from a chosen photo.
     */
    private boolean avatarChosen;
    private EditText ageInput;
    private EditText aboutInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        myUser = (User) getIntent().getSerializableExtra("MyUser");
        ageInput = findViewById(R.id.ageInput);
        aboutInput = findViewById(R.id.aboutInput);
        LinearLayout avatars = findViewById(R.id.avatars);
        // Converts 48 dp to pixels, e.g. 144 px at density 3.0.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int n = 1; n <= 6; n++) {
            int resId = getResources().getIdentifier(Concat.join(n, "img"), "mipmap", getPackageName());
            // getIdentifier returns 0 for a missing resource, so the row ends at the first gap;
            // with only the first three present, three avatars appear.
            if (resId == 0) {
                break;
            }
            ImageView avatar = new ImageView(this);
            avatar.setImageResource(resId);
            // The value is copied into a final local because the lambda cannot capture the
            // changing loop variable, so each avatar keeps its own number.
            final int imagurl = n;
            avatar.setOnClickListener(v -> {
                myUser.setImagurl(imagurl);
                avatarChosen = true;
            });
            avatars.addView(avatar, new LinearLayout.LayoutParams(size, size));
        }
        findViewById(R.id.pickPhoto).setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        });
        findViewById(R.id.doneButton).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri leaves the earlier choice unchanged.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            PreferenceUtils.saveUriToPreferences(this, "photoUriKey", uri);
            myUser.setImagurl(0);
            avatarChosen = true;
        }
    }

    private void save() {
        String age = ageInput.getText().toString().trim();
        String about = aboutInput.getText().toString().trim();
        // Nothing is saved until all three are given.
        if (!avatarChosen || age.isEmpty() || about.isEmpty()) {
            Toast.makeText(this, "Please choose an avatar and fill in age and about me", Toast.LENGTH_SHORT).show();
            return;
        }
        myUser.setAge(age);
        myUser.setAboutme(about);
        // The auth uid becomes both the User's id and the document id, so the profile can be found
        // from the signed-in account.
        String uid = ((MyApplication) getApplication()).getUserModel().getFirebaseUser().getUid();
        myUser.setId(uid);
        // Only success is handled: HomeActivity opens once the write is confirmed, and otherwise
        // the screen stays as it is.
        FirebaseFirestore.getInstance().collection("user").document(uid).set(myUser).addOnSuccessListener(result -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
