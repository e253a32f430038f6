/*
 * Shows the other users as a card stack and accepts the user list whether it comes before or after
 * the view exists. onAttach registers the fragment with HomeActivity as its InitListener.
 * onAllUserLoaded stores the list and shows it once binding exists, and onViewCreated shows any
 * list stored earlier, so either order works. AutomaticRemove events from the EventBus drop a card
 * by position, and the bus registration lasts from onCreate to onDestroy.
 */
package com.welbevan.afsdk.fragemtn;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.sync.SwitchableDelegate;
import app.userlist.UserCardAdapter;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AutomaticRemove;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.HomeActivity;
import com.welbevan.afsdk.util.ViewUtils;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import databinding.CardsBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home tab: the other users as a stack of cards. HomeActivity hands the users to it as its
 * InitListener; SwitchableDelegate.onCardChanged loads more at the last card.
 */
public class HomeFragment extends Fragment implements InitListener {
    private CardsBinding binding;
    private ImageView avatar;
    private UserCardAdapter cardAdapter;
    // the users, when they arrive before the view exists
    private List<User> users;
    private boolean isInitialized = false;

    /**
     * Null until showUsers has run.
     */
    public static UserCardAdapter getCardAdapter(HomeFragment fragment) {
        return fragment.cardAdapter;
    }

    /**
     * Null before onCreateView.
     */
    public static CardsBinding getBinding(HomeFragment fragment) {
        return fragment.binding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered before HomeActivity's read of the users completes
        if (context instanceof HomeActivity) {
            ((HomeActivity) context).setInitlistener(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag reports whether onCreate has run, not whether the users have arrived.
        isInitialized = true;
        // The check avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cards, container, false);
        avatar = view.findViewById(R.id.homeAvatar);
        binding = new CardsBinding(view.findViewById(R.id.cardStackView));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The layout manager is set here, so showUsers below and onAllUserLoaded later only have
        // to set the adapter.
        binding.cardStackView.setLayoutManager(new CardStackLayoutManager(requireContext(), new SwitchableDelegate(this, 27)));
        binding.cardStackView.addOnScrollListener(new CardStackScrollListener(0));
        // This covers users that arrived through onAllUserLoaded before binding existed.
        if (users != null) {
            showUsers();
        }
        // The signed-in profile may already be stored on HomeActivity; handleUser needs avatar,
        // which onCreateView has just set.
        if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getStoredUser() != null) {
            handleUser(((HomeActivity) getActivity()).getStoredUser());
        }
    }

    @Override
    public void onAllUserLoaded(List<User> users) {
        this.users = users;
        // Before onCreateView, binding is null, so the list only waits in users until
        // onViewCreated.
        if (binding != null) {
            showUsers();
        }
    }

    private void showUsers() {
        // A repeat call builds a new adapter and replaces the earlier one, so the stack shows the
        // new list.
        cardAdapter = new UserCardAdapter();
        // A copy: loadMore appends to it.
        cardAdapter.users = new ArrayList<>(users);
        binding.cardStackView.setAdapter(cardAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemove(AutomaticRemove event) {
        // Positions at or past the end are ignored, e.g. position 5 when 5 cards are left. A null
        // adapter means no cards are shown yet.
        if (cardAdapter != null && event.position < cardAdapter.users.size()) {
            cardAdapter.users.remove(event.position);
            cardAdapter.notifyDataSetChanged();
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
