/*
 * Lists the people the current user shares chat rooms with, or shows an empty-state frame when
 * there are none. onViewCreated looks up the list and the empty frame, creates the UserRepository
 * and ChatRoomLoader, and stores itself in chatManager.fragment. It then passes any stored
 * HomeActivity user to handleUser and ends with getData. onChatRoomsChanged turns room ids into
 * partner ids, matches them against the user model's list and shows them through a ContactAdapter,
 * while onEventChat calls that adapter's notifyDataSetChanged() for each EventChat. Both
 * onChatRoomsChanged and getData read fields set in onViewCreated, so they must run after it.
 */
package com.welbevan.afsdk.fragemtn;

import app.sync.MultiTypeHolder;

import app.userlist.ContactAdapter;
import app.userlist.SimpleUserAdapter;

import app.chat.data.ChatRoomLoader;
import app.chat.data.UserRepository;

import databinding.MessagesBinding;

import listeners.WindowInsetsHandler;

import N.A0_2;
import N.J_2;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.ChatRoom;
import com.welbevan.afsdk.base.EventChat;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.HomeActivity;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.PreferenceUtils;
import com.welbevan.afsdk.util.UserModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import callbacks.ChatRoomsCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import strings.Concat;

public class MessagesFragment extends Fragment {
    private MessagesBinding binding;

    private UserRepository firestoreManager;
    private UserModel userModel;
    private SimpleUserAdapter titleAdapter;
    /**
     * Partner ids from the latest non-null room list; being a HashSet, two rooms with the same
     * partner yield one id.
     */
    private Set<String> idlist;
    private MyApplication myApplication;
    private RecyclerView recyler;
    private FrameLayout framesssLayout;
    private ContactAdapter adapter;
    private ChatRoomLoader chatManager;
    private ChatRoomsCallback roomsListener;
    private boolean isInitialized = false;
    /**
     * The partners of the latest room list: each onChatRoomsChanged call clears it and adds only
     * users whose id isn't already present.
     */
    List<User> matchedUsers = new ArrayList<>();

    // Accessors used by the callbacks of this fragment
    public static MessagesBinding getBinding(MessagesFragment fragment) {
        return fragment.binding;
    }

    public static SimpleUserAdapter getTitleAdapter(MessagesFragment fragment) {
        return fragment.titleAdapter;
    }

    public static void setTitleAdapter(MessagesFragment fragment, SimpleUserAdapter titleAdapter) {
        fragment.titleAdapter = titleAdapter;
    }

    /**
     * Reads userModel, so onViewCreated must have run first; the cast throws ClassCastException if
     * getFirebaseUser() returns another type, and the result arrives through MultiTypeHolder(this,
     * 24) rather than being returned.
     */
    public void getData(){
        FirebaseUser firebaseUser = userModel.getFirebaseUser();
        firestoreManager.loadUser(firebaseUser.getUid(),new MultiTypeHolder(this,24));
    }

    /**
     * Chooses an image source by getImagurl(): a nonzero value is joined with "img" and looked up
     * by name as a mipmap, where getIdentifier yields 0 if no such resource exists; zero falls
     * back to the Uri saved under "photoUriKey".
     */
    public void handleUser(User user) {
        if (user.getImagurl() != 0) {
            String imgurl = Concat.join(user.getImagurl(), "img");
            int resId = requireActivity().getResources().getIdentifier(imgurl, "mipmap", requireActivity().getPackageName());
        } else {
            Uri uri = PreferenceUtils.getUriFromPreferences(requireActivity(), "photoUriKey");

        }
    }

    /**
     * A null list is ignored entirely, leaving both views as they were.
     */
    public void onChatRoomsChanged(List<ChatRoom> chatRooms) {
        List<Object> lists = new ArrayList<>();
        if (chatRooms != null) {
            Log.e("TAG", "消息甲乙: ");

            idlist = new HashSet<>();
            matchedUsers.clear();
            for (int i = 0; i < chatRooms.size(); i++) {
                String chatRoomId = chatRooms.get(i).getChatRoomId();
                String id = myApplication.getUserModel().getUser().getId();
                // Rooms match by substring: with current id "u1", room id "u1u7" contains it, and
                // replace strips it to give partner id "u7".
                if (chatRoomId.contains(id)) {
                    lists.add(chatRooms.get(i).getMessages());
                    String id1 = chatRoomId.replace(id, "");
                    idlist.add(id1);
                }
            }
            List<User> userListss = myApplication.getUserModel().getUserListss();

            // For each partner id, the first user with that id not already in matchedUsers is
            // added and the inner scan stops; ids with no user in getUserListss() add nothing.
            for (String s : idlist) {
                for (User user : userListss) {
                    if (user.getId().equals(s)){
                        boolean contains = false;
                        for(User i : matchedUsers){
                            if(i.getId().equals(user.getId())){
                                contains = true;
                                break;
                            }
                        }
                        if(!contains) {
                            matchedUsers.add(user);
                            break;
                        }
                    }
                }
            }
            // A fresh ContactAdapter and LinearLayoutManager are built on every non-empty update,
            // and the adapter's users field is assigned the matchedUsers list object itself, so
            // later additions to that list are visible to the adapter.
            if (matchedUsers.size()!=0){
                framesssLayout.setVisibility(View.GONE);
                recyler.setVisibility(View.VISIBLE);

                adapter = new ContactAdapter();
                adapter.users = matchedUsers;
                recyler.setLayoutManager(new LinearLayoutManager(getContext()));
                recyler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }else {
                framesssLayout.setVisibility(View.VISIBLE);
                recyler.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Each required id is looked up in turn, and i tracks the one being checked, so a missing view
     * is reported by name. For example, if NOcontentLayout is absent, i holds R.id.NOcontentLayout
     * and the exception message ends with its resource name. Only the root, the frame and
     * recyclerView_contacts go into the binding; the other lookups just verify presence.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.messages,null,false);
        int i =R.id.MessagrvrecyclerList;
        RecyclerView recyclerView =ViewBindings.findChildViewById(view, R.id.MessagrvrecyclerList);
        if (recyclerView != null) {
            i = R.id.NOcontentLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.NOcontentLayout);
            if (frameLayout != null) {
                i = R.id.linearLayout2;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.linearLayout2);
                if (linearLayout != null) {
                    i=R.id.constraintLayout1;
                    LinearLayout linearLayout1=ViewBindings.findChildViewById(view, R.id.constraintLayout1);
                    if (linearLayout1 != null) {
                        i = R.id.no_message_textview;
                        TextView textView =ViewBindings.findChildViewById(view, R.id.no_message_textview);
                        if (textView != null) {
                            i = R.id.recyclerView_contacts;
                            RecyclerView recyclerView1 =ViewBindings.findChildViewById(view, R.id.recyclerView_contacts);
                            if (recyclerView1 != null) {
                                this.binding =new MessagesBinding((ConstraintLayout) view, frameLayout, recyclerView1);
                                return (View) view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }



    /**
     * Forwards to applyInsetsPadding and returns the same insets object it received.
     */
    public static A0_2 applyInsets(@NonNull final View view,@NonNull final A0_2 windowInsets) {
        return applyInsetsPadding(view,windowInsets);
    }
    private static A0_2 applyInsetsPadding(@NonNull final View view, @NonNull final A0_2 windowInsets) {
        windowInsets.a.f(7);
        // The system bar insets are not applied; the view keeps no padding
        view.setPadding(0,0,0,0);
        return windowInsets;
    }
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        EdgeToEdge.enable(requireActivity());
        J_2.u(view,new  WindowInsetsHandler(16));

        // Registration is guarded by the e check, so a second onViewCreated on the same instance
        // doesn't call j again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These views are looked up through the activity, so the ids resolve only once this
        // fragment's view is in the activity's window; a null result makes the next setVisibility
        // throw NullPointerException.
        recyler = getActivity().findViewById(R.id.MessagrvrecyclerList);
        framesssLayout = getActivity().findViewById(R.id.NOcontentLayout);
        recyler.setVisibility(View.GONE);

        firestoreManager = new UserRepository();
        myApplication =(MyApplication) getActivity().getApplication();

        chatManager = new ChatRoomLoader();
        roomsListener = new ChatRoomsCallback(chatManager,12);
        chatManager.databaseRef.addValueEventListener(roomsListener);

        chatManager.fragment = this;
        userModel = myApplication.getUserModel();
        // The cast throws ClassCastException if another activity type hosts this fragment; a null
        // activity or a null stored user skips handleUser.
        HomeActivity activity =(HomeActivity)getActivity();
        if (activity!=null){
            User user = activity.getStoredUser();
            if(user!=null){
                handleUser(user);
            }
        }

        getData();

    }
    /**
     * adapter stays null until the first non-empty onChatRoomsChanged, so events arriving before
     * that are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChat(EventChat event){
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * getInterfaces returns only the interfaces declared directly by the object's own class, not
     * those of its superclasses, so the proxy can be cast only to those; every call goes through
     * LoggingInvocationHandler with kind 1.
     */
    public Object createDynamicProxy(Object implementation) {
        return Proxy.newProxyInstance(
                implementation.getClass().getClassLoader(),
                implementation.getClass().getInterfaces(),
                new LoggingInvocationHandler(implementation, 1)
        );
    }
    // Undoes onViewCreated's registrations, so a destroyed view hears no events or room changes.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        chatManager.databaseRef.removeEventListener(roomsListener);
    }
    public boolean isInitialized() {
        return isInitialized;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInitialized = true; // 在 Fragment 创建时设置为 true
    }

    public void onError(String code) {
        Log.e("eerr","onError: "+code);
    }
}
