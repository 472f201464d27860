/* Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule: marks a list adapter that loads more rows when scrolled to its end. */
package com.chad.library.adapter.base.module

interface LoadMoreModule
