package com.tencent.wework.qydisk.feature.homepage

import com.tencent.wework.qydisk.controller.PersonalQyDiskListFragment

/** The disk's home page: the user's own disk list. */
class QyDiskHomePageFragment : PersonalQyDiskListFragment()
