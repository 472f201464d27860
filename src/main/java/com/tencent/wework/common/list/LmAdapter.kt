package com.tencent.wework.common.list

import unnamed.CellListAdapter

/** The adapter of a one-list page: its cells, as SingleListViewModel makes them. */
open class LmAdapter : CellListAdapter()
