/*
 * Runs the favorites search screen. The fragment is handed to the top bar's search mode and, as a
 * TextWatcher, calls performSearch from afterTextChanged, which asks CollectionFileSearcher for
 * matches. onFileSearchResultCallback filters the matches into results and posts
 * MSG_UPDATE_RESULT, and ResultHandler then loads the results into the active adapter and
 * refreshes the views. sourceType is read from the arguments in onCreate and chooses between a
 * FavoriteSearchAdapter and a contact-style CommonSelectAdapter (value 2) for the same results. A
 * tap passes cross-network and message-limit checks before openSelectedItem either confirms and
 * returns the entity to the caller or previews it.
 */
package com.tencent.pb.collectionfile.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.tencent.pb.collectionfile.R;
import com.tencent.pb.collectionfile.myfile.controller.FilteredListFragment;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.wework.msg.api.IMsgItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AddFavoriteCallback;
import unnamed.AppLogger;
import unnamed.CollectionEntity;
import unnamed.CollectionFileSearchCallback;
import unnamed.CollectionFileSearcher;
import unnamed.CollectionFileService;
import unnamed.MessageItemFilter;
import unnamed.ChoiceDialogResult;
import unnamed.FavoriteSendHelper;
import unnamed.CommonSelectAdapter;
import unnamed.FavoriteEntity;
import unnamed.FavoriteListAdapter;
import unnamed.MessageFeatureChecker;
import unnamed.MessageLimitTarget;
import unnamed.MessageLimitListener;
import unnamed.RichInputState;
import unnamed.StringUtil;

/**
 * 收藏文件搜索
 */
public class FavoriteSearchFragment extends FilteredListFragment implements
        TopBarView.OnTopBarViewButtonClickedListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
        CollectionFileSearchCallback, TextWatcher {

    /**
     * Static nested class, so it holds no hidden reference to the fragment. The weak reference
     * lets a queued message outlive the fragment without keeping it alive, and a message that
     * arrives after the fragment is collected is dropped.
     */
    public static final class ResultHandler extends Handler {
        public WeakReference<FavoriteSearchFragment> fragmentRef = null;

        public ResultHandler(FavoriteSearchFragment fragment) {
            fragmentRef = new WeakReference<FavoriteSearchFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef.get() != null) {
                fragmentRef.get().handleResultMessage(msg);
            }
        }
    }

    private static final String BUNDLE_KEY_KEYWORD = "bundle_key_keyword";
    private static final String BUNDLE_KEY_FROM = "bundle_key_from";

    private static final int MSG_UPDATE_RESULT = 1;

    //data
    public CollectionFileSearcher searchManager = null;
    public FavoriteListAdapter resultAdapter = null;
    public CommonSelectAdapter contactAdapter = null;
    public BaseAdapter adapter = null;

    /**
     * onFileSearchResultCallback replaces this list as a whole, and handleResultMessage reads it
     * later on the handler's thread.
     */
    public List<FavoriteEntity> results = new ArrayList<FavoriteEntity>(); // 搜索结果
    public List<IContactItem> contactItems = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor during field setup, so messages run on the
     * looper of the thread that constructed the fragment, whichever thread delivers search
     * results.
     */
    public ResultHandler resultHandler = new ResultHandler(this);
    public String keyword = null;
    /**
     * Defaults to 1. The value 2 switches to the contact-style adapter, stops the top bar from
     * showing the soft keyboard on its own, and dismisses the keyboard on every resume.
     */
    public int sourceType = 1;
    /**
     * Created once and reused. pendingItem holds the entity from the latest tap, so the shared
     * listener's onConfirm opens that entity rather than the one that first created the listener.
     */
    public MessageLimitListener sendTask = null;
    public FavoriteEntity pendingItem;

    public SuperListView listView = null;
    public TopBarView topBar = null;
    public View listMaskView = null;
    public View searchMaskView = null;

    /**
     * Both are read from the host activity's intent in initData. Either one makes openSelectedItem
     * ask for confirmation and return the entity instead of previewing it.
     */
    public boolean fromConversation = false;
    public boolean fromMail = false;

    /**
     * onCreate reads getArguments() without a null check, so instances must be built through one
     * of these factories.
     */
    public static FavoriteSearchFragment newInstance(String paramString) {
        FavoriteSearchFragment localFavoriteSearchFragment = new FavoriteSearchFragment();
        Bundle localBundle = new Bundle();
        localBundle.putString(BUNDLE_KEY_KEYWORD, paramString);
        localFavoriteSearchFragment.setArguments(localBundle);
        return localFavoriteSearchFragment;
    }

    public static FavoriteSearchFragment newInstanceWithFrom(String paramString, int paramInt) {
        FavoriteSearchFragment localFavoriteSearchFragment = new FavoriteSearchFragment();
        Bundle localBundle = new Bundle();
        localBundle.putString(BUNDLE_KEY_KEYWORD, paramString);
        localBundle.putInt(BUNDLE_KEY_FROM, paramInt);
        localFavoriteSearchFragment.setArguments(localBundle);
        return localFavoriteSearchFragment;
    }

    /**
     * An empty keyword always shows the list. With keyword "abc" and adapter.getCount() equal to
     * 0, the list is hidden and listMaskView shows. adapter must already be set by initData before
     * this runs.
     */
    public final void updateListVisibility() {
        listMaskView.setVisibility(View.GONE);
        if (StringUtil.isEmpty(keyword)) {
            listView.setVisibility(View.VISIBLE);
            listMaskView.setVisibility(View.GONE);
        } else if (adapter.getCount() == 0) {
            listView.setVisibility(View.GONE);
            listMaskView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            listMaskView.setVisibility(View.GONE);
        }
    }

    /**
     * The mask covers the list while a keyword exists; touching it hides the keyboard and the
     * mask.
     */
    public final void updateMaskVisibility() {
        if (StringUtil.isEmpty(keyword)) {
            searchMaskView.setVisibility(View.GONE);
        } else {
            searchMaskView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFileSearchResultCallback(List<CollectionEntity> paramList) {
        AppLogger.d("FavoriteSearchFragment", "onFileSearchResultCallback()...",
                paramList != null ? paramList.size() : 0);
        // Filtering happens here on the calling thread; only the swap into the adapter is handed
        // to resultHandler.
        results = filterResults(paramList);
        resultHandler.sendEmptyMessage(MSG_UPDATE_RESULT);
    }

    @Override
    public void afterTextChanged(Editable paramEditable) {
        performSearch(paramEditable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1,
                                  int paramInt2,
                                  int paramInt3) {

    }

    @Override
    public void bindView() {
        super.bindView();
        listView = (SuperListView) mRootView.findViewById(R.id.myfile_list);
        topBar = (TopBarView) mRootView.findViewById(R.id.top_bar_view);
        listMaskView = mRootView.findViewById(R.id.list_mask_view);
        searchMaskView = mRootView.findViewById(R.id.collection_search_mask);
    }

    @Override
    public void initData(Context paramContext, AttributeSet paramAttributeSet) {
        super.initData(paramContext, paramAttributeSet);
        fromConversation = getActivity().getIntent()
                .getBooleanExtra("Extra_Param_FromConv", false);
        fromMail = getActivity().getIntent()
                .getBooleanExtra("Extra_Param_Mail", false);
        searchManager = new CollectionFileSearcher(this);
        // Relies on sourceType already having been read from the arguments; with the default of 1
        // the favorites adapter is chosen.
        if (sourceType != 2) {
            resultAdapter = new FavoriteListAdapter(getActivity());
            adapter = resultAdapter;
        } else {
            contactAdapter = ActivityRouter.getInstance().newCommonSelectAdapter(getActivity());
            adapter = (BaseAdapter) contactAdapter;
        }
    }

    @Override
    public View initLayout(LayoutInflater paramLayoutInflater) {
        super.initLayout(paramLayoutInflater);
        // Inflated with no parent, and the result is stored in mRootView, which bindView then
        // searches for child views.
        mRootView = paramLayoutInflater.inflate(R.layout.sdk_collection_file_search_fragment_layout, null);
        return mRootView;
    }

    public final void initTopBar() {
        // Button id 1 is the back icon, and onTopBarViewButtonClicked maps id 1 to onBackClick.
        topBar.setButton(1, R.drawable.svg_topbar_icon_back, -1);
        topBar.setOnButtonClickedListener(this);
        topBar.setSearchTextOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                // Returns false so the touch still reaches the search field after the mask is
                // updated.
                updateMaskVisibility();
                return false;
            }
        });
        if (sourceType == 2) {
            topBar.setIsAutoShowSoftInput(false);
        }
        topBar.setSearchMode(this, keyword, R.string.search_favorite_hint);

    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        if (sourceType != 2) {
            listView.setAdapter(resultAdapter);
        } else {
            listView.setAdapter((ListAdapter) contactAdapter);
        }
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);
        // Returning true consumes the touch, so it never reaches the list underneath while the
        // mask is dismissed.
        searchMaskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
                WwUtil.hideSoftInput(paramView);
                searchMaskView.setVisibility(View.GONE);
                return true;
            }
        });
        refreshView();
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        Bundle bundle = getArguments();
        String str = bundle.getString(BUNDLE_KEY_KEYWORD);
        // sourceType is overwritten only when the factory supplied it, so newInstance leaves it at
        // 1.
        if (bundle.containsKey(BUNDLE_KEY_FROM)) {
            sourceType = bundle.getInt(BUNDLE_KEY_FROM);
        }
        // Both null and "" leave keyword null, so onResume starts no search for either.
        if ((str != null) && (!str.equals(""))) {
            keyword = str;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
                            long paramLong) {
        FavoriteEntity entity;

        if (sourceType != 2) {
            entity = (FavoriteEntity) resultAdapter.getItem(paramInt);
        } else {
            // In contact mode the tapped row is turned back into a FavoriteEntity through
            // ActivityRouter. A null row leaves entity null.
            final IContactItem contactItem = (IContactItem) contactAdapter.getItem(paramInt);
            entity = null;
            if(contactItem != null) {
                entity = (FavoriteEntity) ActivityRouter.getInstance().getCollectionItem(contactItem);
            }
        }

        // interceptItemClick and handleItemSelect both run before the null check, so they can
        // receive null. A true result from handleItemSelect ends the screen.
        if(interceptItemClick(entity)) {
            return;
        }

        if(handleItemSelect(entity)) {
            finish();
            return;
        }

        // 判空处理
        if(entity == null) {
            return;
        }

        // 消息不支持跨网络转发
        if (MessageFeatureChecker.getInstance().check_CrossNetworkLimitManager(getActivity(), entity.getCrossNetworkTarget())) {
            return;
        }

        // 超过消息限制处理
        if (MessageFeatureChecker.getInstance().isLimitActionByMessageLimit_MessageLimitManager(entity.messageItem, true)) {
            MessageFeatureChecker.getInstance().registerListener_MessageLimitListenerManager(createSendTask(entity));
        } else {
            openSelectedItem(entity);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt,
                                   long paramLong) {
        // Consumes the long press so no further handling runs, and does nothing else.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!StringUtil.isEmpty(keyword)) {
            // Runs the search again on every resume with the current keyword, so results refresh
            // after coming back from a preview. The first three arguments match performSearch,
            // which calls updateSearch instead.
            searchManager.startSearch(0L, keyword, 107, true);
        }
        if (sourceType == 2) {
            WwUtil.hideSoftInput(getActivity());
        }
    }

    @Override
    public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2,
                              int paramInt3) {

    }

    @Override
    public void onTopBarViewButtonClicked(View paramView, int paramInt) {
        if (paramInt == 1) {
            onBackClick();
        }
    }

    public final void openSelectedItem(final FavoriteEntity entity) {
        // 从会话或邮件进入时确认后返回选中项，否则直接预览
        if (fromConversation || fromMail) {
            // The entity reaches the caller through CollectionFileService's selected-entity slot.
            // The RESULT_OK intent carries no data, and nothing happens when the user declines.
            FavoriteSendHelper.showSendDialog(getActivity(), entity, new FavoriteSendHelper.SendCallback() {
                @Override
                public void onResult(boolean paramBoolean, ChoiceDialogResult paramResult) {
                    if (paramBoolean) {
                        CollectionFileService.getInstance()
                                .setSelectedMessageEntity(entity);
                        Intent localIntent = new Intent();
                        FavoriteSearchFragment.this.getActivity().setResult(Activity.RESULT_OK, localIntent);
                        FavoriteSearchFragment.this.getActivity().finish();
                    }
                }
            }, fromMail ? WwUtil.getString(R.string.mail_add_image) : "", "");
        } else {
            // The entity is stored before previewCollection runs, so it is already in place when
            // the preview opens.
            CollectionFileService.getInstance().setSelectedMessageEntity(entity);
            MyFavoriteListFragment.previewCollection(getActivity(), entity);
        }
    }

    public final List<FavoriteEntity> filterResults(List<CollectionEntity> list) {
        // A null or empty list gives a new empty list, so results is never null.
        if ((list == null) || (list.size() <= 0)) {
            return new ArrayList<FavoriteEntity>();
        }
        // A non-null filter takes priority over fromMail. Only accepted items whose content type
        // is 8 or 15 are kept; null entities and items without a collection item are dropped.
        final MessageItemFilter filter = getItemFilter();
        if (filter != null) {
            ArrayList<FavoriteEntity> result = new ArrayList<FavoriteEntity>();
            for (CollectionEntity model : list) {
                if (model == null || filter != null && !filter.accept(model.getContent())) {
                    continue;
                }
                if (model.getContent() != null && (model.getContent().getContentType() == 8
                        || model.getContent().getContentType() == 15)) {
                    result.add((FavoriteEntity) model);
                }
            }
            return result;
        }

        // Every element is cast to FavoriteEntity, so the searcher has to deliver that subtype.
        // Null elements are kept on this path.
        if (!fromMail) {
            ArrayList<FavoriteEntity> result = new ArrayList<FavoriteEntity>();
            for (CollectionEntity model : list) {
                result.add((FavoriteEntity) model);
            }
            return result;
        } else {
            // For mail, only entries with itemData that are marked available and wrap a file
            // message are kept.
            ArrayList<FavoriteEntity> result = new ArrayList<FavoriteEntity>();
            for (CollectionEntity model : list) {
                FavoriteEntity item = (FavoriteEntity) model;
                if (item != null && item.itemData != null && item.available) {
                    IMsgItem msgItem = item.messageItem;
                    if (msgItem != null && msgItem.isFileMessage()) {
                        result.add(item);
                    }
                }
            }
            return result;
        }
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // The handler can deliver an update after the fragment is detached; this check stops the
        // view work in that case.
        if (!isAdded()) {
            return;
        }
        updateListVisibility();
    }

    public final MessageLimitListener createSendTask(final FavoriteEntity item) {
        // Updated on every call, including when sendTask is reused, so onConfirm always sees the
        // newest entity.
        pendingItem = item;
        if (sendTask == null) {
            sendTask = new MessageLimitListener(getActivity()) {
                @Override
                public void onContinue() {
                    openSelectedItem(pendingItem);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onCancel() {
                }
            };
            sendTask.setEnabled(true);
        }
        // The limit info is replaced on each call with the current message's id.
        sendTask.setTarget(new MessageLimitTarget(item.messageItem.getId(), ""));
        return sendTask;
    }

    public final void handleResultMessage(Message message) {
        switch (message.what) {
            case MSG_UPDATE_RESULT:
                if (sourceType != 2) {
                    if (resultAdapter != null) {
                        resultAdapter.updateDataList(results);
                        resultAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (contactAdapter != null) {
                        // Cleared and rebuilt on every update, one contact item per result in the
                        // same order, so stale rows do not build up.
                        contactItems.clear();
                        for (FavoriteEntity item : results) {
                            IContactItem contactItem = ActivityRouter.getInstance().initContactItemForCollectionSearch(item);
                            contactItems.add(contactItem);
                        }
                        ActivityRouter.getInstance().updateDataListToAdapter(contactAdapter, contactItems, keyword);
                    }
                }
                // Runs after the adapter changes, so updateListVisibility sees the new count.
                refreshView();
                break;
            default:
                break;
        }
    }

    // 搜索
    public final void performSearch(String paramString) {
        // keyword is set first because updateMaskVisibility decides from it. The incremental
        // updateSearch is used here, while onResume uses startSearch.
        keyword = paramString;
        updateMaskVisibility();
        searchManager.updateSearch(0L, keyword, 107);
    }
}
