/*
 * Relays talk-room events from TalkRoomService to a single TalkRoomListener on the Android main
 * thread. Most entry points wrap their work in a Runnable. The Runnable runs at once when the
 * caller is already on the main looper and is otherwise posted to a main-looper Handler, so
 * listener calls are serialized on one thread. A few entry points use MainHandler.runOnMain
 * instead, and two call the listener directly on the caller's thread. Group-scoped events are
 * dropped unless their groupId matches the service's current group. onInitSuccess starts a
 * repeating poll of the mic order list, which onExitRoom and stopPolling cancel; member-change
 * events can close or exit the voice group and report an error code through onError.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;

import com.tencent.wecall.talkroom.model.TalkRoomService;

import java.util.ArrayList;
import java.util.List;

public class TalkRoomCallbackHandler {
    /**
     * Delay in milliseconds between mic-order polls; since each tick reposts itself with
     * postDelayed, the listener gets a fresh list about every 1.5 seconds.
     */
    private static final int TIME_DELAY = 1500;
    /**
     * Single receiver of all events. Queued Runnables read this field when they run, not when they
     * are created, so replacing it also affects events already posted. A null value means events
     * are only logged or dropped, and it stops the poll loop from rescheduling.
     */
    public TalkRoomListener listener = null;
    /**
     * Bound to the main looper, so posted Runnables and the poll loop always run on the UI thread,
     * whichever thread invoked the callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // Pushes the mic order list to the listener and reschedules itself while a listener is set
    public Runnable pollRunnable = new Runnable() {

        @Override
        public void run() {
            TalkRoomService talkRoomService = TalkRoomServiceProvider.get();
            // Both the pause flag and the stop flag must be set for this tick to end early.
            // Returning without reposting ends the loop until onInitSuccess schedules it again.
            if (talkRoomService.isPollingPaused() && talkRoomService.isPollingStopped()) {
                return;
            }

            if (listener != null) {
                // Read on every tick, so the listener always receives the service's current list.
                List<String> runkList = talkRoomService.getMicOrderList();
                // A null list is delivered as a new empty ArrayList, so the listener never
                // receives null here.
                if (runkList == null) {
                    listener.onMicOrderListChanged(new ArrayList<>());
                } else {
                    listener.onMicOrderListChanged(runkList);
                }
                // Reposting happens only inside the listener check, so clearing the listener ends
                // the loop after the current tick.
                handler.postDelayed(pollRunnable, TIME_DELAY);
            }

        }
    };

    public void setListener(TalkRoomListener listener) {
        this.listener = listener;
    }

    /**
     * Removes only queued ticks. A tick already running on the main thread can still repost itself
     * if the listener is set.
     */
    public void stopPolling() {
        handler.removeCallbacks(pollRunnable);
    }

    /**
     * Delivers the code on the main thread. It runs synchronously when already there, so a
     * main-thread caller such as exitOnMemberChange reaches the listener before it continues.
     */
    @AnyThread
    public void onError(final int errorCode) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onErr", errorCode);
                if (listener != null) {
                    listener.onError(errorCode);
                }
            }
        };
        // A main-thread caller skips the post and keeps ordering with its own work; other threads
        // queue behind earlier posts. The same pattern repeats in the methods below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onCreateRoom(final String groupId, final boolean isOk) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onCreateRoom", groupId, isOk);
                // Drops results for any group other than the service's current one, logging both
                // ids.
                if (!StringUtil.isEqual(groupId, TalkRoomServiceProvider.get().getGroupId())) {
                    Logger2.error("TalkServerCallback", "onCreateRoom groupid is not same groupId", groupId, "mGroupId: ", TalkRoomServiceProvider.get().getGroupId());
                    return;
                }

                if (listener != null) {
                    // Room creation is reported as an enter-room event with no RoomInfo, so the
                    // listener must accept a null roomInfo.
                    listener.onEnterRoom(isOk, null);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onCreateDuplicatedRoom(final String groupId, final boolean isOk) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onCreateDuplicatedRoom", groupId, isOk);
                if (!StringUtil.isEqual(groupId, TalkRoomServiceProvider.get().getGroupId())) {
                    Logger2.error("TalkServerCallback", "onCreateDuplicatedRoom groupid is not same groupId", groupId, "mGroupId: ", TalkRoomServiceProvider.get().getGroupId());
                    return;
                }

                if (listener != null) {
                    listener.onCreateDuplicatedRoom(isOk);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onEnterRoom(final String groupId, final boolean isOk, final RoomInfo roomInfo) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onEnterRoom", groupId);
                if (!StringUtil.isEqual(groupId, TalkRoomServiceProvider.get().getGroupId())) {
                    Logger2.error("TalkServerCallback", "onEnterRoom groupid is not same groupId", groupId, "mGroupId: ", TalkRoomServiceProvider.get().getGroupId());
                    return;
                }
                if (listener != null) {
                    // roomInfo is passed through unchanged, even when isOk is false.
                    listener.onEnterRoom(isOk, roomInfo);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onExitRoom(final String groupId, final boolean isOk) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onExitRoom", groupId, TalkRoomServiceProvider.get().getGroupId(), isOk);
                // Only stops polling; the listener is not told of the exit. groupId is logged but
                // not compared, so an exit for any group cancels the poll.
                handler.removeCallbacks(pollRunnable);

            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onInviteBuffer(final byte[] data) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A null buffer is logged as size 0 and is still passed on to the listener as
                // null.
                Logger2.info("TalkServerCallback",
                        "onCheckInviteSucc singleTalkBuffer size ", data != null ? data.length : 0,
                        " mCallBack: ", listener);
                if (listener != null) {
                    listener.onInviteBuffer(data);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onMemberChange(final String groupId, final TalkRoomMembers members,
                               final boolean isClose) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String mGroupId = TalkRoomServiceProvider.get().getGroupId();
                // A close event is handled even when its groupId differs from the current group.
                if (StringUtil.isEqual(groupId, mGroupId) || isClose) {
                    // Runs before the listener update. If the user has left the group, the group
                    // is closed and onError reaches the listener (inline, since this is the main
                    // thread) before onMemberChange does.
                    exitOnMemberChange(groupId);
                    if (listener != null) {
                        listener.onMemberChange(members);
                    }
                } else {
                    Logger2.error("TalkServerCallback", "onMemberChange groupid is not same groupId", groupId, "mGroupId: ", mGroupId);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onSingleMemberChange(final String groupId, final List<MemberInfo> info,
                                     final boolean isClose) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String mGroupId = TalkRoomServiceProvider.get().getGroupId();
                Logger2.info("TalkServerCallback", "onSingleMemberChange groupId", groupId, "mGroupId: ", mGroupId, " isClose: ", isClose, info);
                if (StringUtil.isEqual(groupId, mGroupId) || isClose) {
                    // exitOnMemberChange runs first. This branch exits the voice group only when
                    // that call did not close the group, the event's group is the current one and
                    // the manager reports it closed. When the group was already closed, the
                    // listener still gets onSingleMemberChange.
                    if (!exitOnMemberChange(groupId)
                            && StringUtil.isEqual(groupId, mGroupId)
                            && TalkRoomManager.getInstance().isRoomClosed(groupId)) {
                        // Records stop reason 331 on the service statistics, exits with arguments
                        // 200 and false, then reports -400. onSingleMemberChange is not delivered
                        // on this path.
                        int streamErr = 331;
                        TalkRoomServiceProvider.get().stats.setStopReason(streamErr);
                        TalkRoomServiceProvider.get().exitVoiceGroup(groupId, TalkRoomServiceProvider.get().getRoomId(),
                                TalkRoomServiceProvider.get().getRoomKey(), 200,
                                false, TalkRoomServiceProvider.get().getExitScene());
                        onError(-400);
                    } else if (listener != null) {
                        listener.onSingleMemberChange(info);
                    }
                } else {
                    Logger2.error("TalkServerCallback", "onMemberChange groupid is not same groupId", groupId, "mGroupId: ", mGroupId);
                }

            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onRecvRemoteTouchEvent(RemoteTouchEvent pos) {
        // Unlike most methods, this calls the listener on the caller's thread without posting.
        // Copying the field to a local makes the null check and the call use the same reference.
        TalkRoomListener current = listener;
        if (current != null) {
            current.onRecvRemoteTouchEvent(pos);
        }
    }

    @AnyThread
    public void onNetLevelChange(final int mic, final int level, final boolean onMic) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onNetLevelChange level: ", level, onMic);
                if (listener != null) {
                    listener.onNetLevelChange(mic, level, onMic);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onFollowLive2(final String roomId, final int follow, final int groupStatus) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onFollowLive()... ", roomId, follow, groupStatus);
                if (listener != null) {
                    // The listener receives groupStatus before follow, the reverse of this
                    // method's parameter order; roomId is only logged.
                    listener.onFollowLive(groupStatus, follow);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @AnyThread
    public void onInitSuccess() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onInitSeccess");
                if (listener != null) {
                    // The first poll runs 50 ms later and then repeats every TIME_DELAY, and it is
                    // scheduled only when a listener is set. Each call queues its own tick, so two
                    // calls start two independent loops.
                    handler.postDelayed(pollRunnable, 50);
                    listener.onInitSuccess();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Uses MainHandler.runOnMain rather than the local looper check; the listener is still read
     * when the Runnable runs.
     */
    public void onTimeSync(final long timestamp, final int timeZone) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeSync(timestamp, timeZone);
                }
            }
        });

    }

    /**
     * Only logs the state; nothing is forwarded to the listener.
     */
    public void onStateChanged(final int state) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onStateChanged", state);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Log-only as well; numState is not forwarded.
     */
    public void onOpeningChannel(final int numState) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onOpeningChannel", numState);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void onRoomEvent(final long event, final int arg0) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRoomEvent(event, arg0);
                }
            }
        });

    }

    /**
     * Log-only; roomId and mask are not forwarded.
     */
    public void onModifyGroupInfo(final String roomId, final int mask) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onModifyGroupInfo", roomId, mask);
            }
        });
    }

    public void onMuteStateChange(final boolean isMuted) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onMuteStateChange", isMuted);
                if (listener != null) {
                    listener.onMuteStateChange(isMuted);
                }
            }
        });
    }

    public void onSpeakerStateChange(final boolean isSpeaker) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onSpeakerStateChange", isSpeaker);
                if (listener != null) {
                    listener.onSpeakerStateChange(isSpeaker);
                }
            }
        });
    }

    public void onTimeChanged(final long deltaMs) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTimeChanged(deltaMs);
                }
            }
        });
    }

    public void onUserRemoved(final String userId, final long timeMs) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUserRemoved(userId, timeMs);
                }
            }
        });
    }

    public void onUserStatus(final String userId, final long status, final boolean isSelf) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUserStatus(userId, status, isSelf);
                }
            }
        });
    }

    public void onRecvRemoteTouchEventEnd() {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecvRemoteTouchEventEnd();
                }
            }
        });
    }

    public void onSelfHoldOnBegin() {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onSelfHoldOnBegin");
                if (listener != null) {
                    listener.onSelfHoldOnBegin();
                }
            }
        });
    }

    public void onSelfHoldOnEnd() {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onSelfHoldOnEnd");
                if (listener != null) {
                    listener.onSelfHoldOnEnd();
                }
            }
        });
    }

    /**
     * The flag is logged but not passed on, because the listener's onSysCallEnd takes no
     * arguments.
     */
    public void onSysCallEnd(final boolean delayedCallRing) {
        MainHandler.runOnMain(new Runnable() {
            @Override
            public void run() {
                Logger2.info("TalkServerCallback", "onMySysCallEnd", delayedCallRing);
                if (listener != null) {
                    listener.onSysCallEnd();
                }
            }
        });
    }

    // Closes the voice group when the current user has left it; returns true if it did
    public final boolean exitOnMemberChange(final String groupId) {
        String mGroupId = TalkRoomServiceProvider.get().getGroupId();
        // All three conditions must hold: the group is current, the manager reports the user's own
        // exit, and the room state is not 3. Otherwise nothing changes and false is returned.
        if (StringUtil.isEqual(groupId, mGroupId) && TalkRoomManager.getInstance().isMySelfExit(mGroupId)
                && TalkRoomServiceProvider.get().getRoomState() != 3) {
            // These defaults apply to any exit reason other than 104 or 2.
            int stopStatusCode = -1604;
            int errCode = 328;
            int reason = TalkRoomManager.getInstance().getExitReason(mGroupId);
            // Example: reason 104 gives stop status -1602, stop reason 325 and a server_kick_out
            // report with the meeting and call ids. Reason 2 gives -1603 and 326. Any other reason
            // keeps -1604 and 328 and reports no event.
            if (reason == 104) {
                stopStatusCode = -1602;
                errCode = 325;
                MeetingHelper.reportEngineMeetingExit("server_kick_out", reason,
                        VoipManager.getInstance().getMeetingId(),
                        VoipManager.getInstance().getCallId());
            } else if (reason == 2) {
                stopStatusCode = -1603;
                errCode = 326;
                MeetingHelper.reportEngineMeetingExit("server_kick_out", reason,
                        VoipManager.getInstance().getMeetingId(),
                        VoipManager.getInstance().getCallId());
            }
            Logger2.error("TalkServerCallback", "closeVoiceGroup onMemberChange isMySelfExit finish ", "stopstatus", stopStatusCode, errCode, groupId, " reason: ", reason);
            // The stop status goes to TalkRoomStatistics statically, while the stop reason goes to
            // the service's own stats instance.
            TalkRoomStatistics.setStopStatus(stopStatusCode);
            TalkRoomServiceProvider.get().stats.setStopReason(errCode);
            TalkRoomServiceProvider.get().closeVoiceGroup(groupId, TalkRoomServiceProvider.get().getRoomId(),
                    TalkRoomServiceProvider.get().getRoomKey(), false,
                    TalkRoomServiceProvider.get().getCloseScene(), true, false);
            // Maps the reason to a listener error: 1003 gives -401, 1006 gives -402, 1002 gives
            // -403, and anything else gives -400. That includes 104 and 2, so a reason-104 exit
            // reports -400.
            onError(reason == 1003 ? -401 : reason == 1006 ? -402 : (reason == 1002 ? -403 : -400));
            return true;
        }
        return false;

    }

    @AnyThread
    public void onSelfRemovedNotify() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSelfRemoved();
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void forwardTouchEvent(TalkRoomProtocol.Message message) {
        // Delivers on the caller's thread with no main-thread hop, the same as
        // onRecvRemoteTouchEvent.
        TalkRoomListener current = listener;
        if (current != null) {
            current.onMessage(message);
        }
    }
}
