/*
 * Holds the views of the mine layout: one ShapeableImageView and six TextView items, all final and
 * set once. The root ConstraintLayout passed to the constructor is not stored.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

// Views of layout mine.
public final class MineBinding {
    public final ShapeableImageView imageView19;
    public final TextView mineItemsAboutMe;
    public final TextView mineItemsDeleteAccount;
    public final TextView mineItemsLogout;
    public final TextView mineItemsUsername;
    public final TextView mineItemsPrivacyPolicy;
    public final TextView mineItemsTermsOfService;

    /**
     * The six TextView arguments share one type, so their order (about me, delete account, logout,
     * username, privacy policy, terms of service) is all that ties each view to its field.
     */
    public MineBinding(ConstraintLayout root, ShapeableImageView imageView19, TextView mineItemsAboutMe,
            TextView mineItemsDeleteAccount, TextView mineItemsLogout, TextView mineItemsUsername,
            TextView mineItemsPrivacyPolicy, TextView mineItemsTermsOfService) {
        this.imageView19 = imageView19;
        this.mineItemsAboutMe = mineItemsAboutMe;
        this.mineItemsDeleteAccount = mineItemsDeleteAccount;
        this.mineItemsLogout = mineItemsLogout;
        this.mineItemsUsername = mineItemsUsername;
        this.mineItemsPrivacyPolicy = mineItemsPrivacyPolicy;
        this.mineItemsTermsOfService = mineItemsTermsOfService;
    }
}
