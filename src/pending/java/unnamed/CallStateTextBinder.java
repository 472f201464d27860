/*
 * Computes the status line of a VoIP call and writes it to a TextView, refreshing on session
 * events and state changes. bind attaches the view and registers with the session's listener
 * registry. onVoipEvent and onStateChanged then call refreshText, which rebuilds the text and
 * notifies weakly held StateListeners. The text is a hint (a prompt or network warning from
 * buildHint) joined above a state line, which getMultiTalkText or getNormalText picks by flag
 * checks on the session state, falling back to the previous text. Static helpers also format the
 * shared-document caption, trimming names and titles to display width 48.
 */
package unnamed;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.wework.common.utils.NetworkUtil;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.multitalk.controller.VoipCallActivity;
import com.tencent.wework.multitalk.data.VoipEvent;
import com.tencent.wework.voip.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CallStateTextBinder implements ViewBinder<TextView>,
		ListenerRegistry.StateChangeListener {

	/**
	 * Static, so clicks are counted across every binder in the process.
	 */
	public static int clickCount;

	public static long lastNetCheckTime;

	public static boolean networkGood = true;

	/**
	 * Read once from an integer resource when the class loads; limits the shared-document title in
	 * buildShareDocText.
	 */
	public static final int maxTopicCount = WwUtil.getInteger(R.integer.voip_sharedoc_topic_max_count);

	/**
	 * Returns the first hint that applies, in this order: prompt 5 when showing doc-share text on
	 * a type-5 session; the first prompt; nothing for a call with one member or with flag 61456;
	 * then a network warning. Returns null when none applies.
	 */
	public static CharSequence buildHint(
			@Nullable VoipPrompt.PromptState promptState, VoipCallSession session,
			boolean isMultiTalk, boolean isShowingDocShareText, boolean forceShow) {
		if (isShowingDocShareText && promptState != null && session.getType() == 5) {
			final VoipPrompt prompt = promptState.getPrompts().getPrompt(5);
			if (prompt != null) {
				return prompt.text;
			}
		}

		if (promptState != null && hasFirstPrompt(promptState))
			return getFirstPromptText(promptState);

		if (session.getMemberCount() <= 1) {
			return null;
		}

		int state = session.getState();
		// check if sharing doc
		boolean sharingDoc = FlagUtil.hasFlag(state, 192)
				|| session.isLocalSharing();

		if (FlagUtil.hasFlag(state, 61456)) {
			return null;
		}

		long now = SystemClock.uptimeMillis();
		// The connectivity result is shared by all binders and refreshed at most once a second; a
		// check at uptime 5000 allows the next one only after 6000.
		if (now > lastNetCheckTime) {
			lastNetCheckTime = now + 1000; // 最快1s check一次
			networkGood = NetworkUtil.isNetworkConnected();
		}

		CharSequence resultText = null;
		// Network warnings need flag 8 without flag 32, and either a multi-talk call or a session
		// without state 24. A weak own network (flag 65536, or no connection) gives the
		// own-network text; otherwise flag 131072 gives the other-side text.
		if (FlagUtil.hasFlag(state, 8) && !FlagUtil.hasFlag(state, 32)
				&& (isMultiTalk || !session.hasState(24))) {
			if (isShowingDocShareText) {
				// In doc-share mode the warning shows only while a document is shared; outside it,
				// only while none is shared. forceShow overrides both.
				if (forceShow || sharingDoc) {
					if (!FlagUtil.hasFlag(state, 65536) && networkGood) {
						if (FlagUtil.hasFlag(state, 131072)) {
							resultText = ResourceStrings2.getString(R.string.pvmerge_voip_talk_other_net_level_low_tips);
						}
					} else {
						resultText = ResourceStrings2.getString(R.string.pvmerge_voip_talk_my_net_level_low_tips_for_docshare);
					}
				}
			} else if (forceShow || !sharingDoc) {
				if (!FlagUtil.hasFlag(state, 65536) && networkGood) {
					if (FlagUtil.hasFlag(state, 131072)) {
						resultText = ResourceStrings2.getString(R.string.pvmerge_voip_talk_other_net_level_low_tips);
					}
				} else {
					resultText = ResourceStrings2.getString(isMultiTalk ? R.string.pvmerge_voip_talk_my_net_level_low_tips :
							R.string.pvmerge_voip_talk_my_net_level_low_tips_2phone);
				}
			}
		}

		return resultText;
	}


	/**
	 * Returns just the time text when the passed state lacks flag 192 and the session lacks state
	 * 192; with showTime false, that is an empty string.
	 */
	public static String buildShareDocText(VoipCallSession session, int state, boolean showTime) {
		String timeText = "";
		if(showTime){
			timeText = CallTextFormatter.formatDuration(session.getConnectedTime()).toString();
		}

		if (FlagUtil.hasFlag(state, 192)){
			return String.format(
					WwUtil.getString(R.string.voip_state_share_doc_local_format),
					NullSafeStrings.truncate(session.getDocTitle(), maxTopicCount),
					timeText);
		}else if (session.hasState(192)){
			int type = session.getShareDocType();
			boolean isImage = type == 1;
			boolean isVideo = type == 2;
			int resId;

			if (!isImage && !isVideo) {
				resId = R.string.voip_state_share_doc_remote_format;
				String maxStr = String.format(WwUtil.getString(resId), session.getSharerName(), session.getDocTitle(), "");
				int maxNickTopicWidth = 48;

				// If the untruncated caption fits in display width 48, the time is appended to it
				// unchanged.
				if (NullSafeStrings.displayWidth(maxStr) <= maxNickTopicWidth) {
					return maxStr + timeText;
				}
				// Otherwise the title gets 48 minus the width of the template with the sharer name
				// limited to 12, plus 1, rounded down to even and capped by maxTopicCount. A
				// template width of 30 gives 19, then 18.
				int maxShareNameWidth = maxNickTopicWidth - NullSafeStrings.displayWidth(String.format(WwUtil.getString(resId), NullSafeStrings.truncate(session.getSharerName(), 12), "", "")) + 1;
				maxShareNameWidth = ( maxShareNameWidth>>1 )<<1;
				maxShareNameWidth = Math.min(maxTopicCount, maxShareNameWidth);
				return String.format(
						WwUtil.getString(resId),
						NullSafeStrings.truncate(session.getSharerName(), 12),
						NullSafeStrings.truncate(session.getDocTitle(), maxShareNameWidth),
						timeText);
			}else{
				resId = isVideo ? R.string.voip_state_share_doc_remote_format_video : R.string.voip_state_share_doc_remote_format_image;
				String sharename = session.getSharerName();
				String ret = String.format(WwUtil.getString(resId), sharename, "");
				if (NullSafeStrings.displayWidth(ret) <= 48) {
					return ret + timeText;
				}
				// For image or video shares only the sharer name is cut, by the width overflow: a
				// 10-character name with caption width 52 keeps length 10 + 48 - 52 = 6.
				return String.format(WwUtil.getString(resId), NullSafeStrings.truncate(sharename, (sharename == null ? 0 : sharename.length())+48-NullSafeStrings.displayWidth(ret)), timeText);
			}
		}else{
			return timeText;
		}
	}

	@Deprecated
	public static boolean hasFirstPrompt(VoipPrompt.PromptState promptState) {
		final Prompts prompts = promptState.getPrompts();
		return prompts.hasPrompt(0);
	}

	@Deprecated
	public static CharSequence getFirstPromptText(VoipPrompt.PromptState promptState) {
		final Prompts prompts = promptState.getPrompts();
		VoipPrompt firstPrompt = prompts.getPrompt(0);
		if (firstPrompt == null) {
			return "";
		}

		return firstPrompt.text;
	}

	/**
	 * Empty inputs are dropped; otherwise the two texts go on separate lines, so A and B become A,
	 * a line break, then B.
	 */
	public static String joinTexts(CharSequence t1, CharSequence t2) {
		boolean empty1 = TextUtils.isEmpty(t1);
		boolean empty2 = TextUtils.isEmpty(t2);

		if (empty1 && empty2)
			return "";

		if (empty1)
			return t2.toString();

		if (empty2)
			return t1.toString();

		String s1 = t1.toString();
		String s2 = t2.toString();

		// t2 already starts with t1: don't repeat it
		if (s2.startsWith(s1)) {
			return s2;
		}
		return String.format("%s\n%s", s1, s2);
	}

	/**
	 * Set in bind from the activity's screen config; when true, the answer-connecting state in
	 * buildStateText shows an empty string.
	 */
	public boolean colorEnabled;

	// every 7th click recolors the text by call type
	private void onColorClick(View v) {
		clickCount++;
		if (clickCount % 7 == 0) {
			if (session.getType() == 7) {
				textView.setTextColor(Color.parseColor("#14CB00"));
			} else {
				textView.setTextColor(Color.parseColor("#3371AE"));
			}
		}
	}

	public interface StateListener {
		void onTextChanged();
	}

	/**
	 * Weak references, so this binder doesn't keep a listener alive; cleared entries are skipped
	 * when notifying and dropped by removeListener.
	 */
	public ArrayList<WeakReference<StateListener>> listeners = new ArrayList<>();

	public void addListener(StateListener l) {
		for (WeakReference<StateListener> wl : listeners) {
			if (wl == null || l == wl.get()) {
				return;
			}
		}
		listeners.add(new WeakReference<>(l));
	}

	public void removeListener(StateListener l) {
		// Matches are collected first and removed afterwards, because removing while iterating the
		// list would throw ConcurrentModificationException.
		ArrayList<WeakReference<StateListener>> ls = new ArrayList<>();
		for (WeakReference<StateListener> wl : listeners) {
			if (wl == null || wl.get() == null || l == wl.get())
				ls.add(wl);
		}
		listeners.removeAll(ls);
	}

	public VoipCallSession session;
	public CharSequence text = "";

	@Nullable
	public TextView textView;

	public CallStateTextBinder(VoipCallSession s) {
		session = s;
	}

	@Override
	public void bind(TextView view) {
		textView = view;
		int state = session.getState();
		// Registers for state changes only for a connected call (connected time above 0) without
		// flag 61456; other calls register later on STATE_TALK_READY.
		if (0 < session.getConnectedTime() && ! FlagUtil.hasFlag(state, 61456)) {
			session.getListenerRegistry().register(this, true);
		}
		if (textView != null) {
			CallScreenConfig config = VoipCallActivity.getScreenConfig(textView.getContext());
			colorEnabled = config.isEnabled(config.getCurrentKey());
		}
		refreshText();
		if (textView != null) {
			textView.setOnClickListener(v -> onColorClick(v));
		}
	}

	@Override
	public void onVoipEvent(VoipEvent e) {
		if (VoipEvent.STATE_TALK_READY == e) {
			session.getListenerRegistry().register(this, true);
			refreshText();
		} else if (VoipEvent.STATE_EXIT_ROOM == e) {
			session.getListenerRegistry().unregister(this);
			refreshText();
		} else if (VoipEvent.STATE_ENTER_ROOM == e
				|| VoipEvent.STATE_MEMBER_CHANGE == e) {
			refreshText();
		}
	}

	@Override
	public void onStateChanged() {
		if (session.isWorking()) {
			// When switchSession has unregistered this binder because another session is active,
			// the text is left as is.
			if(switchSession()){
				return;
			}
			refreshText();
		} else {
			session.getListenerRegistry().unregister(this);
		}
	}

	/**
	 * Returns true, after unregistering, only when the manager's current session is a different
	 * one and this binder isn't that session's firstPrompt. Any exception, such as one from a null
	 * current session, yields false.
	 */
	public final boolean switchSession() {
		try {
			final VoipCallSession activeSession = VoipManager.getCurrentSession();
			if (activeSession == session) {
				return false;
			}
			if (this == activeSession.getPromptState().firstPrompt) {
				return false;
			}
			session.getListenerRegistry().unregister(this);
			return true;
		} catch (Throwable e) {
		}
		return false;
	}

	public void refreshText() {
		text = getDisplayText();
		// Listeners are notified after text holds its new value and before the view is updated.
		for (WeakReference<StateListener> wl : listeners) {
			final StateListener l = wl == null ? null : wl.get();
			if (l != null) {
				l.onTextChanged();
			}
		}
		if (textView != null) {
			textView.setText(text);

			// Flag 16 disables the view; nothing here enables it again.
			if(FlagUtil.hasFlag(session.getState(), 16)){
				textView.setEnabled(false);
			}

		}
	}

	public final CharSequence getDisplayText() {
		if (session.isMultiTalkType())
			return getMultiTalkText();
		else
			return getNormalText();
	}

	public final CharSequence getNormalText() {
		CharSequence hintText = buildCallText(false);
		// When a hint is present, buildStateText gets true, so a doc-share state line becomes just
		// the call duration.
		final CharSequence callStateText = buildStateText(!NullSafeStrings.isEmpty(hintText));

		return TextUtils.isEmpty(hintText) ? callStateText : joinTexts(hintText, callStateText);
	}

	public final CharSequence getMultiTalkText() {
		CharSequence hintText = buildCallText(true);

		final CharSequence callStateText = getCallStateText();

		return TextUtils.isEmpty(hintText) ? callStateText : joinTexts(hintText, callStateText);
	}

	public final CharSequence getCallStateText() {
		final int state = session.getState();

		// The formatter gets the current text as its fallback; any non-null result wins over every
		// flag check below.
		CharSequence text = CallTextFormatter.getStateText(state,
				session.getSubState(), this.text);

		if (null != text) {
			return text;
		} else if (FlagUtil.hasFlag(state, 32)) {
			return WwUtil.getString(R.string.voip_state_hold_on);
		} else if (FlagUtil.hasFlag(state, 67108864) && false == FlagUtil.hasFlag(state, 8)) {
			return WwUtil.getString(R.string.voip_state_answer_connecting);
		} else if (FlagUtil.hasFlag(state, 8)) {
			return buildShareDocStatus(state, false);
		} else if (FlagUtil.hasFlag(state, 1048576)) {
			return WwUtil.getString(R.string.voip_state_answer_connecting);
		} else if (FlagUtil.hasFlag(state, 16777216)) {
			return FlagUtil.hasFlag(state, 262144) ? WwUtil
					.getString(R.string.voip_state_answer_connecting) : WwUtil
					.getString(R.string.voip_state_out_call);
		} else if (FlagUtil.hasFlag(state, 33554432)) {
			return FlagUtil.hasFlag(state, 268435456) ? WwUtil
					.getString(R.string.voip_state_in_call_multi_video) : WwUtil
					.getString(R.string.voip_state_in_call_multi_audio);
		}

		return this.text;
	}

	public final CharSequence buildStateText(boolean isShowingDocShareText) {
		final int state = session.getState();
		final int substate = session.getSubState();

		CharSequence text = CallTextFormatter.getSubStateText(state, substate,
				this.text);

		if (null != text) {
			return text;
		} else if (FlagUtil.hasFlag(state, 67108864)
				&& false == FlagUtil.hasFlag(state, 8)) {
			// Unlike getCallStateText, this connecting check comes before hold, and colorEnabled
			// blanks it.
			return colorEnabled ? "" : WwUtil.getString(R.string.voip_state_answer_connecting);
		} else if (FlagUtil.hasFlag(state, 32)) {
			return WwUtil.getString(R.string.voip_state_hold_on);
		} else if (FlagUtil.hasFlag(substate, 8)) {
			return WwUtil.getString(R.string.voip_state_end_call_remote_telephone);
		} else if (FlagUtil.hasFlag(state, 8)) {
			return buildShareDocStatus(state,isShowingDocShareText);
		} else if (FlagUtil.hasFlag(state, 16777216)) {
			return FlagUtil.hasFlag(state, 1048576)
					|| FlagUtil.hasFlag(state, 262144) ? WwUtil
					.getString(R.string.voip_state_answer_connecting) : WwUtil
					.getString(R.string.voip_state_out_call);
		} else if (FlagUtil.hasFlag(state, 33554432)) {
			return FlagUtil.hasFlag(state, 268435456) ? WwUtil
					.getString(R.string.voip_state_in_call_video) : WwUtil
					.getString(R.string.voip_state_in_call_audio);
		}
		return this.text;
	}

	public final CharSequence buildCallText(boolean isMultiTalk) {
		// The activity doubles as the prompt state. Off a VoipCallActivity it is null and the
		// prompt steps of buildHint are skipped. The doc-share and force flags are always false
		// here.
		return buildHint(getVoipActivity(), session, isMultiTalk, false, false);
	}

	public final CharSequence buildShareDocStatus(int state,boolean showTime) {
		// showTime true returns only the formatted duration; false returns the full share caption
		// with the time included.
		if(showTime){
			return CallTextFormatter.formatDuration(session.getConnectedTime());
		}else{
			return buildShareDocText(session, state, true);
		}
	}

	@Nullable
	public final VoipCallActivity getVoipActivity() {
		if (textView == null) {
			return null;
		}
		if (textView.getContext() == null) {
			return null;
		}
		if (textView.getContext() instanceof VoipCallActivity) {
			final VoipCallActivity activity = (VoipCallActivity) textView.getContext();
			return activity;
		}
		return null;
	}

}
