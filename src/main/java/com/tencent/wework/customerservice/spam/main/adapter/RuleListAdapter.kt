package com.tencent.wework.customerservice.spam.main.adapter

import androidx.recyclerview.widget.RecyclerView

/** The adapter of a rule list screen; each list's delegate makes its own. */
abstract class RuleListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
