/*
 * Binds the views of the network proxy settings screen to typed fields, so callers can reach them
 * without repeated lookups. The static bind method searches the given root for each required child
 * id in a fixed order. It wraps the two included proxy-type rows in their own ProxyTypeItemBinding
 * and passes everything to the constructor. The first id that cannot be found stops the search and
 * is reported by resource name in a NullPointerException, so a returned binding always holds every
 * view. The root itself is exposed through getRoot as a NetworkProxyView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.tencent.wemeet.module.proxy.R;
import com.tencent.wemeet.module.proxy.activity.NetworkProxyView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.uikit.btn.WmLoadingButton;
import com.tencent.wemeet.sdk.uikit.input.WmFormInputView;
import com.tencent.wemeet.uikit.widget.WMRadioButton;

/**
 * Holds references only and never inflates a layout, so the view tree must already exist when bind
 * is called.
 */
public final class NetworkProxyBinding implements ViewBinding {
  @NonNull
  public final NetworkProxyView rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * A nested binding for an included row rather than a plain view, built from the child found
   * under the layoutProxyProtocolType id.
   */
  @NonNull
  public final ProxyTypeItemBinding layoutProxyProtocolType;

  @NonNull
  public final ProxyTypeItemBinding layoutProxyType;

  @NonNull
  public final WmLoadingButton openProxyBtn;

  @NonNull
  public final WmFormInputView proxyInputIp;

  @NonNull
  public final WmFormInputView proxyInputPassword;

  @NonNull
  public final WmFormInputView proxyInputPort;

  @NonNull
  public final WmFormInputView proxyInputUsername;

  @NonNull
  public final WMRadioButton proxyRadioBtn;

  /**
   * A ConstraintLayout helper, so changing its visibility affects the views it references rather
   * than a single widget of its own.
   */
  @NonNull
  public final Group proxySettingGroup;

  @NonNull
  public final TextView scopeSmartTips;

  @NonNull
  public final TextView subTitleLabSetting;

  /**
   * Stores the already-resolved views without any checks; bind is the path that guarantees none of
   * them is null.
   */
  public NetworkProxyBinding(@NonNull NetworkProxyView rootView, @NonNull HeaderView headerView,
      @NonNull ProxyTypeItemBinding layoutProxyProtocolType,
      @NonNull ProxyTypeItemBinding layoutProxyType, @NonNull WmLoadingButton openProxyBtn,
      @NonNull WmFormInputView proxyInputIp, @NonNull WmFormInputView proxyInputPassword,
      @NonNull WmFormInputView proxyInputPort, @NonNull WmFormInputView proxyInputUsername,
      @NonNull WMRadioButton proxyRadioBtn, @NonNull Group proxySettingGroup,
      @NonNull TextView scopeSmartTips, @NonNull TextView subTitleLabSetting) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutProxyProtocolType = layoutProxyProtocolType;
    this.layoutProxyType = layoutProxyType;
    this.openProxyBtn = openProxyBtn;
    this.proxyInputIp = proxyInputIp;
    this.proxyInputPassword = proxyInputPassword;
    this.proxyInputPort = proxyInputPort;
    this.proxyInputUsername = proxyInputUsername;
    this.proxyRadioBtn = proxyRadioBtn;
    this.proxySettingGroup = proxySettingGroup;
    this.scopeSmartTips = scopeSmartTips;
    this.subTitleLabSetting = subTitleLabSetting;
  }

  @Override
  @NonNull
  public NetworkProxyView getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id into id before searching, so when a break leaves the labeled block,
   * id names exactly the view that was absent. Lookups stop at the first miss. For example, if
   * openProxyBtn is absent, the two proxy-type bindings have already been built but are discarded.
   */
  @NonNull
  public static NetworkProxyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = (HeaderView) ViewFinder.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutProxyProtocolType;
      View layoutProxyProtocolType = ViewFinder.findChildViewById(rootView, id);
      if (layoutProxyProtocolType == null) {
        break missingId;
      }
      // Runs only after the row view was found, so the nested bind never receives a null view.
      ProxyTypeItemBinding binding_layoutProxyProtocolType = ProxyTypeItemBinding.bind(layoutProxyProtocolType);

      id = R.id.layoutProxyType;
      View layoutProxyType = ViewFinder.findChildViewById(rootView, id);
      if (layoutProxyType == null) {
        break missingId;
      }
      ProxyTypeItemBinding binding_layoutProxyType = ProxyTypeItemBinding.bind(layoutProxyType);

      id = R.id.openProxyBtn;
      WmLoadingButton openProxyBtn = (WmLoadingButton) ViewFinder.findChildViewById(rootView, id);
      if (openProxyBtn == null) {
        break missingId;
      }

      id = R.id.proxyInputIp;
      WmFormInputView proxyInputIp = (WmFormInputView) ViewFinder.findChildViewById(rootView, id);
      if (proxyInputIp == null) {
        break missingId;
      }

      id = R.id.proxyInputPassword;
      WmFormInputView proxyInputPassword = (WmFormInputView) ViewFinder.findChildViewById(rootView, id);
      if (proxyInputPassword == null) {
        break missingId;
      }

      id = R.id.proxyInputPort;
      WmFormInputView proxyInputPort = (WmFormInputView) ViewFinder.findChildViewById(rootView, id);
      if (proxyInputPort == null) {
        break missingId;
      }

      id = R.id.proxyInputUsername;
      WmFormInputView proxyInputUsername = (WmFormInputView) ViewFinder.findChildViewById(rootView, id);
      if (proxyInputUsername == null) {
        break missingId;
      }

      id = R.id.proxyRadioBtn;
      WMRadioButton proxyRadioBtn = (WMRadioButton) ViewFinder.findChildViewById(rootView, id);
      if (proxyRadioBtn == null) {
        break missingId;
      }

      id = R.id.proxySettingGroup;
      Group proxySettingGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (proxySettingGroup == null) {
        break missingId;
      }

      id = R.id.scopeSmartTips;
      TextView scopeSmartTips = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (scopeSmartTips == null) {
        break missingId;
      }

      id = R.id.subTitleLabSetting;
      TextView subTitleLabSetting = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subTitleLabSetting == null) {
        break missingId;
      }

      // The cast requires the passed root to be a NetworkProxyView; any other root type fails with
      // ClassCastException even when every child was found.
      return new NetworkProxyBinding((NetworkProxyView) rootView, headerView,
          binding_layoutProxyProtocolType, binding_layoutProxyType, openProxyBtn, proxyInputIp,
          proxyInputPassword, proxyInputPort, proxyInputUsername, proxyRadioBtn,
          proxySettingGroup, scopeSmartTips, subTitleLabSetting);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
