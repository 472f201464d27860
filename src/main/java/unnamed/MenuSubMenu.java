/*
 * Joins the support-library menu and the platform SubMenu contracts into one interface type.
 */
package unnamed;

import android.view.SubMenu;

import androidx.annotation.RestrictTo;
import androidx.core.internal.view.SupportMenu;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public interface MenuSubMenu extends SupportMenu, SubMenu {}
