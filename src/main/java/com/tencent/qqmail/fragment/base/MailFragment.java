package com.tencent.qqmail.fragment.base;

import androidx.fragment.app.Fragment;

/** A screen of the mail plug-in, shown inside the chat app's activities. */
public class MailFragment extends Fragment {
}
