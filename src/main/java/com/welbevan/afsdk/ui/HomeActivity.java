/*
 * Hosts a four-tab home screen whose content is swapped between fragments. onCreate builds the
 * binding, registers with the default EventBus, takes the FirebaseUser from the application's
 * UserModel and calls init. init shows the home tab, starts two Firestore reads keyed by the
 * user's uid and wires the tab clicks. The current user's profile is read from "user", or from
 * "user2" when that read fails; once loaded it goes into UserModel, into storedUser and to each
 * fragment that exists and reports itself initialized. Tab clicks and three EventBus event types
 * all switch tabs through checkFragment.
 */
package com.welbevan.afsdk.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AddChat;
import com.welbevan.afsdk.base.ClickChat;
import com.welbevan.afsdk.base.ClickLikes;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.fragemtn.HomeFragment;
import com.welbevan.afsdk.fragemtn.InitListener;
import com.welbevan.afsdk.fragemtn.MakeFriendsFragment;
import com.welbevan.afsdk.fragemtn.MessagesFragment;
import com.welbevan.afsdk.fragemtn.MineFragment;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.UserModel;

import databinding.HomeBinding;

import app.chat.data.UserCallback;
import app.chat.data.UserRepository;
import app.chat.data.UserTaskListener;

import N.J_2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppCompatActivity {
    private HomeBinding binding;
    /**
     * Each tab fragment is created on its first selection in checkFragment and then kept, so later
     * switches only hide and show it; null means that tab has never been opened.
     */
    private HomeFragment homeFragment;
    private MakeFriendsFragment makeFriendsFragment;
    private MessagesFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Set from outside through setInitlistener; onAllUsersLoaded calls it without a null check, so
     * it must be set before that result arrives.
     */
    private InitListener initlistener;
    /**
     * The fragment on screen; null only before the first checkFragment call, when there is nothing
     * to hide.
     */
    private Fragment currentFragment;
    private FragmentManager manager;
    private UserRepository firestore;
    private FirebaseUser firebaseUser;
    private MyApplication myApplication;
    private UserModel userModel;
    /**
     * Last profile loaded by either read in init; null until one of them succeeds.
     */
    public User storedUser;
    /**
     * Maps flag to a tab: 1 home, 2 messages, 0 mine, and any other value, such as 3,
     * make-friends. Each branch sets the selected icon for its own tab and the plain icon for the
     * other three. It then adds the fragment on first use or shows it later, all in one
     * transaction.
     */
    private void checkFragment(int flag){
        manager = getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        // Hiding the previous fragment first means only one tab's fragment is visible after the
        // switch.
        if(currentFragment!=null){
            transaction.hide(currentFragment);
        }
        if (flag==1){
            binding.homeIcon.setImageResource(R.mipmap.tab_home_selected);
            binding.makeFriendsIcon.setImageResource(R.mipmap.tab_friends);
            binding.messagesIcon.setImageResource(R.mipmap.tab_messages);
            binding.mineIcon.setImageResource(R.mipmap.tab_mine);
            if (homeFragment==null){
                homeFragment=new HomeFragment();
                // The null tag means the fragment is tracked only through this field, not looked
                // up by tag.
                transaction.add(R.id.fragement_layout,homeFragment,null);
            }else{
                transaction.show(homeFragment);
            }
            currentFragment=homeFragment;
        }else if (flag==2) {
            binding.homeIcon.setImageResource(R.mipmap.tab_home);
            binding.makeFriendsIcon.setImageResource(R.mipmap.tab_friends);
            binding.messagesIcon.setImageResource(R.mipmap.tab_messages_selected);
            binding.mineIcon.setImageResource(R.mipmap.tab_mine);
            if (messageFragment==null){
                messageFragment=new MessagesFragment();
                transaction.add(R.id.fragement_layout,messageFragment,null);
            }else  {transaction.show(messageFragment);
            }
            currentFragment=messageFragment;
        }else if (flag==0) {
            binding.homeIcon.setImageResource(R.mipmap.tab_home);
            binding.makeFriendsIcon.setImageResource(R.mipmap.tab_friends);
            binding.messagesIcon.setImageResource(R.mipmap.tab_messages);
            binding.mineIcon.setImageResource(R.mipmap.tab_mine_selected);
            if (mineFragment==null){
                mineFragment=new MineFragment();
                transaction.add(R.id.fragement_layout,mineFragment,null);
            }else transaction.show(mineFragment);
            currentFragment=mineFragment;
        }else{
            binding.homeIcon.setImageResource(R.mipmap.tab_home);
            binding.makeFriendsIcon.setImageResource(R.mipmap.tab_friends_selected);
            binding.messagesIcon.setImageResource(R.mipmap.tab_messages);
            binding.mineIcon.setImageResource(R.mipmap.tab_mine);
            if (makeFriendsFragment==null){
                makeFriendsFragment=new MakeFriendsFragment();
                transaction.add(R.id.fragement_layout,makeFriendsFragment,null);
            }else transaction.show(makeFriendsFragment);
            currentFragment=makeFriendsFragment;
        }
        // commit schedules the transaction on the main thread rather than running it at once, so
        // the new fragment is not yet attached when this method returns.
        transaction.commit();
    }
    /**
     * Needs binding, firestore, userModel and firebaseUser, which onCreate sets just before
     * calling it.
     */
    public void init(){
        // The home tab is opened before any read starts, so homeFragment already exists when
        // results arrive, though it may not yet report itself initialized.
        checkFragment(1);
        // firebaseUser must be set before init runs.
        String uid = firebaseUser.getUid();
        // Only onAllUsersLoaded and onFailure do anything; the list goes into UserModel first and
        // then to initlistener.
        UserCallback allUsersListener = new UserCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onUserLoaded(User user) {

            }

            @Override
            public void onAllUsersLoaded(List<User> user) {
                Log.e("dateaeliefr", "onAllUsersLoaded: "+user );
                userModel.setUserListss( user);

                initlistener.onAllUserLoaded(user);

            }

            @Override
            public void onFailure(String errorMessage) {
                Log.e("err", "onFailure: 失败" );
            }
        };
        // Both listeners wrap the same callback and differ only in the integer they are built
        // with.
        firestore.firestore.collection("user").b(uid).get()
                .addOnSuccessListener(new UserTaskListener(allUsersListener, 0))
                .addOnFailureListener(new UserTaskListener(allUsersListener, 1));
        // Reads the signed-in user's own document; a failure switches to the "user2" collection.
        UserCallback currentUserListener = new UserCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onUserLoaded(User user) {
                userModel.setUser(user);
                Log.e("dsjfejrertb", "onUserLoaded: "+userModel.getUser().toString() );


                // Fragments that were never opened or are not yet initialized are skipped and do
                // not get this user through this call.
                if (mineFragment != null && mineFragment.isInitialized()){
                    mineFragment.handleUser(user);
                }

                if (makeFriendsFragment != null && makeFriendsFragment.isInitialized()){
                    makeFriendsFragment.handleUser(user);
                }


                if (messageFragment != null && messageFragment.isInitialized()){
                    messageFragment.handleUser(user);
                }
                if (homeFragment != null && homeFragment.isInitialized()){
                    homeFragment.handleUser(user);
                }
                // storedUser is set last, after the fragments have been handed the user.
                storedUser=user;

            }

            @Override
            public void onAllUsersLoaded(List<User> user) {

            }

            // Starts a second lookup of the same uid in "user2"; the callback used for it pushes
            // the result the same way as onUserLoaded above.
            @Override
            public void onFailure(String errorMessage) {
                // Not found in "user": fall back to the "user2" collection
                String currentUid = firebaseUser.getUid();
                UserCallback fallbackListener = new UserCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onUserLoaded(User user) {
                        userModel.setUser(user);
                        Log.e("dsjfejrertb", "onUserLoaded: "+userModel.getUser().toString() );
                        if (mineFragment != null && mineFragment.isInitialized()){
                            mineFragment.handleUser(user);
                        }
                        if (makeFriendsFragment != null && makeFriendsFragment.isInitialized()){
                            makeFriendsFragment.handleUser(user);
                        }
                        if (homeFragment != null && homeFragment.isInitialized()){
                            homeFragment.handleUser(user);
                        }
                        if (messageFragment != null && messageFragment.isInitialized()){
                            messageFragment.handleUser(user);
                        }
                        storedUser=user;
                    }

                    @Override
                    public void onAllUsersLoaded(List<User> user) {

                    }

                    // When the fallback also fails nothing happens: storedUser stays null and no
                    // fragment is updated.
                    @Override
                    public void onFailure(String errorMessage) {

                    }
                };
                firestore.firestore.collection("user2").document(currentUid).get()
                        .addOnSuccessListener(new UserTaskListener(fallbackListener, 2))
                        .addOnFailureListener(new UserTaskListener(fallbackListener, 3));

            }
        };
        // The success and failure paths share currentUserListener and differ only in the integer
        // passed to UserTaskListener.
        firestore.firestore.collection("user").document(uid).get()
                .addOnSuccessListener(new UserTaskListener(currentUserListener, 6))
                .addOnFailureListener(new UserTaskListener(currentUserListener, 7));
        // Tab clicks use the same codes as checkFragment: home 1, messages 2, mine 0, make-friends
        // 3.
        binding.homeTab.setOnClickListener(v -> {
            checkFragment(1);
        });

        binding.messagesTab.setOnClickListener(v -> {
            checkFragment(2);
        });

        binding.mineTab.setOnClickListener(v -> {
            checkFragment(0);
        });
        binding.makeFriendsTab.setOnClickListener(v -> {
            checkFragment(3);
        });
    }
    /**
     * Builds the binding from a chain of view lookups; only when all of them succeed does it set
     * content, register for events, set up state and call init.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No fragments are restored from saved state: init adds the tabs anew.
        super.onCreate(null);
        EdgeToEdge.enable(this);

        View rootView = getLayoutInflater().inflate(R.layout.home, null, false);
        // Each required child view is looked up in turn; id holds the one currently being checked
        int id = R.id.fragement_layout;
        FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, R.id.fragement_layout);
        if (fragmentLayout != null) {
            id = R.id.messagesIcon;
            ImageView messagesIcon = ViewBindings.findChildViewById(rootView, R.id.messagesIcon);
            if (messagesIcon != null) {
                id = R.id.homeIcon;
                ImageView homeIcon = ViewBindings.findChildViewById(rootView, R.id.homeIcon);
                if (homeIcon != null) {
                    id = R.id.makeFriendsIcon;
                    ImageView makeFriendsIcon = ViewBindings.findChildViewById(rootView, R.id.makeFriendsIcon);
                    if (makeFriendsIcon != null) {
                        id = R.id.mineIcon;
                        ImageView mineIcon = ViewBindings.findChildViewById(rootView, R.id.mineIcon);
                        if (mineIcon != null) {
                            id = R.id.messagesTab;
                            LinearLayout messagesTab = ViewBindings.findChildViewById(rootView, R.id.messagesTab);
                            if (messagesTab != null) {
                                id = R.id.homeTab;
                                LinearLayout homeTab = ViewBindings.findChildViewById(rootView, R.id.homeTab);
                                if (homeTab != null) {
                                    id = R.id.makeFriendsTab;
                                    LinearLayout makeFriendsTab = ViewBindings.findChildViewById(rootView, R.id.makeFriendsTab);
                                    if (makeFriendsTab != null) {
                                        id = R.id.mineTab;
                                        LinearLayout mineTab = ViewBindings.findChildViewById(rootView, R.id.mineTab);
                                        if (mineTab != null) {
                                            id = R.id.topBar;
                                            if (ViewBindings.findChildViewById(rootView, R.id.topBar) != null) {
                                                // The layout's root must be a ConstraintLayout,
                                                // otherwise this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                binding = new HomeBinding(root, fragmentLayout, messagesIcon, homeIcon,
                                                        makeFriendsIcon, mineIcon, messagesTab, homeTab, makeFriendsTab,
                                                        mineTab);
                                                setContentView(root);
                                                // Only the top and bottom system-bar sizes become
                                                // padding; left and right are forced to 0, so
                                                // content can reach the side edges.
                                                J_2.u(findViewById(R.id.constraintLayout), (v, insets) -> {
                                                    // 7 selects the system bar inset types
                                                    Insets systemBars = insets.a.f(7);
                                                    v.setPadding(0, systemBars.top, 0, systemBars.bottom);
                                                    return insets;
                                                });

                                                // EventBus rejects a second registration of the same
                                                // subscriber, so registration happens only when this
                                                // instance is not yet registered.
                                                if (!EventBus.getDefault().isRegistered(this)) {
                                                    EventBus.getDefault().register(this);
                                                }

                                                // Order matters: init reads firestore, userModel and
                                                // firebaseUser, so all three are set before it runs.
                                                firestore = new UserRepository();
                                                myApplication = (MyApplication) getApplication();
                                                userModel = myApplication.getUserModel();
                                                firebaseUser=userModel.getFirebaseUser();
                                                init();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; id is the first missing view, e.g. R.id.homeIcon if
        // that icon is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The three handlers run on the main thread, where fragment transactions belong; this one uses
     * the event's pos as the checkFragment flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roo(AddChat event) {
        checkFragment(event.pos);

    }
    /**
     * A ClickChat event always switches to the messages tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roo(ClickChat event) {
        checkFragment(2);

    }
    /**
     * A ClickLikes event always switches to the make-friends tab, the branch for flags outside 0
     * to 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void roo(ClickLikes event) {
        checkFragment(3);

    }
    /**
     * Returns null until a profile read in init has succeeded.
     */
    public User getStoredUser(){
        return storedUser;
    }
    /**
     * Must be called before the all-users result comes back, because onAllUsersLoaded calls the
     * listener unconditionally.
     */
    public void setInitlistener(InitListener initlistener) {
        this.initlistener = initlistener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}
