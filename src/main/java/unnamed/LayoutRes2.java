package unnamed;

import cn.crec.wxwork.R;

/** Layout ids that the disk screens name, each pointing at the resource of that name. */
public final class LayoutRes2 {
    public static final int personalQyDiskListLayout = R.layout.personal_qy_disk_list_layout;
    public static final int qyDiskFileAuthApplyLayout = R.layout.qy_disk_file_auth_apply_layout;
    public static final int fragment_space_list = R.layout.fragment_space_list;
    public static final int dialog_form_template = R.layout.dialog_form_template;
    public static final int audienceSignWindow = R.layout.audience_sign_window;
}
