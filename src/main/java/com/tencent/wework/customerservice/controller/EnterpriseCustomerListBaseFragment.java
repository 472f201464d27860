/*
 * Base screen for enterprise customer lists: it fills a CustomerIndexAdapter either from the
 * subclass's customer source or, while the top bar is in search mode, from searchResultList, which
 * search callbacks refill. After each refresh, updateData redraws the letter index, the empty view
 * and the top bar buttons. Subclasses choose the data source, search scope, sort handling and tag
 * filter response. Event-center topics and CustomerDataManager observers are registered in
 * initView and released in onRelease. A main-thread handler coalesces user-info events into one
 * delayed refresh and debounces the scroll-to-bottom callback.
 */
package com.tencent.wework.customerservice.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.common.views.ConfigurableTextView;
import com.tencent.wework.common.views.ContactIndexTitleView;
import com.tencent.wework.common.views.EmptyViewStub;
import com.tencent.wework.common.views.SuperListView;
import com.tencent.wework.common.views.SwitchTab;
import com.tencent.wework.common.views.dialog.CustomListDialog;
import com.tencent.wework.customerservice.api.CustomerManageDefine_Customer;
import com.tencent.wework.customerservice.api.CustomerTagItem;
import com.tencent.wework.customerservice.model.CustomerDataManager;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwCustomer;
import com.tencent.wework.statistics.SS;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.StrBuilder;

import unnamed.ConversationCache;
import unnamed.ContactFragmentFactory;
import unnamed.CorpInfoManager;
import unnamed.CurrentUserHelper;
import unnamed.CustomerIndexAdapter;
import unnamed.CustomerInfo;
import unnamed.CustomerListCallback;
import unnamed.CustomerListOption;
import unnamed.DialogUtil2;
import unnamed.DrawableRes;
import unnamed.LayoutRes;
import unnamed.ListDialogItem;
import unnamed.Logger2;
import unnamed.StringRes;
import unnamed.TextResUtil;
import unnamed.TipViewFactory;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ToastUtil;
import unnamed.UserManagerProvider;
import unnamed.ViewIds;
import unnamed.ViewUtil;

/**
 * Callbacks come from three sources: the list and index views, the search box as a TextWatcher,
 * and the handler as a Handler.Callback. ADPATER is the concrete adapter type, but the code casts
 * getAdapter() to CustomerIndexAdapter wherever it uses it.
 */
public abstract class EnterpriseCustomerListBaseFragment<ADPATER extends CustomerIndexAdapter> extends CustomerServiceSuperFragment<CustomerManageDefine_Customer, ADPATER> implements CustomerListCallback, TextWatcher, ContactIndexTitleView.OnIndexTouchListener, Handler.Callback, SuperListView.OnOverScrolledListener
{
  /**
   * Refresh delay used instead of 300 ms once the adapter holds 6000 or more rows.
   */
  public static final int TIME_UPDATE_MAX = CustomerDataManager.LARGE_LIST_UPDATE_DELAY;
  /**
   * Set in initData; it replaces searchResultList with any list it receives and then refreshes.
   */
  public CustomerListCallback customerListCallback;
  /**
   * Tag filter selection. openTagFilter passes it to the picker, and onTagFilterResult replaces
   * its contents.
   */
  public ArrayList<CustomerTagItem> selectedTagItems;
  /**
   * Posted with a 300 ms delay by onOverScrolled; earlier posts are removed first, so repeated
   * overscrolls give one call.
   */
  public Runnable scrollToBottomRunnable;
  public boolean isSearching = false;
  public LinearLayout headerLayout;
  public SwitchTab switchTab;
  public ConfigurableTextView tipView;
  public EmptyViewStub emptyView;
  public ContactIndexTitleView indexTitleView;
  /**
   * initView registers the fragment for these topics and onRelease removes it, both using this
   * same array.
   */
  public String[] eventTopics = { "event_topic_user_info", "enterprise_customer_update", "event_topic_corp_name_update" };
  /**
   * Created on the main looper in initData, so handleMessage and posted runnables run on the UI
   * thread.
   */
  public Handler handler = null;
  /**
   * True until the first onCustomerListResult; only that first result can hide the switch tab.
   */
  public boolean isFirstResult = true;
  /**
   * Search results shown in search mode; onSearchStart clears it and search callbacks overwrite
   * it.
   */
  public List<CustomerManageDefine_Customer> searchResultList;
  public LinearLayout footerLayout;
  /**
   * Last code passed to onCustomerListResult. refreshEmptyView reads it to pick the empty text and
   * to drop the subtext for code 7702.
   */
  public int resultCode = 0;
  
  public static List getCustomerList(EnterpriseCustomerListBaseFragment fragment)
  {
    return fragment.searchResultList;
  }
  
  public static void postSortToast(EnterpriseCustomerListBaseFragment fragment, int sortType)
  {
    fragment.showSortToast(sortType);
  }
  
  /**
   * Builds an id collection without duplicates and a label from the first non-empty tag name. When
   * there are two or more distinct ids, the label goes through the multi-tag format with the id
   * count. For example, tags A(id 5) and B(id 7) give ids [5, 7] and desc = format(multi, "A",
   * "2"). When no tag has a name, including an empty or null list, the desc becomes the "none"
   * string even if ids were collected.
   */
  public static ConversationCache<Collection<Long>, String> buildTagFilterDesc(List<CustomerTagItem> tagItems)
  {
    List tagNames = new ArrayList();
    List tagIds = new ArrayList();
    Iterator itemIterator = WwUtil.toList(tagItems).iterator();
    while (itemIterator.hasNext())
    {
      CustomerTagItem item = (CustomerTagItem)itemIterator.next();
      // only the first tag name is shown in the description
      if ((!TextUtils.isEmpty(item.mTagName)) && (tagNames.size() < 1)) {
        tagNames.add(item.mTagName);
      }
      if (!tagIds.contains(item.id)) {
        tagIds.add(item.id);
      }
    }
    StrBuilder builder = new StrBuilder();
    Iterator nameIterator = tagNames.iterator();
    while (nameIterator.hasNext())
    {
      String name = (String)nameIterator.next();
      // Only adds a separator between names, though the size check above keeps at most one name.
      if (!builder.isEmpty()) {
        builder.append(WwUtil.getString(StringRes.tag_name_separator));
      }
      builder.append(name);
    }
    String desc;
    if (!TextUtils.isEmpty(builder)) {
      if (tagIds.size() > 1) {
        desc = String.format(WwUtil.getString(StringRes.tag_filter_multi_format), new Object[] { builder.toString(), String.valueOf(tagIds.size()) });
      } else {
        desc = builder.toString();
      }
    } else {
      desc = "";
    }
    if (builder.isEmpty())
    {
      builder.append(WwUtil.getString(StringRes.tag_filter_none));
      desc = builder.toString();
    }
    return new ConversationCache(tagIds, desc);
  }
  
  /**
   * Search results as returned by WwUtil.toList, used by refreshEmptyView to test for an empty
   * search.
   */
  public final List<CustomerManageDefine_Customer> getCustomerListCopy()
  {
    return WwUtil.toList(this.searchResultList);
  }
  
  /**
   * The stub is looked up and styled only on the first call with create true. Passing false
   * returns null until then, so callers can skip creating a view they would only hide.
   */
  private EmptyViewStub getEmptyView(boolean create)
  {
    if ((this.emptyView == null) && (create))
    {
      this.emptyView = ((EmptyViewStub)findView(ViewIds.empty_view_stub));
      this.emptyView.setStyle(EmptyViewStub.STYLE_DEFAULT);
      this.emptyView.ensureInflated().setTopMargin(EmptyViewStub.ELEMENT_IMAGE, getEmptyTopMargin());
    }
    return this.emptyView;
  }
  
  public final CustomerServiceMainActivity getMainActivity()
  {
    if ((getActivity() instanceof CustomerServiceMainActivity)) {
      // The instanceof check guards the cast; any other host activity yields null, so callers must
      // null-check.
      return (CustomerServiceMainActivity)WwUtil.castTo(getActivity());
    }
    return null;
  }
  
  public final List<CustomerTagItem> getSelectedTagItems()
  {
    // Callers cannot modify the selection through the returned list.
    return Collections.unmodifiableList(WwUtil.toList(this.selectedTagItems));
  }
  
  public boolean hasAnyFilter()
  {
    return (hasTagFilter()) || (hasExtraFilter());
  }
  
  public void hideTipView()
  {
    TextView tipTextView = this.tipView;
    if (tipTextView == null) {
      return;
    }
    // 8 is View.GONE, so the hidden tip takes no space in the header.
    tipTextView.setVisibility(8);
  }
  
  /**
   * Must run after initSearchBar and initTipView have created switchTab and tipView. The header is
   * added to the list last, so its children are in place when the list attaches it.
   */
  public void initListHeader()
  {
    this.listView.setOnItemClickListener(this);
    this.headerLayout.addView(this.switchTab);
    ConfigurableTextView tipTextView = this.tipView;
    if (tipTextView != null)
    {
      this.headerLayout.addView(tipTextView);
      hideTipView();
    }
    this.listView.addHeaderView(this.headerLayout);
  }
  
  public boolean isListEmpty()
  {
    // Returns false while no adapter is set, so the empty view and icon-clearing logic wait for an
    // adapter.
    return (getAdapter() != null) && (WwUtil.isEmptyList(((CustomerIndexAdapter)getAdapter()).getDataList()));
  }
  
  public void onCustomerItemClick(CustomerManageDefine_Customer customer)
  {
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onItemClick customer", customer, customer == null ? "null" : Long.valueOf(customer.getCorpId()) });
    if (customer != null)
    {
      // Customers from a corp other than the current or main corp, or any customer when the user
      // is neither an enterprise admin nor has manage permission, open the customer detail page.
      // Otherwise the contact detail page opens, with -1 as its second id and the scene type
      // looked up for the vid.
      if (((customer.getCorpId() != CurrentUserHelper.getCorpId()) && (customer.getCorpId() != CurrentUserHelper.getMainCorpId())) || ((!CorpInfoManager.getInstance().isCurrentEnterpriseAdmin()) && (!CustomerDataManager.hasManagePermission())))
      {
        WwUtil.startFragmentActivity(this, ContactFragmentFactory.getInstance().obtainIntent_CustomerDetailActivity_From_CustomerList(getContext(), customer.getVid(), customer.getRelationId()));
        return;
      }
      WwUtil.startFragmentActivity(this, ContactFragmentFactory.getInstance().obtainIntent_ContactDetailActivity(getContext(), customer.getVid(), -1L, UserManagerProvider.getInstance().getUserSceneType(customer.getVid())));
    }
  }
  
  public void onScrollToBottom()
  {
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onScrollToBottom" });
  }
  
  public void onSearchStart()
  {
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onSearchStart" });
    this.isSearching = true;
    if (getMainActivity() != null) {
      getMainActivity().setSearchMode(true);
    }
    // Cleared before entering search mode so the adapter does not show stale results before the
    // empty-keyword search below returns.
    this.searchResultList.clear();
    getTopBar().setSearchMode(this);
    // An empty keyword starts a search at once; later keystrokes arrive through afterTextChanged.
    searchCustomers("");
  }
  
  private void onTagFilterResult(Intent intent)
  {
    // The old selection is cleared before the extra is read, so a result without the extra leaves
    // no tags selected.
    this.selectedTagItems.clear();
    ArrayList selectedItems = intent.getParcelableArrayListExtra("extra_data_customer_tag_item_selected");
    if (selectedItems == null)
    {
      Logger2.warn("EnterpriseCustomerListBaseFragment", new Object[] { "onTagFilterResult null" });
      return;
    }
    this.selectedTagItems.addAll(selectedItems);
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onTagFilterResult size", Integer.valueOf(this.selectedTagItems.size()) });
    ConversationCache filterDesc = buildTagFilterDesc(this.selectedTagItems);
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onTagFilterResult desc.first", Integer.valueOf(((Collection)filterDesc.first).size()), "desc.second", filterDesc.second });
    onTagFilterApplied((Collection)filterDesc.first, (String)filterDesc.second, this.selectedTagItems);
  }
  
  public void openTagFilter(int sourceType)
  {
    onTagFilterOpen();
    // Request code 100 is matched in onActivityResult; the current selection is passed so the
    // picker can start from it.
    WwUtil.startFragmentActivityForResult(this, 100, CustomerTagSelectConfigNewStyleActivity.obtainIntent(getContext(), this.selectedTagItems, false, true, sourceType));
  }
  
  /**
   * Chooses one of three empty states: a "no result" text in search mode, a header-aware text when
   * isHeaderVisible, or the default text plus subtext. The stub is created only when something may
   * be shown.
   */
  private void refreshEmptyView()
  {
    boolean listEmpty = isListEmpty();
    boolean showSearchEmpty = false;
    if (listEmpty)
    {
      ViewUtil.show(getEmptyView(true));
      getEmptyView(true).setTopMargin(EmptyViewStub.ELEMENT_IMAGE, getEmptyTopMargin());
      if (getTopBar().isSearchMode())
      {
        // The search-empty text appears only once a keyword has been typed and the results are
        // empty. An empty keyword leaves the stub hidden, and when the stub was never created it
        // stays uncreated.
        if ((!TextUtils.isEmpty(getTopBar().getSearchKey())) && (WwUtil.isEmptyList(getCustomerListCopy()))) {
          showSearchEmpty = true;
        }
        if (ViewUtil.setVisible(getEmptyView(showSearchEmpty), showSearchEmpty)) {
          getEmptyView(true).setTextRes(EmptyViewStub.ELEMENT_TEXT, StringRes.customer_no_result);
        }
      }
      else if (isHeaderVisible())
      {
        getEmptyView(true).setText(EmptyViewStub.ELEMENT_TEXT, TextResUtil.getString(getEmptyImageResId()));
        getEmptyView(true).setImageDrawable(EmptyViewStub.ELEMENT_IMAGE, null);
        // Offsets the empty view by the measured header height so the header above it stays
        // uncovered; the height is 0 before the header is measured.
        ViewUtil.setMarginTop(getEmptyView(true), this.headerLayout.getMeasuredHeight());
      }
      else
      {
        int textResId = getEmptyTextResId(this.resultCode);
        String subText;
        // For result code 7702 only the main text is shown, with an empty line after the newline.
        if (7702 == this.resultCode) {
          subText = "";
        } else {
          subText = getEmptySubText();
        }
        getEmptyView(true).setText(EmptyViewStub.ELEMENT_TEXT, TextResUtil.getString(textResId) + "\n" + subText);
        ViewUtil.setMarginTop(getEmptyView(true), this.headerLayout.getMeasuredHeight());
      }
    }
    else
    {
      // Uses getEmptyView(false) so a stub that was never needed is not inflated just to be
      // hidden.
      ViewUtil.hide(getEmptyView(false));
    }
  }
  
  private void refreshIndexTitles()
  {
    // The letter index is shown only with an index-enabled adapter, outside search mode, and for
    // sort type 1 (name) or 3 (corp name).
    boolean showIndex = ((CustomerIndexAdapter)getAdapter()).isIndexEnabled() && !getTopBar().isSearchMode() && ((1 == getSortType()) || (3 == getSortType()));
    if (ViewUtil.setVisible(this.indexTitleView, showIndex)) {
      try
      {
        List indexList = WwUtil.toList(((CustomerIndexAdapter)getAdapter()).getIndexMap().keySet());
        this.indexTitleView.setIndexes((String[])indexList.toArray(new String[indexList.size()]));
      }
      catch (Throwable ignored) {}
    }
  }
  
  /**
   * Calls the superclass updateData, bypassing this class's override, and then re-sorts through
   * sortCustomers. In search mode nothing is sorted.
   */
  public final void resetData()
  {
    super.updateData();
    if (!getTopBar().isSearchMode()) {
      try
      {
        int sortType = getSortType();
        // Sort types map as 1 name, 2 adder, 3 corp name; any other value uses the default sort.
        if (sortType == 1)
        {
          sortByName();
          return;
        }
        if (sortType != 2)
        {
          if (sortType != 3) {
            sortByDefault();
          } else {
            sortByCorpName();
          }
        }
        else {
          sortByAdder();
        }
        return;
      }
      catch (Exception exception)
      {
        Logger2.warn("EnterpriseCustomerListBaseFragment", new Object[] { "resetData", exception });
        try
        {
          // If the chosen sort throws, the default sort is tried once; a second failure is only
          // logged.
          sortByDefault();
          return;
        }
        catch (Exception retryException)
        {
          Logger2.warn("EnterpriseCustomerListBaseFragment", new Object[] { "resetData2", retryException });
          return;
        }
      }
    }
  }
  
  private void resetTopBarToDefault()
  {
    getTopBar().setNoneSearchMode();
    // A subclass title wins; an empty getDefaultTitle falls back to the generic customer list
    // title.
    getTopBar().setDefaultStyle(TextUtils.isEmpty(getDefaultTitle()) ? TextResUtil.getString(StringRes.customer_list_title) : getDefaultTitle());
    updateTopBarButtons(false);
  }
  
  public final void scrollToLetter(String letter)
  {
    Map<String, Integer> indexMap = ((CustomerIndexAdapter)getAdapter()).getIndexMap();
    try
    {
      // The adapter index maps letters to data positions, and header views are added because
      // ListView positions count them. A letter missing from the map throws when unboxed; the
      // exception is caught and logged, and the list stays put.
      this.listView.setSelection(indexMap.get(letter).intValue() + this.listView.getHeaderViewsCount());
      return;
    }
    catch (Exception exception)
    {
      Logger2.warn("EnterpriseCustomerListBaseFragment", new Object[] { "location", exception });
    }
  }
  
  public void setSwitchTabVisible(boolean visible)
  {
    if (visible)
    {
      ViewUtil.show(this.switchTab);
      return;
    }
    ViewUtil.hide(this.switchTab);
  }
  
  /**
   * The code argument is ignored here, though subclasses may override to use it;
   * education-industry corps get their own empty text.
   */
  public int getEmptyTextResId(int code)
  {
    if (CorpInfoManager.getInstance().isCurrentCorpEducationIndustry()) {
      return StringRes.customer_empty_education;
    }
    return StringRes.customer_empty_default;
  }
  
  public long getOwnerVid()
  {
    // A selected owner below 1 means none is chosen; for an enterprise admin the current user's
    // vid is used, otherwise the value is returned unchanged.
    long ownerVid = CustomerDataManager.getSelectedOwnerVid();
    if ((ownerVid < 1L) && (CorpInfoManager.getInstance().isCurrentEnterpriseAdmin())) {
      return CurrentUserHelper.getVid();
    }
    return ownerVid;
  }
  
  @Override
  public int baseContentLayout()
  {
    return LayoutRes.customer_list_content;
  }
  
  @Override
  public void bindView()
  {
    super.bindView();
    this.headerLayout = new LinearLayout(getContext());
    // 1 is LinearLayout.VERTICAL, so the switch tab and the tip stack vertically in the header.
    this.headerLayout.setOrientation(1);
    this.switchTab = new SwitchTab(getContext(), null);
    this.listView = ((SuperListView)findView(ViewIds.customer_list));
    this.indexTitleView = ((ContactIndexTitleView)findView(ViewIds.index_title_view));
    this.footerLayout = new LinearLayout(getContext());
  }
  
  public void cancelSearch()
  {
    if (getMainActivity() != null) {
      getMainActivity().setSearchMode(false);
    }
    this.isSearching = false;
    // isSearching is cleared before resetData; the caller is expected to leave top bar search mode
    // first, as exitSearchIfActive does.
    resetData();
  }
  
  @Override
  public void onCustomerListResult(int code, int offset, LocalJNI.CustomerSearchHint hint, List<CustomerInfo> list, int total)
  {
    // Stored before updateData so refreshEmptyView sees the code for this result.
    this.resultCode = code;
    updateData();
    if (this.isFirstResult)
    {
      // On the first result the tab is hidden for an empty list and shown otherwise.
      setSwitchTabVisible(WwUtil.isEmptyList(list) ^ true);
      this.isFirstResult = false;
      return;
    }
    // Later results can only show the tab, never hide it; search mode and an empty adapter leave
    // it as it was.
    if ((!getTopBar().isSearchMode()) && (((CustomerIndexAdapter)getAdapter()).getCount() > 0)) {
      setSwitchTabVisible(true);
    }
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    // Every edit starts a new search with the full current text.
    searchCustomers(editable.toString());
  }
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  public int getEmptyImageResId()
  {
    return StringRes.customer_no_result;
  }
  
  public int getEmptyTopMargin()
  {
    return 0;
  }
  
  public String getEmptySubText()
  {
    return "";
  }
  
  public String getDefaultTitle()
  {
    return "";
  }
  
  public LinearLayout getFooterLayout()
  {
    return this.footerLayout;
  }
  
  public abstract CustomerListOption getListAdapter();
  
  public abstract CustomerListOption getSearchAdapter();
  
  public abstract int getSearchScope();
  
  public abstract int getSearchFilterType();
  
  public abstract WwCustomer.KFMemInfo getKfMemberInfo();
  
  public abstract List<CustomerInfo> getCustomerSource();
  
  public LocalJNI.CustomerSearchHint getSearchHint()
  {
    return null;
  }
  
  public abstract int getSortType();
  
  public List<Integer> getSortOptions()
  {
    // By default only sort types 0 (time) and 1 (name) are offered.
    return WwUtil.toIntegerList(new int[] { 0, 1 });
  }
  
  public abstract CustomerListOption getTopBarAdapter();
  
  @Override
  public boolean handleMessage(Message message)
  {
    // Only what == 100 is handled, which the user-info event path posts; other messages return
    // false.
    boolean handled;
    // delayed refresh posted from onTPFEvent
    if (message.what != 100)
    {
      handled = false;
    }
    else
    {
      updateData();
      handled = true;
    }
    return handled;
  }
  
  public boolean hasExtraFilter()
  {
    return false;
  }
  
  public boolean hasTagFilter()
  {
    // A null or empty selection means no tag filter.
    ArrayList<CustomerTagItem> tagItems = this.selectedTagItems;
    return (tagItems != null) && (tagItems.size() > 0);
  }
  
  @Override
  public void initData(Context context, AttributeSet attributeSet)
  {
    super.initData(context, attributeSet);
    this.searchResultList = new ArrayList();
    this.handler = new Handler(Looper.getMainLooper(), this);
    // Any list reaching this callback replaces searchResultList and triggers a refresh.
    this.customerListCallback = new CustomerListCallback()
    {
      @Override
      public void onCustomerListResult(int code, int offset, LocalJNI.CustomerSearchHint hint, List<CustomerInfo> list, int total)
      {
        EnterpriseCustomerListBaseFragment.getCustomerList(EnterpriseCustomerListBaseFragment.this).clear();
        EnterpriseCustomerListBaseFragment.getCustomerList(EnterpriseCustomerListBaseFragment.this).addAll(WwUtil.toList(CustomerManageDefine_Customer.fromList(list)));
        EnterpriseCustomerListBaseFragment.this.updateData();
      }
    };
    this.selectedTagItems = new ArrayList();
    this.scrollToBottomRunnable = new Runnable()
    {
      @Override
      public void run()
      {
        EnterpriseCustomerListBaseFragment.this.onScrollToBottom();
      }
    };
  }
  
  @Override
  public View initLayout(LayoutInflater inflater)
  {
    this.inflatedView = LayoutInflater.from(getActivity()).inflate(LayoutRes.fragment_customer_list, null);
    this.contentView = ViewUtil.inflateContent(this.inflatedView, ViewIds.content_stub, ViewIds.content_layout, baseContentLayout());
    return this.inflatedView;
  }
  
  public void initSearchBar()
  {
    // -1 is MATCH_PARENT width; the switch tab gets a fixed 48 dp height.
    ViewUtil.setLayoutParams(this.listView, this.switchTab, -1, WwUtil.dip2px(48.0F));
  }
  
  public void initTipView()
  {
    // The tip view is 35 dp tall. It must exist before initListHeader, which adds it only when
    // non-null.
    this.tipView = TipViewFactory.createTipView(getContext());
    ViewUtil.setLayoutParams(this.listView, this.tipView, -1, WwUtil.dip2px(35.0F));
  }
  
  @Override
  public void initView()
  {
    super.initView();
    initSearchBar();
    initTipView();
    initListHeader();
    this.indexTitleView.setOnIndexTouchLisener(this);
    resetTopBarToDefault();
    // Observers are registered, and a refresh is requested, only after the first sort, so
    // event-driven refreshes find the list built.
    resetData();
    WwUtil.getEventCenter().addObserver(this, this.eventTopics);
    CustomerDataManager.getInstance().registerObservers();
    CustomerDataManager.getInstance().refresh();
    this.footerLayout.setOrientation(1);
    // 1 is Gravity.CENTER_HORIZONTAL; the minimum height of 1 keeps the footer present even with
    // no children.
    this.footerLayout.setGravity(1);
    this.footerLayout.setMinimumHeight(1);
    this.listView.addFooterView(this.footerLayout);
    this.listView.setOnOverScrolledListener(this);
  }
  
  public boolean isHeaderVisible()
  {
    return false;
  }
  
  @Override
  public void goBack()
  {
    // Back first leaves search mode; only when not searching does the fragment close.
    if (!exitSearchIfActive()) {
      super.goBack();
    }
  }
  
  public final boolean exitSearchIfActive()
  {
    boolean exited;
    if (getTopBar().isSearchMode())
    {
      // The top bar leaves search mode before cancelSearch, so resetData and updateData see
      // non-search mode and reload the full source.
      resetTopBarToDefault();
      cancelSearch();
      exited = true;
    }
    else
    {
      exited = false;
    }
    return exited;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    if (requestCode != 100)
    {
      super.onActivityResult(requestCode, resultCode, intent);
      return;
    }
    // -1 is Activity.RESULT_OK, so a cancelled or empty result leaves the current tag selection
    // unchanged.
    if ((resultCode == -1) && (intent != null)) {
      onTagFilterResult(intent);
    }
  }
  
  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    super.onItemClick(adapterView, view, position, id);
    int headerCount = 0;
    if ((adapterView instanceof ListView)) {
      headerCount = ((ListView)adapterView).getHeaderViewsCount();
    }
    // Subtracts the header count so the position indexes the adapter's data rather than the list
    // rows.
    onCustomerItemClick(((CustomerIndexAdapter)getAdapter()).getCustomerAt(position - headerCount));
  }
  
  @Override
  public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
  {
    // Fires only when the last visible position is the final row, which counts headers and the
    // footer.
    if (this.listView.getCount() - 1 == this.listView.getLastVisiblePosition())
    {
      this.handler.removeCallbacks(this.scrollToBottomRunnable);
      this.handler.postDelayed(this.scrollToBottomRunnable, 300L);
    }
  }
  
  @Override
  public void onRelease()
  {
    super.onRelease();
    // Clears the pending refresh, scroll and toast runnables so none runs after release.
    this.handler.removeCallbacksAndMessages(null);
    CustomerDataManager.getInstance().unregisterObservers();
    WwUtil.getEventCenter().removeObserver(this, this.eventTopics);
  }
  
  @Override
  public void onTPFEvent(TpfEvent event)
  {
    TpfEventDispatcher.dispatch(this, event);
  }
  
  @Override
  public void onTPFEvent(String topic, int what, int arg1, int arg2, Object data)
  {
    super.onTPFEvent(topic, what, arg1, arg2, data);
    if (TextUtils.equals(topic, "event_topic_user_info"))
    {
      // Only user-info events with what 122 trigger a refresh.
      if (what != 122)
      {
        return;
      }
      // Coalesces bursts: while a refresh message is pending, new events add nothing, so one
      // updateData covers them all.
      if (!this.handler.hasMessages(100))
      {
        int delay;
        // large lists are refreshed less often
        if ((getAdapter() != null) && (((CustomerIndexAdapter)getAdapter()).getCount() >= 6000)) {
          delay = TIME_UPDATE_MAX;
        } else {
          delay = 300;
        }
        this.handler.sendEmptyMessageDelayed(100, delay);
      }
    }
    else if ((TextUtils.equals(topic, "event_topic_corp_name_update")) && (what == 100))
    {
      ((CustomerIndexAdapter)getAdapter()).notifyDataSetChanged();
    }
  }
  
  public void onTagFilterApplied(Collection<Long> tagIds, String desc, ArrayList<CustomerTagItem> tagItems)
  {
    onTagFilterResultIds(WwUtil.toList(tagIds));
  }
  
  public abstract void onTagFilterOpen();
  
  public abstract void onTagFilterResultIds(Collection<Long> tagIds);
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {}
  
  public void onTopBarRefresh() {}
  
  /**
   * Button ids: 1 goes back, 8 opens the sort dialog and 16 starts search, matching the ids set in
   * updateTopBarButtons.
   */
  @Override
  public void onTopBarViewButtonClicked(View view, int buttonId)
  {
    if (buttonId != 1)
    {
      if (buttonId != 8)
      {
        if (buttonId != 16) {
          super.onTopBarViewButtonClicked(view, buttonId);
        } else {
          onSearchStart();
        }
      }
      else {
        showSortDialog();
      }
    }
    else {
      goBack();
    }
  }
  
  public void searchCustomers(String keyword)
  {
    // The keyword is combined with the subclass's scope, filter type, owner and service member
    // info. The result goes to onSearchResultLoaded.
    CustomerDataManager.getInstance().searchCustomers(getSearchScope(), getOwnerVid(), getSearchFilterType(), keyword, getKfMemberInfo(), getSearchHint(), new CustomerListCallback()
    {
      @Override
      public void onCustomerListResult(int code, int offset, LocalJNI.CustomerSearchHint hint, List<CustomerInfo> list, int total)
      {
        EnterpriseCustomerListBaseFragment.this.onSearchResultLoaded(list);
      }
    });
  }
  
  public void onSearchResultLoaded(List<CustomerInfo> list)
  {
    this.searchResultList.clear();
    this.searchResultList.addAll(WwUtil.toList(CustomerManageDefine_Customer.fromList(list)));
    updateData();
  }
  
  public void showSortDialog()
  {
    Logger2.info("EnterpriseCustomerListBaseFragment", new Object[] { "onSort" });
    ArrayList<ListDialogItem> items = new ArrayList();
    // Dialog rows follow the order of getSortOptions; values other than 0 to 3 are skipped.
    Iterator iterator = WwUtil.toList(getSortOptions()).iterator();
    while (iterator.hasNext()) {
      switch (((Integer)iterator.next()).intValue())
      {
      default: 
        break;
      case 3: 
        items.add(new ListDialogItem(WwUtil.getString(StringRes.sort_by_corp), 3));
        break;
      case 2: 
        items.add(new ListDialogItem(WwUtil.getString(StringRes.sort_by_adder), 2));
        break;
      case 1: 
        items.add(new ListDialogItem(WwUtil.getString(StringRes.sort_by_name), 1));
        break;
      case 0: 
        items.add(new ListDialogItem(WwUtil.getString(StringRes.sort_by_time), 0));
      }
    }
    // getSortType marks the current option with the check icon.
    DialogUtil2.showListDialog(getContext(), null, items, false, getSortType(), DrawableRes.icon_checked, new CustomListDialog.OnListItemClickListener()
    {
      @Override
      public void onListItemClick(ListDialogItem item)
      {
        switch (item.itemId)
        {
        default: 
          // Any id other than 1, 2 or 3 is reported as a time sort and uses the default sort.
          SS.reportCount(SS.EmCountReportItem.COMPANY_CUSTOMERS_RANK_TIME, 1);
          EnterpriseCustomerListBaseFragment.this.sortByDefault();
          break;
        case 3: 
          SS.reportKv(79503205, "corpclient_custom_corp_sort", 1);
          EnterpriseCustomerListBaseFragment.this.sortByCorpName();
          break;
        case 2: 
          SS.reportCount(SS.EmCountReportItem.COMPANY_CUSTOMERS_RANK_ADDER, 1);
          EnterpriseCustomerListBaseFragment.this.sortByAdder();
          break;
        case 1: 
          SS.reportCount(SS.EmCountReportItem.COMPANY_CUSTOMERS_RANK_NAME, 1);
          EnterpriseCustomerListBaseFragment.this.sortByName();
        }
        // Runs after every choice, so the toast names the chosen sort even when the data was
        // already sorted that way.
        EnterpriseCustomerListBaseFragment.postSortToast(EnterpriseCustomerListBaseFragment.this, item.itemId);
      }
    });
  }
  
  public final void showSortToast(final int sortType)
  {
    // Delayed 500 ms, through the handler that onRelease clears, so the toast appears after the
    // dialog closes.
    this.handler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        int type = sortType;
        if (type != 1)
        {
          if (type != 2)
          {
            if (type != 3) {
              ToastUtil.show(WwUtil.getString(StringRes.sort_by_time_toast), DrawableRes.icon_toast_success);
            } else {
              ToastUtil.show(WwUtil.getString(StringRes.sort_by_corp_toast), DrawableRes.icon_toast_success);
            }
          }
          else {
            ToastUtil.show(WwUtil.getString(StringRes.sort_by_adder_toast), DrawableRes.icon_toast_success);
          }
        }
        else {
          ToastUtil.show(WwUtil.getString(StringRes.sort_by_name_toast), DrawableRes.icon_toast_success);
        }
      }
    }, 500L);
  }
  
  public void sortByAdder()
  {
    sortCustomers(2);
  }
  
  public void sortByCorpName()
  {
    sortCustomers(3);
  }
  
  public void sortByDefault()
  {
    sortCustomers(0);
  }
  
  public void sortByName()
  {
    sortCustomers(1);
  }
  
  public abstract void sortCustomers(int sortType);
  
  @Override
  public void updateData()
  {
    super.updateData();
    // In search mode the adapter shows searchResultList; otherwise it rebuilds from the subclass's
    // source.
    if (getTopBar().isSearchMode()) {
      ((CustomerIndexAdapter)getAdapter()).updateData(this.searchResultList);
    } else {
      ((CustomerIndexAdapter)getAdapter()).updateData(CustomerManageDefine_Customer.fromList(getCustomerSource()));
    }
    // Order matters: the index and empty view read adapter data, which must be updated first.
    refreshIndexTitles();
    refreshEmptyView();
    updateTopBarButtons(false);
  }
  
  public void updateTopBarButtons(boolean animate)
  {
    // Search mode leaves the top bar buttons untouched.
    if (getTopBar().isSearchMode()) {
      return;
    }
    int sortIcon;
    int searchIcon;
    if (isListEmpty())
    {
      // An empty list clears both icons, so sorting and search cannot start with nothing to act
      // on.
      sortIcon = 0;
      searchIcon = 0;
    }
    else
    {
      sortIcon = DrawableRes.icon_sort;
      searchIcon = DrawableRes.icon_search;
    }
    getTopBar().setButton(8, sortIcon, 0);
    getTopBar().setButton(16, searchIcon, 0);
  }
  
  @Override
  public void onIndexTouchUp() {}
  
  @Override
  public void onIndexTouched(int position, String letter)
  {
    scrollToLetter(letter);
  }
}
