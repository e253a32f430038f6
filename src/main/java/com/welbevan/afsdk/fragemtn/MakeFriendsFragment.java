/*
 * Shows the other users in a RecyclerView as rows or as a two-column grid, and the list and grid
 * buttons switch between the two forms. onViewCreated starts the load through UserRepository with
 * a SwitchableDelegate. The data lives in dataList, which the static helpers read and replace from
 * outside. showDataList builds a new adapter and layout manager for the current form, while
 * refreshList only redraws the adapter already set. RemoveModel events from the EventBus drop rows
 * by position, and the bus registration lasts from onCreate to onDestroy.
 */
package com.welbevan.afsdk.fragemtn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.UserRepository;
import app.sync.SwitchableDelegate;
import app.userlist.UserGridAdapter;
import app.userlist.UserListAdapter;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.RemoveModel;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.HomeActivity;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.ViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The make-friends tab: the other users as a list (UserListAdapter) or a grid (UserGridAdapter).
 * They arrive through SwitchableDelegate.onResult.
 */
public class MakeFriendsFragment extends Fragment {
    private RecyclerView friendsList;
    private ImageView avatar;
    /**
     * Raw list handed to each adapter by showDataList; onRemove removes from it and then only
     * redraws.
     */
    private ArrayList dataList = new ArrayList();
    /**
     * true for the two-column grid, false for rows; it starts as rows.
     */
    private boolean grid;
    private RecyclerView.Adapter adapter;
    private boolean isInitialized = false;

    /**
     * Replaces the list without redrawing, so showDataList must follow for the new list to appear.
     */
    public static void setDataList(MakeFriendsFragment fragment, ArrayList list) {
        fragment.dataList = list;
    }

    public static ArrayList getDataList(MakeFriendsFragment fragment) {
        return fragment.dataList;
    }

    // Redraws the rows shown now.
    public static void refreshList(MakeFriendsFragment fragment, ArrayList list) {
        // Does nothing until showDataList has set an adapter.
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    // Shows list in the chosen form: rows, or grid cells two to a row.
    public static void showDataList(MakeFriendsFragment fragment, ArrayList list) {
        // Each call builds a new adapter and layout manager, which is also how the view switches
        // between rows and grid.
        if (fragment.grid) {
            UserGridAdapter gridAdapter = new UserGridAdapter();
            gridAdapter.users = list;
            fragment.adapter = gridAdapter;
        } else {
            fragment.adapter = new UserListAdapter(list);
        }
        // friendsList is set in onCreateView, so this needs the view to exist; requireContext
        // throws if the fragment is detached.
        fragment.friendsList.setLayoutManager(fragment.grid ? new GridLayoutManager(fragment.requireContext(), 2)
                : new LinearLayoutManager(fragment.requireContext()));
        fragment.friendsList.setAdapter(fragment.adapter);
    }

    public static void onPrimaryClick(MakeFriendsFragment fragment, View view) {
        // The flag must be set before showDataList, which reads it to pick the adapter.
        fragment.grid = false;
        showDataList(fragment, fragment.dataList);
    }

    public static void onSecondaryClick(MakeFriendsFragment fragment, View view) {
        fragment.grid = true;
        showDataList(fragment, fragment.dataList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag reports whether onCreate has run, not whether any users have arrived.
        isInitialized = true;
        // The check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.friends, container, false);
        avatar = view.findViewById(R.id.friendsAvatar);
        friendsList = view.findViewById(R.id.friendsList);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.findViewById(R.id.listButton).setOnClickListener(new MakeFriendsClickListener(this, 0));
        view.findViewById(R.id.gridButton).setOnClickListener(new MakeFriendsClickListener(this, 1));
        // The signed-in profile may already be stored on HomeActivity; handleUser needs avatar,
        // which onCreateView has just set.
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getStoredUser() != null) {
            handleUser(((HomeActivity) getActivity()).getStoredUser());
        }
        // The load needs the signed-in FirebaseUser in UserModel, which LoginActivity or
        // MainActivity sets; with none, getUid is called on null and throws.
        MyApplication application = (MyApplication) requireActivity().getApplication();
        String uid = application.getUserModel().getFirebaseUser().getUid();
        new UserRepository().loadUser(uid, new SwitchableDelegate(this, 25));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemove(RemoveModel event) {
        // Positions at or past the end are ignored, e.g. 3 when only 3 rows remain.
        if (event.position < dataList.size()) {
            dataList.remove(event.position);
            refreshList(this, dataList);
        }
    }

    /**
     * Shows the signed-in user's avatar: the preset mipmap img<n>, or for 0 the photo kept under
     * "photoUriKey".
     */
    public void handleUser(User user) {
        // avatar is null before onCreateView, so a call that early does nothing.
        if (avatar == null) {
            return;
        }
        ViewUtils.showAvatar(this, avatar, user);
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
