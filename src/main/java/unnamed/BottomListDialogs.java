/*
 * Builds and shows a list dialog anchored to the bottom of the screen. showListDialog inflates the
 * layout and turns DialogParams.items into TextItem rows through buildItems. It hides the title
 * and the bottom button when their text is empty, creates the dialog with createDialog, and passes
 * taps to the DialogListener. A row's adapter position equals its index in params.items, which is
 * how a tapped row is mapped back to its ListItem. Neither tap handler dismisses the dialog; the
 * listener receives it so it can.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wxg.rdgz.cddev.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出菜单工具类
 * 
 */
public class BottomListDialogs {

	/**
	 * 弹出菜单参数
	 * 
	 */
	public static class DialogParams {

		// 菜单列表
		public List<ListItem> items = null;

		// 是否选择模式，如果是选择模式，选中项打勾显示
		public boolean selectable = false;

		// 如果是选择模式，默认选择项索引
		public int selectedIndex = 0;

		// 标题名称
		public String title = null;

		// 底部按钮的文字，如果没有底部按钮，可以为null
		public String bottomButtonText = null;

	}

	/**
	 * 菜单项
	 * 
	 */
	public static class ListItem {

		// 菜单项显示文字
		public String text = "";

		// 其他数据
		public Object data;

		public ListItem(String itemText, Object itemData) {
			this.text = itemText;
			this.data = itemData;
		}

	}

	/**
	 * Callbacks from showListDialog. which is the tapped row's index in DialogParams.items.
	 */
	public interface DialogListener {

		/**
		 * 菜单项被选中
		 */
		void onItemSelected(int which, Dialog selectedDialog, ListItem item);

		/**
		 * 底部按钮被点击
		 */
		void onBottomClick(Dialog dialog);

	}


	/**
	 * Anchors the dialog to the bottom of the window, sizes it through adjustDialogWindow, and
	 * lets a touch outside cancel it.
	 */
	public static Dialog createDialog(Context mContext, View mContentView) {
		Dialog mDialogView = new Dialog(mContext, R.style.tool_base_bottom_dialog);
		mDialogView.setContentView(mContentView);
		mDialogView.getWindow().setGravity(Gravity.BOTTOM);
		adjustDialogWindow(mContext, mDialogView, mContentView);
		mDialogView.setCanceledOnTouchOutside(true);
		return mDialogView;
	}

	/**
	 * 调整窗口大小：宽度为屏幕宽度，高度为内容高度
	 */
	public static void adjustDialogWindow(Context context, Dialog mDialog, View mContentView) {

		if (null != mDialog && null != mContentView) {
			WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
			lp.x = 0; // 新位置X坐标
			lp.y = 0; // 新位置Y坐标
			lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
			// 计算高度
			mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
			// The content is measured with no constraint, so the window height is the content's
			// full natural height, and the width is the display width in pixels.
			lp.height = mContentView.getMeasuredHeight();

			lp.alpha = 9.0f; // 透明度
			mDialog.getWindow().setAttributes(lp);
		}
	}

	/**
	 * 底部菜单适配器
	 * 
	 * 
	 */
	public static class BottomListAdapter extends RecyclerAdapter {


		@Override
		public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Only TextItem.TYPE has a holder; any other view type returns null. buildItems
			// produces only that type.
			switch (viewType) {
			case TextItem.TYPE:
				return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
						R.layout.tool_base_bottom_list_dialog_item_view, parent, false), this, viewType);
			}
			return null;
		}

		public static class ItemViewHolder extends RecyclerHolder {

			public ItemViewHolder(View itemView, RecyclerAdapter adapter, int viewType) {
				super(itemView, adapter, viewType);
				// 1 is TextItem.TYPE, so views are installed only for the rows this adapter
				// creates.
				if (viewType == 1) {
					// 根节点
					installView(R.id.tool_base_bottom_list_item_view_root);
					// 标题
					installView(R.id.tool_base_bottom_list_item_view_title, false);
					// 标志打勾的地方
					installView(R.id.check, false);
				}
			}

			@Override
			public void setData(RecyclerItem<?> prevItem, RecyclerItem<?> dataItem,
					RecyclerItem<?> nextItem) {
				super.setData(prevItem, dataItem, nextItem);

				if (dataItem.type == 1) {
					// 显示内容
					String title = (String) dataItem.getData();
					TextView titleView = (TextView) getView(R.id.tool_base_bottom_list_item_view_title);
					titleView.setText(title);

					// 根据是否选择，打勾
					ImageView checkIconView = (ImageView) getView(R.id.check);
					// The check mark follows the selected flag set in buildItems. GONE means an
					// unselected row reserves no space for the icon.
					if (dataItem.isSelected()) {
						checkIconView.setVisibility(View.VISIBLE);
					} else {
						checkIconView.setVisibility(View.GONE);
					}
				}
			}
		}

	}

	public static class TextItem extends RecyclerItem<String> {

		public TextItem(String text) {
			super(text);
			type = TYPE;
		}

		public static final int TYPE = 1;
	}

	/**
	 * 构建列表数据
	 */
	public static List<RecyclerItem> buildItems(DialogParams params) {
		List<RecyclerItem> result = new ArrayList<RecyclerItem>();
		// A null items list gives an empty list; otherwise one TextItem is made per ListItem, in
		// order. With selectable true and selectedIndex 1 over three items, only the second is
		// selected. An index out of range selects none, and selectable false selects none.
		if (null != params.items) {
			int i = 0;
			for (ListItem elem : params.items) {
				TextItem item = new TextItem(elem.text);
				if (params.selectable) {
					item.setSelected(i == params.selectedIndex);
				} else {
					item.setSelected(false);
				}
				result.add(item);
				++i;
			}
		}
		return result;

	}

	/**
	 * 弹出底部列表菜单
	 */
	public static void showListDialog(Context ctx, DialogParams params, DialogListener listener) {

		// 视图
		LinearLayout layout = (LinearLayout) LayoutInflater.from(ctx).inflate(
				R.layout.tool_base_bottom_list_dialog_layout, null);
		RecyclerView listView = (RecyclerView) layout.findViewById(R.id.list);
		listView.setLayoutManager(new LinearLayoutManager(ctx));

		// 适配器
		BottomListAdapter adapter = new BottomListAdapter();
		listView.setAdapter(adapter);
		adapter.bindData(buildItems(params));
		adapter.notifyDataSetChanged();

		// 标题
		TextView titleTextView = (TextView) layout.findViewById(R.id.title);
		if (TextUtils.isEmpty(params.title)) {
			titleTextView.setVisibility(View.GONE);
		} else {
			titleTextView.setVisibility(View.VISIBLE);
			titleTextView.setText(params.title);
		}

		// 底部按钮
		TextView bottomTextView = (TextView) layout.findViewById(R.id.bottom_btn);
		if (TextUtils.isEmpty(params.bottomButtonText)) {
			bottomTextView.setVisibility(View.GONE);
		} else {
			bottomTextView.setVisibility(View.VISIBLE);
			bottomTextView.setText(params.bottomButtonText);
		}

		// 创建Dialog
		Dialog dialog = BottomListDialogs.createDialog(ctx, layout);

		// The dialog is created before this handler is set, so the handler can pass it to the
		// listener. If the listener is null, taps do nothing.
		bottomTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != listener) {
					listener.onBottomClick(dialog);
				}
			}
		});
		adapter.setListener(new ItemClickListener() {

			@Override
			public void onItemClick(int position, int type, View v, View clickView, RecyclerHolder holder) {

				if (null != listener) {
					// position indexes params.items directly because buildItems kept one row per
					// item, in the same order.
					listener.onItemSelected(position, dialog, params.items.get(position));
				}
			}

			@Override
			public boolean onItemLongClick(int position, int type, View v, View clickView, RecyclerHolder holder) {
				return false;
			}
		});
		dialog.show();

	}
}
