/*
 * Shows the current user's profile and account actions. onCreateView verifies every required view
 * and builds MineBinding. onViewCreated opens the "Password" preferences, keeps the editor and
 * MyApplication, attaches four MineClickListeners, and fills the avatar and text from
 * HomeActivity's stored user via handleUser. Taps come back through static methods to private
 * handlers: terms and privacy start WevAgentActivity with a "url" extra, delete shows a
 * confirmation dialog, and logout blanks the saved "email" and "passwords" before restarting at
 * MainActivity. confirmDelete runs delete, which blanks the same values and finishes the task's
 * activities.
 */
package com.welbevan.afsdk.fragemtn;

import listeners.WindowInsetsHandler;

import databinding.MineBinding;

import dialogs.ConfirmDeleteListener;

import N.A0_2;
import N.J_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.HomeActivity;
import com.welbevan.afsdk.ui.MainActivity;
import com.welbevan.afsdk.ui.WevAgentActivity;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.PreferenceUtils;

import strings.Concat;

public class MineFragment extends Fragment {
    private MineBinding binding;
    private SharedPreferences sharedPreferences;
    /**
     * Created once in onViewCreated and reused by logout and delete, which both blank "email" and
     * "passwords".
     */
    private SharedPreferences.Editor editor;
    /**
     * Public and non-final, so other code can change which page openTerms and openPrivacy load;
     * each value is read at click time.
     */
    public static String terms = "https://app.example/terms";
    public static String privacy = "https://app.example/privacy";
    /**
     * Null until onViewCreated; handleUser uses it for the image request and logout uses it as the
     * Intent context.
     */
    private MyApplication myApplication;
    private boolean isInitialized = false;
    /**
     * Requires binding from onCreateView and myApplication from onViewCreated. A nonzero
     * getImagurl() is joined with "img" and resolved by name as a mipmap, where getIdentifier
     * gives 0 if nothing matches; zero instead loads the Uri saved under "photoUriKey".
     */
    public void handleUser(User user) {
        RequestBuilder request;
        if (user.getImagurl() != 0) {
            String imgurl = Concat.join(user.getImagurl(), "img");
            int resId = requireActivity().getResources().getIdentifier(imgurl, "mipmap", requireActivity().getPackageName());

            request = Glide.with(myApplication)
                    .load(resId);


        } else {
            Uri uri = PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");

            RequestManager requestManager = Glide.with(myApplication);
            request = requestManager.as(Drawable.class)
                    .load(uri);
        }
        // Both branches leave their request in request, which is then sent to imageView19.
        request.into(binding.imageView19);
        float cornerRadius = 30f; // 设置圆角半径


        EdgeTreatment topEdge = new EdgeTreatment();
        EdgeTreatment rightEdge = new EdgeTreatment();
        EdgeTreatment bottomEdge = new EdgeTreatment();
        EdgeTreatment leftEdge = new EdgeTreatment();
        CornerTreatment topLeftCorner = MaterialShapeUtils.createCornerTreatment(0);
        AbsoluteCornerSize topLeftSize = l0.a_2.g(topLeftCorner, cornerRadius);
        CornerTreatment topRightCorner = MaterialShapeUtils.createCornerTreatment(0);
        AbsoluteCornerSize topRightSize = l0.a_2.g(topRightCorner, cornerRadius);
        CornerTreatment bottomLeftCorner = MaterialShapeUtils.createCornerTreatment(0);
        AbsoluteCornerSize bottomLeftSize = l0.a_2.g(bottomLeftCorner, cornerRadius);
        CornerTreatment bottomRightCorner = MaterialShapeUtils.createCornerTreatment(0);
        AbsoluteCornerSize bottomRightSize = l0.a_2.g(bottomRightCorner, cornerRadius);
        // All four corners come from identical createCornerTreatment(0) calls and all four sizes
        // use the same 30f, so the corner and size assignments are interchangeable; the four edges
        // are likewise identical EdgeTreatment instances.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
        shapeAppearanceModel.topLeftCorner = topLeftCorner;
        shapeAppearanceModel.topRightCorner = topRightCorner;
        shapeAppearanceModel.bottomRightCorner = bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = topLeftSize;
        shapeAppearanceModel.topRightCornerSize = topRightSize;
        shapeAppearanceModel.bottomRightCornerSize = bottomRightSize;
        shapeAppearanceModel.bottomLeftCornerSize = bottomLeftSize;
        shapeAppearanceModel.topEdge = topEdge;
        shapeAppearanceModel.rightEdge = rightEdge;
        shapeAppearanceModel.bottomEdge = bottomEdge;
        shapeAppearanceModel.leftEdge = leftEdge;

        binding.imageView19.setShapeAppearanceModel(shapeAppearanceModel);


        // Username and age are joined with a bare comma, so a user named Sam aged 25 shows
        // "Sam,25".
        binding.mineItemsUsername.setText(user.getUsername() + "," + user.getAge());
        binding.mineItemsAboutMe.setText(user.getAboutme());
    }
    /**
     * Like the other lookups, deleteAccount and linearLayout2 are only checked for presence. i
     * tracks the id under check, so the exception names the first missing view; a missing
     * mineItems_logout leaves i at R.id.mineItems_logout. The root is cast to ConstraintLayout
     * once linearLayout2 passes, and that cast throws ClassCastException for any other root type.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = getLayoutInflater().inflate(R.layout.mine,null,false);
        int i = R.id.deleteAccount;
        if (ViewBindings.findChildViewById(inflate, R.id.deleteAccount)!=null){
            i = R.id.imageView19;
            ShapeableImageView imageView =ViewBindings.findChildViewById(inflate, R.id.imageView19);
            if (imageView!=null){
                i =R.id.linearLayout2;
                if (ViewBindings.findChildViewById(inflate, R.id.linearLayout2)!=null){
                    ConstraintLayout constraintLayout =(ConstraintLayout) inflate;
                    i =R.id.mineItems_aboutMe;
                    TextView mineItemsAboutMe =ViewBindings.findChildViewById(inflate, R.id.mineItems_aboutMe);
                    if (mineItemsAboutMe!=null){
                        i =R.id.mineItems_deleteAccount;
                        TextView mineItemsDeleteAccount =ViewBindings.findChildViewById(inflate, R.id.mineItems_deleteAccount);
                        if (mineItemsDeleteAccount!=null){
                            i =R.id.mineItems_logout;
                            TextView mineItemsLogout =ViewBindings.findChildViewById(inflate, R.id.mineItems_logout);
                            if (mineItemsLogout!=null){
                                i =R.id.mineItems_username;
                                TextView mineItemsUsername =ViewBindings.findChildViewById(inflate, R.id.mineItems_username);
                                if (mineItemsUsername!=null){
                                    i =R.id.mineItems_privacyPolicy;
                                    TextView mineItemsPrivacyPolicy =ViewBindings.findChildViewById(inflate, R.id.mineItems_privacyPolicy);
                                    if (mineItemsPrivacyPolicy!=null){
                                        i =R.id.mineItems_termsOfService;
                                        TextView mineItemsTermsOfService =ViewBindings.findChildViewById(inflate, R.id.mineItems_termsOfService);
                                        if (mineItemsTermsOfService!=null){
                                            this.binding =new MineBinding(constraintLayout,imageView,mineItemsAboutMe,mineItemsDeleteAccount,mineItemsLogout,mineItemsUsername,mineItemsPrivacyPolicy,mineItemsTermsOfService);
                                            return (View) inflate;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Forwards to applyInsetsPadding and returns the insets object it was given.
     */
    public static A0_2 applyInsets(@NonNull final View view, @NonNull final A0_2 windowInsets) {
        return applyInsetsPadding(view, windowInsets);
    }
    private static A0_2 applyInsetsPadding(@NonNull final View view, @NonNull final A0_2 windowInsets) {
        windowInsets.a.f(7);
        // The system bar insets are not applied; the view keeps no padding
        view.setPadding(0, 0, 0, 0);
        return windowInsets;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        EdgeToEdge.enable(requireActivity());

        J_2.u(view,new  WindowInsetsHandler(17));
        // Preferences and myApplication are set before handleUser runs at the end, since
        // handleUser and the click handlers depend on them.
        sharedPreferences = requireActivity().getSharedPreferences("Password",Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        MyApplication myApplication = (MyApplication) getActivity().getApplication();
        this.myApplication = myApplication;
        // Kinds 0 to 3 route to terms, privacy, delete account and logout through
        // MineClickListener's switch.
        binding.mineItemsTermsOfService.setOnClickListener(new  MineClickListener(this,0));
        binding.mineItemsPrivacyPolicy.setOnClickListener(new  MineClickListener(this,1));
        binding.mineItemsDeleteAccount.setOnClickListener(new  MineClickListener(this,2));
        binding.mineItemsLogout.setOnClickListener(new  MineClickListener(this,3));

        // The cast throws ClassCastException under another activity type; a null activity or a
        // null stored user leaves the profile views unfilled.
        HomeActivity activity =(HomeActivity)getActivity();
        if (activity!=null){
            User user = activity.getStoredUser();
            if(user!=null){
                handleUser(user);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInitialized = true; // 在 Fragment 创建时设置为 true
    }
    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * These static entry points let MineClickListener reach the private handlers with an explicit
     * fragment instance.
     */
    public static void onTermsClick(MineFragment fragment, View view) {
        fragment.openTerms(view);

    }
    private void openTerms(View view){
        Intent intent = new Intent(getActivity(), WevAgentActivity.class);
        intent.putExtra("url",terms);
        startActivity(intent);
    }
    public static void onPrivacyClick(MineFragment fragment, View view){
        fragment.openPrivacy(view);
    }
    private void openPrivacy(View view){
        Intent intent = new Intent(getActivity(),WevAgentActivity.class);
        intent.putExtra("url",privacy);
        startActivity(intent);
    }
    public static void onDeleteAccountClick(MineFragment fragment, View view){

        fragment.onDeleteClicked(view);
    }
    /**
     * Only shows the dialog; nothing is cleared at this point.
     */
    private void onDeleteClicked(View view) {
        showLogoutConfirmationDialog();
    }

    public static void onLogoutClick(MineFragment fragment, View view) {
        fragment.logout(view);
    }

    /**
     * Runs delete on the given fragment, which needs its onViewCreated to have run because delete
     * uses editor.
     */
    public static void confirmDelete(MineFragment fragment) {
        fragment.delete();
    }

    /**
     * The text set on params.mMessage starts with "\n", adding a blank line before the message.
     * params.mPositiveButtonListener, set right after the "Continue" label, gets
     * ConfirmDeleteListener(this, 3), and params.mNegativeButtonListener, set after "Cancel", gets
     * DismissClickListener(0), which dismisses the dialog. builder.create() yields the dialog that
     * is shown.
     */
    private void showLogoutConfirmationDialog() {
        // 创建一个 AlertDialog.Builder 实例

        A3.m_2 builder = new A3.m_2(requireContext());
        f.d_2 params = builder.P;

        params.mTitle = "Logout Account";
        params.mMessage = "\n" +
                        "Your account will enter a 15-day cooling-off period after requesting deletion. Logging in during this time will cancel the deletion. If you don't log in within 15 days, the account will be permanently deleted and cannot be recovered.";
        params.mPositiveButtonText = "Continue";
        params.mPositiveButtonListener = new ConfirmDeleteListener(this,3);
        params.mNegativeButtonText = "Cancel";
        params.mNegativeButtonListener = new DismissClickListener(0);
        params.mIconId = android.R.drawable.ic_dialog_alert;
        builder.create().show();
    }
    /**
     * Blanks the stored "email" and "passwords" values instead of removing the keys, and apply()
     * writes them in the background. NEW_TASK with CLEAR_TASK empties the existing task, so
     * MainActivity starts alone and Back can't return here.
     */
    private void logout(View view) {
        editor.putString("email","");
        editor.putString("passwords","");
        editor.apply();
        Intent intent1 = new Intent(myApplication,MainActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent1);
    }
    /**
     * Blanks the same two values, then finishAffinity closes this activity and those beneath it in
     * the task that share its affinity; a null getActivity() would throw NullPointerException.
     */
    private void delete(){
        editor.putString("email","");
        editor.putString("passwords","");
        editor.apply();

        getActivity().finishAffinity();
    }
}
