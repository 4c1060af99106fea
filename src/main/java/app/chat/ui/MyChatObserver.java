/*
 * Reacts to live data changes on the chat list screen, with kind choosing the reaction. Kinds 0, 1
 * and 3 hide the loading view and stop the swipe-refresh spinner, and kind 2 does nothing. Kind 4
 * shows or hides the video-call card for the current active room. Every other kind takes a room id
 * and token and opens a one-to-one call. Each branch reads the fragment's binding afresh and ends
 * in a throw when it is null, so these observers must fire only while the binding is set.
 */
package app.chat.ui;

import Af.b0_2;

import H2.D_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import bindings.MyChatBinding;

import app.ble.UiRunnable;

import chatlist.ChatListSection;

import com.zalnerix.chat.ui.components.VideoCallComponent;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.common.entities.uimodel.chat.RoomActive;

import bh.j_2;

import H2.u_2;

public final class MyChatObserver implements Observer {
    /**
     * Fixed per instance; onChanged switches on it for every change.
     */
    public final int kind;
    public final MyChatFragment fragment;

    public MyChatObserver(MyChatFragment myChatFragment, int i) {
        this.kind = i;
        this.fragment = myChatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        MyChatFragment myChatFragment = this.fragment;

        switch (i) {
            case 0: {
                int i2 = MyChatFragment.DEFAULT_VALUE;
                MyChatBinding binding = myChatFragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                // 8 is View.GONE, so the loading view is removed from layout rather than only made
                // invisible.
                binding.loadingView.setVisibility(8);
                MyChatBinding binding2 = myChatFragment.binding;
                if (binding2 != null) {
                    binding2.swipeRefresh.setRefreshing(false);
                    ChatListSection[] sections = ChatListSection.$VALUES;
                    myChatFragment.getListAdapter();
                    throw null;
                }
                b0_2.d0("binding");
                throw null;
            }

            case 1: {
                int i3 = MyChatFragment.DEFAULT_VALUE;
                MyChatBinding binding = myChatFragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(8);
                MyChatBinding binding2 = myChatFragment.binding;
                if (binding2 != null) {
                    binding2.swipeRefresh.setRefreshing(false);
                    ChatListSection[] sections = ChatListSection.$VALUES;
                    myChatFragment.getListAdapter();
                    throw null;
                }
                b0_2.d0("binding");
                throw null;
            }

            case 2:
                int i4 = MyChatFragment.DEFAULT_VALUE;
                break;

            case 3: {
                int i5 = MyChatFragment.DEFAULT_VALUE;
                MyChatBinding binding = myChatFragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                binding.loadingView.setVisibility(8);
                MyChatBinding binding2 = myChatFragment.binding;
                if (binding2 == null) {
                    b0_2.d0("binding");
                    throw null;
                }
                binding2.swipeRefresh.setRefreshing(false);
                ChatListSection[] sections = ChatListSection.$VALUES;
                myChatFragment.getListAdapter();
                throw null;
            }

            case 4:
                // Kind 4 expects a RoomActive or null; null means there is no active room and
                // leads to hiding the card if it is showing.
                RoomActive roomActive = (RoomActive) obj;
                int i7 = MyChatFragment.DEFAULT_VALUE;

                if (roomActive != null) {
                    MyChatBinding binding1 = myChatFragment.binding;
                    if (binding1 == null) {
                        b0_2.d0("binding");
                        throw null;
                    }
                    String idRoom = roomActive.getIdRoom();
                    VideoCallComponent videoCallComponent = binding1.videoCallComponent;

                    // Hide the call card when the active room is not the one already shown.
                    if (!b0_2.n(videoCallComponent.roomId, idRoom)) {
                        MyChatBinding binding2 = myChatFragment.binding;
                        if (binding2 == null) {
                            b0_2.d0("binding");
                            throw null;
                        }

                        View cardView = binding2.cardVideocallComponent;
                        b0_2.u(cardView, "cardVideocallComponent");

                        // getVisibility() == 0 tests for View.VISIBLE, so the animation and hide
                        // run only for a card that is showing and a hidden card is never animated
                        // again.
                        if (cardView.getVisibility() == 0) {
                            Animation anim = AnimationUtils.loadAnimation(cardView.getContext(), 2130771986);
                            cardView.startAnimation(anim);
                            cardView.setVisibility(8);
                        }
                    }

                    // The runnable is posted to the main looper 500 ms later. Any exception while
                    // creating the handler or posting is swallowed, and the delayed work is then
                    // skipped without notice.
                    try {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new UiRunnable(myChatFragment, 4, roomActive), 500L);
                    } catch (Exception ignored) {
                    }

                } else {
                    // With no active room the card is hidden the same way, with no delayed
                    // follow-up.
                    MyChatBinding binding = myChatFragment.binding;
                    if (binding == null) {
                        b0_2.d0("binding");
                        throw null;
                    }

                    View cardView = binding.cardVideocallComponent;
                    b0_2.u(cardView, "cardVideocallComponent");

                    if (cardView.getVisibility() == 0) {
                        Animation anim = AnimationUtils.loadAnimation(cardView.getContext(), 2130771986);
                        cardView.startAnimation(anim);
                        cardView.setVisibility(8);
                    }
                }
                break;

            default:
                // The default kind expects a j_2 whose z field is read as the room id and whose A
                // field is read as the room token, both as nullable strings.
                j_2 holder = (j_2) obj;
                int i8 = MyChatFragment.DEFAULT_VALUE;
                b0_2.v(holder, "<name for destructuring parameter 0>");

                String roomId = (String) holder.z;
                String roomToken = (String) holder.A;

                MyChatBinding binding = myChatFragment.binding;
                if (binding == null) {
                    b0_2.d0("binding");
                    throw null;
                }

                View cardView = binding.cardVideocallComponent;
                b0_2.u(cardView, "cardVideocallComponent");

                // The card is hidden before the token is checked, so it disappears even when no
                // call is opened.
                if (cardView.getVisibility() == 0) {
                    Animation anim = AnimationUtils.loadAnimation(cardView.getContext(), 2130771986);
                    cardView.startAnimation(anim);
                    cardView.setVisibility(8);
                }

                // A null token, or one for which xh.l_2.F0 returns true, shows a short toast
                // (length 0, Toast.LENGTH_SHORT) instead of navigating.
                if (roomToken == null || xh.l_2.F0(roomToken)) {
                    Context ctx = myChatFragment.s0();
                    Toast.makeText(ctx, 2131952882, 0).show();
                } else {
                    u_2 navController = myChatFragment.navController;
                    if (navController == null) {
                        b0_2.d0("navController");
                        throw null;
                    }

                    Bundle bundle = new Bundle();
                    b0_2.v(roomId, "roomId");
                    D_2 currentDest = navController.e();
                    // Navigation happens only when there is a current destination and its n lookup
                    // for the target id returns non-null. Otherwise the bundle is dropped and
                    // nothing happens.
                    if (currentDest == null || currentDest.n(2131361991) == null) {
                    } else {
                        // isOneToOne is true here, whereas ScheduledVideoCallObserver passes false
                        // under the same keys.
                        bundle.putBoolean("isOneToOne", true);
                        // roomToken and roomId match the keys that
                        // VideoCallFragmentArgs.fromBundle requires to be non-null.
                        bundle.putString("roomToken", roomToken);
                        bundle.putString("roomId", roomId);
                        navController.i(2131361991, bundle);
                    }
                }
                break;
        }
    }
}
